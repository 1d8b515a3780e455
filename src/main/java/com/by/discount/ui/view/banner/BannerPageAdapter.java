/*
 * Pages a fixed list of prebuilt views in a ViewPager and, acting as the page change listener,
 * shrinks and grows page padding during a swipe so the current page recedes while the next one
 * comes forward. Each view serves as its own page key, so instantiateItem adds it to the container
 * and destroyItem removes the same view. Page selections are forwarded to an optional
 * OnPageSelectListener.
 */
package com.by.discount.ui.view.banner;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class BannerPageAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private List<View> views;
    private Context context;

    /**
     * Static, so each new adapter overwrites these values for all instances, using dp sizes
     * converted with its own context.
     */
    public static int horizontalPadding;
    public static int verticalPadding;
    private OnPageSelectListener pageListener;

    public BannerPageAdapter(List<View> views,
                              Context context) {
        this.views = views;
        this.context = context;
        horizontalPadding = dpToPx(24);
        verticalPadding = dpToPx(32);
    }

    public void setPageListener(OnPageSelectListener listener) {
        this.pageListener = listener;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View currentView = views.get(position);
        container.addView(currentView);
        return currentView;
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Worked example with padding of 72 by 96 px and positionOffset 0.25: the current page
        // gets 18 by 24 px, and the next page, using 1 - 0.25 = 0.75, gets 54 by 72 px.
        if (views.size() > 0 && position < views.size()) {
            int vOffset = (int) (verticalPadding * positionOffset);
            int hOffset = (int) (horizontalPadding * positionOffset);
            views.get(position).setPadding(hOffset, vOffset, hOffset, vOffset);
            // The last page has no neighbour to the right, so only its own padding changes.
            if (position < views.size() - 1) {
                float percent = 1 - positionOffset;
                int nextHOffset = (int) (percent * horizontalPadding);
                int nextVOffset = (int) (percent * verticalPadding);
                views.get(position + 1).setPadding(
                        nextHOffset, nextVOffset, nextHOffset, nextVOffset);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (pageListener != null) {
            pageListener.onPageChanged(position);
        }
    }

    /**
     * Scales by the display density and truncates, e.g. 24 dp at density 2.75 gives 66 px.
     */
    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
