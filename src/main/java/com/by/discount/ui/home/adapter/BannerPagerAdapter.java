/*
 * Feeds a ViewPager one centre-cropped, full-size ImageView per image URL in the list, with a
 * placeholder banner shown while each loads. Each page's view is also its key object. That is why
 * isViewFromObject compares by identity and destroyItem removes that same view from the container.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.by.discount.R;
import com.by.discount.component.ImageLoader;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private Context context;

    private List<String> images;



    public BannerPagerAdapter(Context context, List<String> images) {

        this.context = context;

        // The list is kept by reference, so after changing it the pager only sees the new count
        // once notifyDataSetChanged is called on this adapter.
        this.images = images;

    }



    @Override

    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);

    }



    @Override

    public int getCount() {

        return images.size();

    }



    @Override

    public Object instantiateItem(ViewGroup container, int position) {

        ImageView imageView = new ImageView(context);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        ImageLoader.loadWithPlaceholderFullSize(context, images.get(position), imageView, R.mipmap.img_def_banner);

        container.addView(imageView);

        return imageView;

    }



    @Override

    public boolean isViewFromObject(View view, Object object) {

        return view == object;

    }



}
