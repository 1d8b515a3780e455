/*
 * Binds ProductListActivity's list, empty-state view, refresh layout and menu icon, and routes
 * menu clicks to its onClick. unbind() clears those fields and detaches the listener, and it may
 * run only once.
 */
package com.by.discount.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  private View ivMenuView;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // The decor view is the search root, so the ids must exist anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    target.rcvProduct = Utils.findRequiredViewAsType(source, R.id.rcv_product, "field 'rcvProduct'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // iv_menu is found once and used both as the ivMenu field and as the click source, so a
    // missing or mistyped view fails binding immediately.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListActivity target = this.target;
    // Fails if unbind() already ran, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvProduct = null;
    target.layoutNoData = null;
    target.mSmartRefreshLayout = null;
    target.ivMenu = null;

    // Detaching the listener stops the view from keeping the activity reachable through the
    // captured target.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
  }
}
