/*
 * notifyDataChanged builds one ImageView page per adapter item, lets the adapter bind each
 * picture, and installs a fresh BannerPageAdapter as both the pager's adapter and its page
 * listener. start rebuilds the pages and schedules a self-reposting runnable on the main looper
 * that advances one page every 3000 ms, wrapping to the first. The playing flag lets the loop
 * resume after the view is attached again, while detaching always stops it.
 */
package com.by.discount.ui.view.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged picture banner: one page per adapter item, turning by itself every few seconds once
 * started; reports taps and the page shown.
 */
public class Banner extends FrameLayout {
    private static final long AUTO_PLAY_MS = 3000;

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerAdapter<?> adapter;
    private OnBannerItemClickListener itemClickListener;
    private OnPageSelectListener pageSelectListener;
    /**
     * Set true by start and never cleared, so a started banner resumes whenever it is attached
     * again.
     */
    private boolean playing;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count > 1) {
                // With 3 pages, index 2 wraps to (2 + 1) % 3 = 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
            // Reposts itself even with zero or one page, so the loop keeps running until its
            // callbacks are removed.
            handler.postDelayed(this, AUTO_PLAY_MS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setBannerAdapter(BannerAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnPageSelectListener(OnPageSelectListener listener) {
        this.pageSelectListener = listener;
    }

    /**
     * Builds the pages again from the adapter's items.
     */
    public void notifyDataChanged() {
        List<View> views = new ArrayList<>();
        // No adapter or no items gives an empty pager; with a count of 0, bindImageAt is never
        // called.
        int count = adapter == null || adapter.getItems() == null ? 0 : adapter.getItems().size();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            adapter.bindImageAt(imageView, i);
            // Captured per page so each tap reports its own index. The click listener is read at
            // tap time, so it may be set after the pages are built.
            final int position = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
            views.add(imageView);
        }
        BannerPageAdapter pageAdapter = new BannerPageAdapter(views, getContext());
        // The page listener is read at this point, so it must be set before notifyDataChanged or
        // start to take effect.
        pageAdapter.setPageListener(pageSelectListener);
        // Clearing first stops page adapters from earlier builds from still getting page
        // callbacks.
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(pageAdapter);
        pager.setAdapter(pageAdapter);
    }

    /**
     * Builds the pages and starts turning them.
     */
    public void start() {
        notifyDataChanged();
        // Removing any pending run first keeps repeated start calls from running two loops at
        // once.
        handler.removeCallbacks(autoPlay);
        playing = true;
        handler.postDelayed(autoPlay, AUTO_PLAY_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            handler.removeCallbacks(autoPlay);
            handler.postDelayed(autoPlay, AUTO_PLAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop while the view is detached; onAttachedToWindow restarts it only if
        // playing is set.
        handler.removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
