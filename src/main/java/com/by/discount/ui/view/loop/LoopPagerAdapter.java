/*
 * Maps the pages of a ViewPager onto a list of items. With looping on and more than one item,
 * getCount reports LOOP_COPIES times the list size, and every page position is folded back with a
 * modulo, so createItemView always receives a list position. LoopViewPager uses isLooping and
 * toRealPosition to translate between the two.
 */
package com.by.discount.ui.view.loop;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages built from a list of items. When looping, the pager gets many copies of the list so it can
 * be swiped round in both directions; page positions are mapped back onto the list.
 */
public abstract class LoopPagerAdapter<T> extends PagerAdapter {
    /**
     * Copies of the list offered to a looping pager.
     */
    static final int LOOP_COPIES = 300;

    private final boolean loop;
    private List<T> items = new ArrayList<>();

    public LoopPagerAdapter(boolean loop) {
        this.loop = loop;
    }

    /**
     * Builds the page for the item at the given list position.
     */
    public abstract View createItemView(ViewGroup container, int position);

    public void setData(List<T> items) {
        // A null list becomes an empty one, so getCount and toRealPosition never see null.
        this.items = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public int getRealCount() {
        return items.size();
    }

    boolean isLooping() {
        // A single item never loops: getCount stays 1, so it cannot be swiped onto copies of
        // itself.
        return loop && items.size() > 1;
    }

    int toRealPosition(int position) {
        // Example: 5 items and page 752 give 752 % 5 = 2; with no items it answers 0 instead of
        // dividing by zero.
        return items.size() == 0 ? 0 : position % items.size();
    }

    @Override
    public int getCount() {
        return isLooping() ? items.size() * LOOP_COPIES : items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = createItemView(container, toRealPosition(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt after new data.
        return POSITION_NONE;
    }
}
