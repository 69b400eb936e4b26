/*
 * Shows one of three fixed sets of drawable images as full-screen swipeable pages, and lets the
 * user save the visible image as a PNG or make it the wallpaper. The launching intent picks the
 * set through the "info" extra (1, 2 or 3) and the starting page through "id". onCreate fills the
 * pager from that set's static resource-id array in array order. saveImage and setWall later index
 * the same array with viewPager.getCurrentItem(), so the page index and the array index must stay
 * equal. A banner loads on creation, and an interstitial is loaded and then shown on back if it is
 * ready.
 */
package dorrizo.wallpaper.hinditvserialactresshd;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class GalleryFullscreenActivity extends Activity {

    ViewPager viewPager;
    WallpaperManager myWallpaperManager;
    ArrayList<ImageBean> image_list = new ArrayList<>();
    /**
     * Static, so every instance shares them and each onCreate overwrites them from its intent.
     * info picks the source array: 1 is ImageAdapterHome, 2 is ImageAdapter and 3 is
     * ImageAdapterWall. Any other value leaves the pager without an adapter, and saveImage and
     * setWall then do nothing.
     */
    static int position, info;
    /**
     * Only ever holds the last bean built by the fill loops in onCreate; the list keeps every
     * bean.
     */
    static ImageBean imageBean;
    Button set, download;
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Created in prepareAd during onCreate, so it is non-null by the time onBackPressed reads it.
     */
    private InterstitialAd mInterstitialAd;

    @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_fullscreen);
        AdView mAdView = findViewById(R.id.adView_full);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Must run in onCreate, because onBackPressed calls mInterstitialAd.isLoaded() with no
        // null check.
        prepareAd();
        myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        viewPager = findViewById(R.id.view_pager);
        set = findViewById(R.id.set_wall);
        download = findViewById(R.id.download);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onClick(View v) {
                // Both toasts in this listener appear at once on every click, before any save or
                // permission answer, even if the user later denies the permission.
                Toast.makeText(GalleryFullscreenActivity.this, "Download in Progress...", Toast.LENGTH_SHORT).show();

                // If the permission is already granted the image is saved at once. Otherwise, on
                // API 23 and above, WRITE_EXTERNAL_STORAGE is requested with request code 1, and
                // onRequestPermissionsResult saves the image once it is granted.
                if (ActivityCompat.checkSelfPermission(GalleryFullscreenActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    saveImage();
                else {
                    // On lower API levels no request is made, so a missing permission means
                    // nothing is saved.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                Toast.makeText(GalleryFullscreenActivity.this, "Check SDCard/Download to view files ", Toast.LENGTH_SHORT).show();
            }
        });

        Intent intent = getIntent();
        // Missing extras default to 1. A missing "id" opens the second page, and a missing "info"
        // uses the ImageAdapterHome set.
        position = intent.getIntExtra("id", 1);
        info = intent.getIntExtra("info", 1);

        set.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
            public void onClick(View v) {
                setWall();
            }
        });

        // Wraps each drawable id in an ImageBean in array order, so page i shows mThumbIds[i]. For
        // example, id 4 opens the fifth image. Any exception is printed and the activity stays
        // open.
        if (info == 1) {
            try {
                for (int i = 0; i < ImageAdapterHome.mThumbIds.length; i++) {
                    imageBean = new ImageBean();
                    imageBean.setImagePath(ImageAdapterHome.mThumbIds[i]);
                    image_list.add(imageBean);
                }
                ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(image_list, getBaseContext());
                viewPager.setAdapter(viewPagerAdapter);
                viewPager.setCurrentItem(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // These blocks are separate ifs, not else-ifs, but at most one can run because info holds
        // a single value.
        if (info == 2) {
            try {
                for (int i = 0; i < ImageAdapter.mThumbIds.length; i++) {
                    imageBean = new ImageBean();
                    imageBean.setImagePath(ImageAdapter.mThumbIds[i]);
                    image_list.add(imageBean);
                }
                ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(image_list, getBaseContext());
                viewPager.setAdapter(viewPagerAdapter);
                viewPager.setCurrentItem(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (info == 3) {
            try {
                for (int i = 0; i < ImageAdapterWall.mThumbIds.length; i++) {
                    imageBean = new ImageBean();
                    imageBean.setImagePath(ImageAdapterWall.mThumbIds[i]);
                    image_list.add(imageBean);
                }
                ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(image_list, getBaseContext());
                viewPager.setAdapter(viewPagerAdapter);
                viewPager.setCurrentItem(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A new interstitial is built on every onCreate.
     */
    private void prepareAd() {
        // The ad unit id is fixed, and a new load starts on every onCreate.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void onBackPressed() {
        // If the ad has not finished loading, back simply leaves with no ad. super.onBackPressed
        // runs either way, so the activity finishes even while the ad is shown.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        super.onBackPressed();
    }

    /**
     * Saves the image that the Download button asked for, once WRITE_EXTERNAL_STORAGE is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches the one sent from the Download listener. An empty result, as on a
        // cancelled request, or a denial saves nothing.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            saveImage();
    }

    public void saveImage() {

        // The target is the Download folder under the external storage root. mkdir creates only
        // that last level.
        File path = Environment.getExternalStorageDirectory();
        File dir = new File(path + "/Download/");
        if (!dir.exists())
            dir.mkdir();

        if (info == 1) {
            // The name carries the page index, for example page 4 gives "Hindi TV_Home_img 4.png".
            // Saving the same page again overwrites that file, because FileOutputStream truncates
            // it.
            String name = "Hindi TV_Home_img " + viewPager.getCurrentItem() + ".png";
            Bitmap img = BitmapFactory.decodeResource(getResources(), ImageAdapterHome.mThumbIds[viewPager.getCurrentItem()]);
            File file = new File(dir, name);
            try (OutputStream os = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                img.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.flush();
                os.close();
                // Reached only if compress, flush and close did not throw. Failures are only
                // printed, so the user sees no error toast.
                Toast.makeText(GalleryFullscreenActivity.this, "Image Downloaded Successfully", Toast.LENGTH_SHORT).show();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (info == 2) {
            // Each set uses its own name prefix, so the same index in different sets writes
            // different files.
            String name = "Hindi TV_Gallery_img " + viewPager.getCurrentItem() + ".png";
            Bitmap img = BitmapFactory.decodeResource(getResources(), ImageAdapter.mThumbIds[viewPager.getCurrentItem()]);
            File file = new File(dir, name);
            try (OutputStream os = new FileOutputStream(file)) {
                img.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.flush();
                os.close();
                Toast.makeText(GalleryFullscreenActivity.this, "Image Downloaded Successfully", Toast.LENGTH_SHORT).show();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (info == 3) {
            // As for the other sets, the index of the current page picks both the file name and
            // the ImageAdapterWall entry.
            String name = "Hindi TV_HD_img " + viewPager.getCurrentItem() + ".png";
            Bitmap img = BitmapFactory.decodeResource(getResources(), ImageAdapterWall.mThumbIds[viewPager.getCurrentItem()]);
            File file = new File(dir, name);
            try (OutputStream os = new FileOutputStream(file)) {
                img.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.flush();
                os.close();
                Toast.makeText(GalleryFullscreenActivity.this, "Image Downloaded Successfully", Toast.LENGTH_SHORT).show();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the drawable id of the current page from the array chosen by info. An IOException is
     * printed with no toast, and an info outside 1 to 3 changes nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
    public void setWall() {
        try {
            if (info == 1) {
                myWallpaperManager.setResource(ImageAdapterHome.mThumbIds[viewPager.getCurrentItem()]);
                Toast.makeText(this, "Wallpaper Changed Successfully", Toast.LENGTH_SHORT).show();
            } else if (info == 2) {
                myWallpaperManager.setResource(ImageAdapter.mThumbIds[viewPager.getCurrentItem()]);
                Toast.makeText(this, "Wallpaper Changed Successfully", Toast.LENGTH_SHORT).show();
            } else if (info == 3) {
                myWallpaperManager.setResource(ImageAdapterWall.mThumbIds[viewPager.getCurrentItem()]);
                Toast.makeText(this, "Wallpaper Changed Successfully", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
