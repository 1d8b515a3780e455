/*
 * Looks up ten views of DiscountChoiceFragment's layout by id and stores each in the fragment's
 * matching field, so all of them are set once the constructor returns. Each lookup also checks the
 * view's class, so a missing id or a wrong view type fails at bind time. unbind clears the same
 * fields and the held target, and it can run only once per binding.
 */
package com.by.discount.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.by.discount.ui.view.banner.Banner;
import com.by.discount.ui.view.loop.LoopViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscountChoiceFragment_ViewBinding implements Unbinder {
  private DiscountChoiceFragment target;

  @UiThread
  public DiscountChoiceFragment_ViewBinding(DiscountChoiceFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_choice, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rcvCate = Utils.findRequiredViewAsType(source, R.id.rcv_cate, "field 'rcvCate'", RecyclerView.class);
    target.rcvCateBanner = Utils.findRequiredViewAsType(source, R.id.rcv_banner, "field 'rcvCateBanner'", RecyclerView.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pagerItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'pagerItems'", LoopViewPager.class);
    target.rcvSeckill = Utils.findRequiredViewAsType(source, R.id.rcv_seckill, "field 'rcvSeckill'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountChoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    // After this point the fragment's view fields are null, so code in the fragment must not touch
    // them once the view is unbound.
    target.mSmartRefreshLayout = null;
    target.banner = null;
    target.rcvCate = null;
    target.rcvCateBanner = null;
    target.banner2 = null;
    target.appBarLayout = null;
    target.pager = null;
    target.tabLayout = null;
    target.pagerItems = null;
    target.rcvSeckill = null;
  }
}
