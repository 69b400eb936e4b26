/*
 * Shows a swipeable full-screen pager of drawables from one of three static resource-id arrays,
 * opened at a given page, and lets the user save the visible image or make it the wallpaper. The
 * "info" extra (1, 2 or 3) picks the array in onCreate, and saveImage and setWall pick the same
 * array again by info and index it with viewPager.getCurrentItem(), so page N always maps to entry
 * N of that one array. For any other info value the pager gets no adapter and both buttons do
 * nothing. A banner ad loads on create, and an interstitial is loaded early so it can be shown on
 * back.
 */
package dorrizo.wallpaper.worlds_most_beautyful_actress_wallpaper_hd;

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

import dorrizo.wallpaper.hinditvserialactresshd.ImageAdapter;
import dorrizo.wallpaper.hinditvserialactresshd.ImageAdapterWall;
import dorrizo.wallpaper.hinditvserialactresshd.ImageBean;
import dorrizo.wallpaper.hinditvserialactresshd.ViewPagerAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class GalleryFullscreenActivity extends Activity {
    Button set,download;
    WallpaperManager myWallpaperManager;
    /**
     * Holds one ImageBean per resource id of the chosen array, in array order, so pager page N
     * shows entry N.
     */
    ArrayList<ImageBean> image_list = new ArrayList<>();
    ViewPager viewPager;
    /**
     * These fields are static, so a newer instance of this activity overwrites the page and source
     * for any older one still alive.
     */
    static ImageBean imageBean;
    /**
     * Both come from the launching intent in onCreate and default to 1, so a missing "info" extra
     * selects the ImageAdapterHome array.
     */
    static int position, info;
    private InterstitialAd mInterstitialAd;
    boolean doubleBackToExitPressedOnce = false;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_fullscreen);

        // The banner request is built and loaded once per onCreate, with no listener attached.
        AdView mAdView = findViewById(R.id.adView_full);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The interstitial starts loading here so it has time to be ready by the time back is
        // pressed.
        prepareAd();

        myWallpaperManager= WallpaperManager.getInstance(getApplicationContext());
        viewPager = findViewById(R.id.view_pager);
        set=findViewById(R.id.set_wall);
        download=findViewById(R.id.download);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onClick(View v) {
                Toast.makeText(GalleryFullscreenActivity.this, "Download in Progress...", Toast.LENGTH_SHORT).show();
                // Both toasts are shown at once, whatever the save does. On API 23 and up without
                // the grant, saveImage runs in the permission result, once it is granted.
                // Below 23 without the grant, nothing is saved.
                if (ActivityCompat.checkSelfPermission(GalleryFullscreenActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED){
                    saveImage();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                Toast.makeText(GalleryFullscreenActivity.this, "Check SDCard/Download to view files ", Toast.LENGTH_SHORT).show();
            }
        });

        // get intent data
        Intent i = getIntent();
        // Selected image id
        position = i.getIntExtra("id", 1);
        info=i.getIntExtra("info",1);
        set.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
            public void onClick(View v) {
                setWall();
            }
        });

        // Only one of these three blocks runs, since info holds a single value. For example, info
        // 1 with id 3 opens the pager on index 3, which is home_img4. Any exception while building
        // the list or adapter is printed, and the pager is left as it was.
        if(info==1) {
            try {
                for (int i1 = 0; i1 < ImageAdapterHome.mThumbIds.length; i1++) {
                    // Each pass assigns a new bean to the static field, so after the loop
                    // imageBean holds the last entry of the array.
                    imageBean = new ImageBean();
                    imageBean.setImagePath(ImageAdapterHome.mThumbIds[i1]);
                    image_list.add(imageBean);
                }
                ViewPagerAdapter mAdapter = new ViewPagerAdapter(image_list, getBaseContext());
                viewPager.setAdapter(mAdapter);
                // ViewPager clamps an out-of-range item to the nearest valid page, so an id past
                // the end opens the last image.
                viewPager.setCurrentItem(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Same as the info 1 block, using ImageAdapter.mThumbIds.
        if(info==2) {
            try {
                for (int i1 = 0; i1 < ImageAdapter.mThumbIds.length; i1++) {
                    imageBean = new ImageBean();
                    imageBean.setImagePath(ImageAdapter.mThumbIds[i1]);
                    image_list.add(imageBean);
                }
                ViewPagerAdapter mAdapter = new ViewPagerAdapter(image_list, getBaseContext());
                viewPager.setAdapter(mAdapter);
                viewPager.setCurrentItem(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Same as the info 1 block, using ImageAdapterWall.mThumbIds.
        if(info==3) {
            try {
                for (int i1 = 0; i1 < ImageAdapterWall.mThumbIds.length; i1++) {
                    imageBean = new ImageBean();
                    imageBean.setImagePath(ImageAdapterWall.mThumbIds[i1]);
                    image_list.add(imageBean);
                }
                ViewPagerAdapter mAdapter = new ViewPagerAdapter(image_list, getBaseContext());
                viewPager.setAdapter(mAdapter);
                viewPager.setCurrentItem(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void prepareAd() {
        // The interstitial is loaded only here, so after it has been shown once it is not reloaded
        // while this activity lives.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
    @Override
    public  void onBackPressed() {
        // When the ad has not finished loading, back simply closes the activity. When it has, the
        // ad is shown and the activity still finishes right after.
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
        // Request code 1 matches the request made by the Download button. A cancelled request
        // arrives with empty grantResults and is skipped.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveImage();
        }
    }

    /**
     * Writes the drawable on the page that is visible at call time, decoded as a bitmap and stored
     * as a PNG in the Download folder at the root of external storage.
     */
    public void saveImage(){

        File path = Environment.getExternalStorageDirectory();
        File dir = new File(path+"/Download/");
        // mkdir creates only the last folder level and its result is not checked; a failure shows
        // up later as the FileNotFoundException that is caught below.
        if(!dir.exists()){
            dir.mkdir();
        }
        if(info==1) {
            // For example, page 4 gives "100_Home_img 4.png". Saving the same page again
            // overwrites that file, because FileOutputStream truncates an existing file.
            String name = "100_Home_img " + viewPager.getCurrentItem() + ".png";
            Bitmap imag = BitmapFactory.decodeResource(getResources(), ImageAdapterHome.mThumbIds[viewPager.getCurrentItem()]);
            File file = new File(dir, name);

            try (OutputStream outputStream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                imag.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                // The success toast is reached only when no exception is thrown. Failures are only
                // printed to the log.
                Toast.makeText(this, "Image Downloaded Successfully", Toast.LENGTH_SHORT).show();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if(info==2) {
            // Same steps as the info 1 branch, with the "100_Gallery_img " prefix and
            // ImageAdapter.mThumbIds.
            String name = "100_Gallery_img " + viewPager.getCurrentItem() + ".png";
            Bitmap imag = BitmapFactory.decodeResource(getResources(), ImageAdapter.mThumbIds[viewPager.getCurrentItem()]);
            File file = new File(dir, name);

            try (OutputStream outputStream = new FileOutputStream(file)) {
                imag.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                Toast.makeText(this, "Image Downloaded Successfully", Toast.LENGTH_SHORT).show();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if(info==3) {
            // Same steps as the info 1 branch, with the "100_HD_img " prefix and
            // ImageAdapterWall.mThumbIds.
            String name = "100_HD_img " + viewPager.getCurrentItem() + ".png";
            Bitmap imag = BitmapFactory.decodeResource(getResources(), ImageAdapterWall.mThumbIds[viewPager.getCurrentItem()]);
            File file = new File(dir, name);

            try (OutputStream outputStream = new FileOutputStream(file)) {
                imag.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                Toast.makeText(this, "Image Downloaded Successfully", Toast.LENGTH_SHORT).show();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
    public void setWall() {
        // Sets the wallpaper to the drawable on the visible page, looked up through info the same
        // way saveImage does it. If setResource throws IOException, the trace is printed and no
        // toast appears.
        try {
            if(info==1) {
                myWallpaperManager.setResource(ImageAdapterHome.mThumbIds[viewPager.getCurrentItem()]);
                Toast.makeText(this, "Wallpaper Changed Successfully", Toast.LENGTH_SHORT).show();
            }
            if(info==2) {
                myWallpaperManager.setResource(ImageAdapter.mThumbIds[viewPager.getCurrentItem()]);
                Toast.makeText(this, "Wallpaper Changed Successfully", Toast.LENGTH_SHORT).show();
            }

            if(info==3) {
                myWallpaperManager.setResource(ImageAdapterWall.mThumbIds[viewPager.getCurrentItem()]);
                Toast.makeText(this, "Wallpaper Changed Successfully", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
