/*
 * Feeds a ViewPager one centre-cropped ImageView per image URL in the list given to the
 * constructor. instantiateItem builds the view, loads its image, attaches it and returns the view
 * itself as the page key. That is why isViewFromObject compares by identity and destroyItem can
 * cast the key back to a View to remove it.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.by.discount.component.ImageLoader;

import java.util.List;

public class BannerPagerAdapter2 extends PagerAdapter {
    private Context context;
    private List<String> images;

    public BannerPagerAdapter2(Context context, List<String> items) {
        this.context = context;
        this.images = items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count reads the list held by reference, so that list must not be null.
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);

        ImageLoader.loadDefault(context,images.get(position),view);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


}
