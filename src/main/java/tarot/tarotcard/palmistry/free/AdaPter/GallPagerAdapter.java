/*
 * Feeds a ViewPager one page per path in list. instantiateItem builds an ImageView, starts loading
 * the path into it, adds it to the container and returns the view itself as the page key.
 * isViewFromObject matches that key by identity, and destroyItem removes the same view. The list
 * is kept by reference, so its current size is the page count.
 */
package tarot.tarotcard.palmistry.free.AdaPter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * A page per image path, the image loaded with Glide.
 */
public class GallPagerAdapter extends PagerAdapter {
    private ArrayList<String> list;
    private Activity activity;

    public GallPagerAdapter(Activity activity, ArrayList<String> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        // Glide.with(activity) ties the request to that activity's lifecycle; the view is added
        // and returned before the image has arrived.
        Glide.with(activity).load(list.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
