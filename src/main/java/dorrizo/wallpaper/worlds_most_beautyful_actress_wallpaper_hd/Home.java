/*
 * Gives the same grid and routing as the other app's Home. The gallery set, ImageAdapter, is
 * imported from the hinditvserialactresshd package, while ImageAdapterHome,
 * GalleryFullscreenActivity and WallpaperActivity resolve in this package. The "set" extra is
 * captured final for the listeners and picks both the adapter and the info code passed on, so the
 * tapped position and the viewer's array match. Any value but 1 gives the home set.
 */
package dorrizo.wallpaper.worlds_most_beautyful_actress_wallpaper_hd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import dorrizo.wallpaper.hinditvserialactresshd.ImageAdapter;

/**
 * Grid of one image set, picked by the "set" extra: 0 (the default) is ImageAdapterHome and 1 is
 * ImageAdapter. A tap opens GalleryFullscreenActivity on that set, with info 1 or 2. The buttons
 * open the gallery set here and the HD set in WallpaperActivity.
 */
public class Home extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        final int set = getIntent().getIntExtra("set", 0);
        GridView gridview = findViewById(R.id.gridview);
        gridview.setAdapter(set == 1 ? new ImageAdapter(this) : new ImageAdapterHome(this));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), GalleryFullscreenActivity.class);
                // The position becomes the viewer's start index; tapping the fourth cell sends id
                // 3.
                intent.putExtra("id", position);
                intent.putExtra("info", set == 1 ? 2 : 1);
                startActivity(intent);
            }
        });

        findViewById(R.id.gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fresh Home above this one with set 1, so Back returns to the home set.
                Intent intent = new Intent(Home.this, Home.class);
                intent.putExtra("set", 1);
                startActivity(intent);
            }
        });
        findViewById(R.id.hd_wallpapers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, WallpaperActivity.class));
            }
        });
    }
}
