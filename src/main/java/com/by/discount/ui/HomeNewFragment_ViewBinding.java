/*
 * Binds HomeNewFragment's views to its fields by id and sends clicks on the search text and the
 * cart icon to onClick. A required view that is missing or of the wrong type fails with a message
 * that names the field. unbind clears every field and click listener, and it can run only once per
 * binding.
 */
package com.by.discount.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.by.discount.ui.view.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeNewFragment_ViewBinding implements Unbinder {
  private HomeNewFragment target;

  /**
   * Kept so that unbind can remove the search view's click listener.
   */
  private View view2131231548;

  /**
   * Kept so that unbind can remove the cart icon's click listener.
   */
  private View view2131230944;

  @UiThread
  public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.vFill = Utils.findRequiredView(source, R.id.v_fill, "field 'vFill'");
    target.rcvCate = Utils.findRequiredViewAsType(source, R.id.rcv_cate, "field 'rcvCate'", RecyclerView.class);
    target.rcvChoice = Utils.findRequiredViewAsType(source, R.id.rcv_choice, "field 'rcvChoice'", RecyclerView.class);
    target.rcvHot = Utils.findRequiredViewAsType(source, R.id.rcv_hot, "field 'rcvHot'", RecyclerView.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view2131231548 = view;
    // The debouncing listener filters out rapid repeat clicks before it passes the view on to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onClick'");
    view2131230944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewFragment target = this.target;
    // target is set to null by the first unbind, so a second call throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.banner = null;
    target.vFill = null;
    target.rcvCate = null;
    target.rcvChoice = null;
    target.rcvHot = null;
    target.ivAd = null;

    // Removing the listeners stops the views from keeping references to the fragment after unbind.
    view2131231548.setOnClickListener(null);
    view2131231548 = null;
    view2131230944.setOnClickListener(null);
    view2131230944 = null;
  }
}
