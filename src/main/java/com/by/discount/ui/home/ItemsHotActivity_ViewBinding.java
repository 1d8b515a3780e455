/*
 * Binds ItemsHotActivity's pager and tab layout and sends debounced back-button taps to its
 * onClick. Lookups are required, so a missing id or a wrong view class throws during binding.
 * unbind clears both fields and the back listener, and it throws IllegalStateException if called
 * twice.
 */
package com.by.discount.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.google.android.material.tabs.TabLayout;

public class ItemsHotActivity_ViewBinding implements Unbinder {

    private ItemsHotActivity target;

    private View backView;

    @UiThread
    public ItemsHotActivity_ViewBinding(ItemsHotActivity target) {
        // With no root given, the activity window's decor view is searched, so the content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ItemsHotActivity_ViewBinding(final ItemsHotActivity target, View source) {
        this.target = target;

        target.pager = Utils.findRequiredViewAsType(source,
                R.id.view_pager, "field 'pager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source,
                R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemsHotActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first turns a repeated unbind into the exception above.
        this.target = null;

        target.pager = null;
        target.tabLayout = null;
        // Removes the listener so the back view no longer calls into the activity after unbinding.
        backView.setOnClickListener(null);
        backView = null;
    }
}
