/*
 * Binds the home fragment's category list, refresh layout and status-bar filler by id, and sends
 * clicks on the search field and cart icon to the fragment's onClick through debouncing listeners.
 * unbind clears those three fields, detaches both listeners and throws if the bindings were
 * already cleared.
 */
package com.by.discount.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The search and cart views are kept only so unbind can remove their listeners; the fragment has
   * no fields for them.
   */
  private View searchView;
  private View cartView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.rcvCate = Utils.findRequiredViewAsType(source, R.id.rcv_cate, "field 'rcvCate'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.vFill = Utils.findRequiredView(source, R.id.v_fill, "field 'vFill'");
    // These views must exist in the layout even though they are wired only for clicks, because the
    // lookup is a required one.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onClick'");
    cartView = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvCate = null;
    target.mSmartRefreshLayout = null;
    target.vFill = null;

    searchView.setOnClickListener(null);
    searchView = null;
    cartView.setOnClickListener(null);
    cartView = null;
  }
}
