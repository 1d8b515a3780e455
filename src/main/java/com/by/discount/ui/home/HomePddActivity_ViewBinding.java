/*
 * Connects HomePddActivity's @BindView fields and its search click to the views of a layout
 * through ButterKnife's Utils. Each lookup is required, so a missing id or a view of the wrong
 * class throws during binding, with the field named in the message. unbind reverses the work: it
 * clears every field and the search listener, and a second call throws IllegalStateException.
 */
package com.by.discount.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.by.discount.ui.view.banner.Banner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePddActivity_ViewBinding implements Unbinder {

    private HomePddActivity target;

    private View searchView;

    @UiThread
    public HomePddActivity_ViewBinding(HomePddActivity target) {
        // With no root given, the window's decor view is searched, so the activity's content must
        // be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomePddActivity_ViewBinding(final HomePddActivity target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.vFill =  Utils.findRequiredView(source,
                R.id.v_fill, "field 'vFill'");
        target.banner =  Utils.findRequiredViewAsType(source,
                R.id.banner, "field 'banner'", Banner.class);
        target.layoutPdd = Utils.findRequiredView(source,
                R.id.layout_pdd, "field 'layoutPdd'");
        target.layoutTitle = Utils.findRequiredView(source,
                R.id.layout_title, "field 'layoutTitle'");
        target.appBarLayout =  Utils.findRequiredViewAsType(source,
                R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.rcvCate = Utils.findRequiredViewAsType(source,
                R.id.rcv_cate, "field 'rcvCate'", RecyclerView.class);
        target.pager =  Utils.findRequiredViewAsType(source,
                R.id.view_pager, "field 'pager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source,
                R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        // The search view is kept in a field so unbind can remove its listener. Taps pass through
        // DebouncingOnClickListener, which drops rapid repeat clicks, before reaching the
        // activity's onClick.
        searchView = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePddActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail the check above instead of running
        // twice.
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.vFill = null;
        target.banner = null;
        target.layoutPdd = null;
        target.layoutTitle = null;
        target.appBarLayout = null;
        target.rcvCate = null;
        target.pager = null;
        target.tabLayout = null;
        // Removing the listener stops the search view from calling into the activity after
        // unbinding.
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
