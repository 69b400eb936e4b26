/*
 * Shows the HD set in a grid under a banner ad. A tap hands the tapped position as id to the
 * fullscreen viewer. ImageAdapterWall is imported from the hinditvserialactresshd package. Back is
 * overridden to restart Home instead of returning through the stack.
 */
package dorrizo.wallpaper.worlds_most_beautyful_actress_wallpaper_hd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dorrizo.wallpaper.hinditvserialactresshd.ImageAdapterWall;

/**
 * Grid of ImageAdapterWall images. A tap opens GalleryFullscreenActivity with info 3.
 */
public class WallpaperActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        AdView mAdView = findViewById(R.id.adView_wall);
        mAdView.loadAd(new AdRequest.Builder().build());
        GridView gridview = findViewById(R.id.gridview2);
        gridview.setAdapter(new ImageAdapterWall(this));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), GalleryFullscreenActivity.class);
                intent.putExtra("id", position);
                intent.putExtra("info", 3);
                startActivity(intent);
            }
        });
    }

    /**
     * Back always goes to Home, clearing any activities above it.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, Home.class);
        // CLEAR_TOP finishes whatever sits above an existing Home in the task, so Home is not
        // stacked a second time.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        // Still needed: CLEAR_TOP removes this screen only when a Home is already below it, so
        // without finish a new Home could open while this screen stays in the stack.
        finish();
    }
}
