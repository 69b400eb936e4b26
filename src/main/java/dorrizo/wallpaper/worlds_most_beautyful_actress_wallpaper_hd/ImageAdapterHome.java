/*
 * Feeds a list or grid with one image cell per drawable id in the static mThumbIds array.
 * GalleryFullscreenActivity reads the same array directly when info is 1, so a cell at position N
 * matches pager page N and the file saved or wallpaper set from that page.
 */
package dorrizo.wallpaper.worlds_most_beautyful_actress_wallpaper_hd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterHome extends BaseAdapter {
    /**
     * This context is used only to create new ImageViews.
     */
    private Context mContext;

    ImageAdapterHome(Context c) {
        mContext = c;
    }

    @Override
    public int getCount() {
        // With 85 ids, there are 85 cells.
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed drawable resource id, not a view or bitmap.
        return mThumbIds[position];
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so callers must identify items by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A view is built and sized only when none is recycled. A recycled view keeps its layout
        // and scale type, and only its image is replaced below.
        if (convertView == null) {
            imageView = new ImageView(mContext);
            // Full width and a fixed 300-pixel height. FIT_XY stretches each image to that box
            // without keeping its aspect ratio.
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 300));
            imageView.setScrollContainer(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setPadding(0, 0, 0, 0);
        } else {
            imageView = (ImageView) convertView;
        }
        imageView.setImageResource(mThumbIds[position]);
        return imageView;
    }


    /**
     * Array index is the position used by this adapter and by the full-screen pager. For example,
     * home_img1 is index 0 and home_img85 is index 84. Reordering or adding entries changes which
     * image each position and saved file refers to.
     */
    static Integer[] mThumbIds = {
            R.drawable.home_img1, R.drawable.home_img2, R.drawable.home_img3, R.drawable.home_img4, R.drawable.home_img5, R.drawable.home_img6, R.drawable.home_img7, R.drawable.home_img8, R.drawable.home_img9, R.drawable.home_img10, R.drawable.home_img11, R.drawable.home_img12, R.drawable.home_img13, R.drawable.home_img14, R.drawable.home_img15, R.drawable.home_img16, R.drawable.home_img17, R.drawable.home_img18, R.drawable.home_img19, R.drawable.home_img20, R.drawable.home_img21, R.drawable.home_img22, R.drawable.home_img23, R.drawable.home_img24, R.drawable.home_img25, R.drawable.home_img26, R.drawable.home_img27, R.drawable.home_img28, R.drawable.home_img29, R.drawable.home_img30, R.drawable.home_img31, R.drawable.home_img32, R.drawable.home_img33, R.drawable.home_img34, R.drawable.home_img35, R.drawable.home_img36, R.drawable.home_img37, R.drawable.home_img38, R.drawable.home_img39, R.drawable.home_img40, R.drawable.home_img41, R.drawable.home_img42, R.drawable.home_img43, R.drawable.home_img44, R.drawable.home_img45, R.drawable.home_img46, R.drawable.home_img47, R.drawable.home_img48, R.drawable.home_img49, R.drawable.home_img50, R.drawable.home_img51, R.drawable.home_img52, R.drawable.home_img53, R.drawable.home_img54, R.drawable.home_img55, R.drawable.home_img56, R.drawable.home_img57, R.drawable.home_img58, R.drawable.home_img59, R.drawable.home_img60, R.drawable.home_img61, R.drawable.home_img62, R.drawable.home_img63, R.drawable.home_img64, R.drawable.home_img65, R.drawable.home_img66, R.drawable.home_img67, R.drawable.home_img68, R.drawable.home_img69, R.drawable.home_img70, R.drawable.home_img71, R.drawable.home_img72, R.drawable.home_img73, R.drawable.home_img74, R.drawable.home_img75, R.drawable.home_img76, R.drawable.home_img77, R.drawable.home_img78, R.drawable.home_img79, R.drawable.home_img80, R.drawable.home_img81, R.drawable.home_img82, R.drawable.home_img83, R.drawable.home_img84, R.drawable.home_img85

    };
}
