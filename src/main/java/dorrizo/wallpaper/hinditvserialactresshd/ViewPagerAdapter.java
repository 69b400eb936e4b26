/*
 * Backs a ViewPager with pages built on demand from image_list. instantiateItem creates an
 * ImageView for a position and adds it to the container. destroyItem removes that same view when
 * the pager drops the page. The returned view also serves as the page key, which is why
 * isViewFromObject compares by identity.
 */
package dorrizo.wallpaper.hinditvserialactresshd;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Pager adapter with one page per ImageBean, in list order. Each page is an ImageView showing the
 * drawable whose id is the bean's image path. Both apps' GalleryFullscreenActivity use it.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private ArrayList<ImageBean> image_list;
    private Context mContext;

    public ViewPagerAdapter(ArrayList<ImageBean> image_list, Context c) {
        this.image_list = image_list;
        mContext = c;
    }

    @Override
    public int getCount() {
        return image_list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // getImagePath is used as a drawable resource id, not as a file path.
        imageView.setImageResource(image_list.get(position).getImagePath());
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
