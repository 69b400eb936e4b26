/*
 * Feeds a grid with 100 fixed drawable images. Each cell is a full-width, 300-pixel-high ImageView
 * stretched to fill. The static mThumbIds array is both the data and its order:
 * GalleryFullscreenActivity reads the same array when its info is 1. A grid position therefore
 * equals the array index and the full-screen page index.
 */
package dorrizo.wallpaper.hinditvserialactresshd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterHome extends BaseAdapter {
    /**
     * Used only to construct new ImageViews in getView.
     */
    private Context mContext;

    ImageAdapterHome(Context c) {
        mContext = c;
    }

    public int getCount() {
        // The grid has one cell per array entry, so 100 cells with the array shown.
        return mThumbIds.length;
    }

    public Object getItem(int position) {
        // Returns the boxed drawable resource id itself, not an image.
        return mThumbIds[position];
    }

    public long getItemId(int position) {
        // Every item reports id 0, so callers must tell items apart by position.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A new ImageView is built only when the grid offers no recycled view. Layout, scaling and
        // padding are therefore set once per view and kept on reuse.
        if (convertView == null) {
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
            imageView.setScrollContainer(true);
            // FIT_XY stretches each image to the full width by 300 pixels, ignoring its aspect
            // ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            imageView.setPadding(0, 0, 0, 0);
        } else {
            // A recycled cell keeps its earlier settings, and only its image is replaced below.
            imageView = (ImageView) convertView;
        }
        imageView.setImageResource(mThumbIds[position]);
        return imageView;
    }

    /**
     * Static so that GalleryFullscreenActivity can read it without an adapter instance. Reordering
     * entries changes which image each position and each saved file name refers to.
     */
    static Integer[] mThumbIds = {
            R.drawable.home_img1,R.drawable.home_img2,R.drawable.home_img3,R.drawable.home_img4,R.drawable.home_img5,
            R.drawable.home_img6,R.drawable.home_img7,R.drawable.home_img8,R.drawable.home_img9,R.drawable.home_img10,
            R.drawable.home_img11,R.drawable.home_img12,R.drawable.home_img13,R.drawable.home_img14,R.drawable.home_img15,
            R.drawable.home_img16,R.drawable.home_img17,R.drawable.home_img18,R.drawable.home_img19,R.drawable.home_img20,
            R.drawable.home_img21,R.drawable.home_img22,R.drawable.home_img23,R.drawable.home_img24,R.drawable.home_img25,
            R.drawable.home_img26,R.drawable.home_img27,R.drawable.home_img28,R.drawable.home_img29,R.drawable.home_img30,
            R.drawable.home_img31,R.drawable.home_img32,R.drawable.home_img33,R.drawable.home_img34,R.drawable.home_img35,
            R.drawable.home_img36,R.drawable.home_img37,R.drawable.home_img38,R.drawable.home_img39,R.drawable.home_img40,
            R.drawable.home_img41,R.drawable.home_img42,R.drawable.home_img43,R.drawable.home_img44,R.drawable.home_img45,
            R.drawable.home_img46,R.drawable.home_img47,R.drawable.home_img48,R.drawable.home_img49,R.drawable.home_img50,
            R.drawable.home_img51,R.drawable.home_img52,R.drawable.home_img53,R.drawable.home_img54,R.drawable.home_img55,
            R.drawable.home_img56,R.drawable.home_img57,R.drawable.home_img58,R.drawable.home_img59,R.drawable.home_img60,
            R.drawable.home_img61,R.drawable.home_img62,R.drawable.home_img63,R.drawable.home_img64,R.drawable.home_img65,
            R.drawable.home_img66,R.drawable.home_img67,R.drawable.home_img68,R.drawable.home_img69,R.drawable.home_img70,
            R.drawable.home_img71,R.drawable.home_img72,R.drawable.home_img73,R.drawable.home_img74,R.drawable.home_img75,
            R.drawable.home_img76,R.drawable.home_img77,R.drawable.home_img78,R.drawable.home_img79,R.drawable.home_img80,

            R.drawable.home_img81,R.drawable.home_img82,R.drawable.home_img83,R.drawable.home_img84,R.drawable.home_img85,
            R.drawable.home_img86,R.drawable.home_img87,R.drawable.home_img88,R.drawable.home_img89,R.drawable.home_img90,
            R.drawable.home_img91,R.drawable.home_img92,R.drawable.home_img93,R.drawable.home_img94,R.drawable.home_img95,
            R.drawable.home_img96,R.drawable.home_img97,R.drawable.home_img98,R.drawable.home_img99,R.drawable.home_img100,

    };


}
