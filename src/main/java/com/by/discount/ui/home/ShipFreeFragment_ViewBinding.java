/*
 * Looks up the fragment's refresh layout, empty-state view and list inside the given source view,
 * stores them in the fragment and nulls them on unbind. There is only a two-argument constructor,
 * so the caller has to supply the inflated root view. Each lookup is required, so a missing id
 * throws instead of leaving a null field.
 */
package com.by.discount.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShipFreeFragment_ViewBinding implements Unbinder {
  private ShipFreeFragment target;

  @UiThread
  public ShipFreeFragment_ViewBinding(ShipFreeFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The empty-state view is bound as a plain View with no type check, because the fragment only
    // shows or hides it.
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipFreeFragment target = this.target;
    // Unbinding twice throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.layoutNoData = null;
    target.rcvContent = null;
  }
}
