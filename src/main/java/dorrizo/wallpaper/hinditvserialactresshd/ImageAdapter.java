/*
 * Feeds a GridView with fixed-height image cells taken from the static mThumbIds array. getCount,
 * getItem and getView all index that one array, so its order is the grid order.
 */
package dorrizo.wallpaper.hinditvserialactresshd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid adapter over the gallery image set, built like ImageAdapterHome. GalleryFullscreenActivity
 * with info 2 indexes this same array by pager position. Both apps use it.
 */
public class ImageAdapter extends BaseAdapter {
    private Context mContext;

    public ImageAdapter(Context c) {
        mContext = c;
    }

    public int getCount() {
        return mThumbIds.length;
    }

    public Object getItem(int position) {
        return mThumbIds[position];
    }

    public long getItemId(int position) {
        // Always 0, so ids can't tell cells apart; the Home listener uses the position instead.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A new cell is built and styled only when the grid has no recycled one; a reused cell
        // keeps its layout and only gets a new image.
        if (convertView == null) {
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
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
     * Public and static, so the viewer can read it without an adapter; a position past its end
     * throws ArrayIndexOutOfBoundsException.
     */
    public static Integer[] mThumbIds = {
            R.drawable.gallery_img1, R.drawable.gallery_img2, R.drawable.gallery_img3, R.drawable.gallery_img4, R.drawable.gallery_img5
    };
}
