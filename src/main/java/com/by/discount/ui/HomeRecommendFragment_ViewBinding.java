/*
 * Binds HomeRecommendFragment's seven views by id, casting each one to its field's type. A view
 * that is missing or of the wrong type throws an error that names the field. unbind sets every
 * field back to null and throws if it runs a second time.
 */
package com.by.discount.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.by.discount.ui.view.banner.Banner;
import com.by.discount.ui.view.loop.LoopViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeRecommendFragment_ViewBinding implements Unbinder {
  private HomeRecommendFragment target;

  @UiThread
  public HomeRecommendFragment_ViewBinding(HomeRecommendFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the view is absent or of another
    // type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rcvCateMiddle = Utils.findRequiredViewAsType(source, R.id.rcv_cate_middle, "field 'rcvCateMiddle'", RecyclerView.class);
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    // The pager is bound as LoopViewPager, so the view with this id in the layout must be of that
    // type.
    target.pagerItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'pagerItems'", LoopViewPager.class);
    target.ivTitleHot = Utils.findRequiredViewAsType(source, R.id.iv_title_hot, "field 'ivTitleHot'", ImageView.class);
    target.ivTitleChoice = Utils.findRequiredViewAsType(source, R.id.iv_title_choice, "field 'ivTitleChoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendFragment target = this.target;
    // The first unbind sets target to null, so a repeated call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views that belong to a discarded layout.
    target.mSmartRefreshLayout = null;
    target.banner = null;
    target.rcvCateMiddle = null;
    target.rcvContent = null;
    target.pagerItems = null;
    target.ivTitleHot = null;
    target.ivTitleChoice = null;
  }
}
