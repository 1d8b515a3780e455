/*
 * Lets callers work in list positions while a looping LoopPagerAdapter holds many copies of each
 * page. setCurrentItem and reset turn list positions into page positions. A page-change listener
 * added in the constructor turns each selected page back into a list position before calling
 * PageSelectedListener.
 */
package com.by.discount.ui.view.loop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager over a LoopPagerAdapter: positions given and reported are list positions, and a
 * looping adapter starts in the middle of its copies so it can be swiped either way.
 */
public class LoopViewPager extends ViewPager {
    private PageSelectedListener pageSelectedListener;

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Nothing is reported for other adapter types, since their pages cannot be mapped
                // to a list position.
                if (pageSelectedListener != null && getAdapter() instanceof LoopPagerAdapter) {
                    pageSelectedListener.onPageSelected2(((LoopPagerAdapter<?>) getAdapter()).toRealPosition(position));
                }
            }
        });
    }

    public void setPageSelectedListener(PageSelectedListener listener) {
        this.pageSelectedListener = listener;
    }

    /**
     * Moves to the page of the given list position, nearest to the current page.
     */
    @Override
    public void setCurrentItem(int item) {
        if (getAdapter() instanceof LoopPagerAdapter && ((LoopPagerAdapter<?>) getAdapter()).isLooping()) {
            LoopPagerAdapter<?> adapter = (LoopPagerAdapter<?>) getAdapter();
            int current = getCurrentItem();
            // Stays inside the current copy of the list: with 4 items on page 602 (list position
            // 2), item 1 gives 602 - 2 + 1 = 601.
            super.setCurrentItem(current - adapter.toRealPosition(current) + item);
        } else {
            super.setCurrentItem(item);
        }
    }

    /**
     * Rebuilds the pages after new data and goes back to the first item.
     */
    public void reset() {
        if (getAdapter() == null) {
            return;
        }
        getAdapter().notifyDataSetChanged();
        if (getAdapter() instanceof LoopPagerAdapter && ((LoopPagerAdapter<?>) getAdapter()).isLooping()) {
            LoopPagerAdapter<?> adapter = (LoopPagerAdapter<?>) getAdapter();
            // Example: with 4 items this jumps to page 150 * 4 = 600, which is list position 0
            // with 600 pages left to swipe back through; false skips the scroll animation.
            super.setCurrentItem(LoopPagerAdapter.LOOP_COPIES / 2 * adapter.getRealCount(), false);
        } else {
            super.setCurrentItem(0, false);
        }
    }

    public interface PageSelectedListener {
        /**
         * The list position of the page now shown.
         */
        void onPageSelected2(int position);
    }
}
