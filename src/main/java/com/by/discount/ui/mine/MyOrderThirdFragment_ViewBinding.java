/*
 * Finds the fragment's refresh layout, empty-state view and list under the given root view and
 * clears them again in unbind. There are no click bindings, so nothing else needs undoing.
 */
package com.by.discount.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderThirdFragment_ViewBinding implements Unbinder {
  private MyOrderThirdFragment target;

  /**
   * The lookups use the fragment's view passed in as source, not a window.
   */
  @UiThread
  public MyOrderThirdFragment_ViewBinding(MyOrderThirdFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderThirdFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.layoutNoData = null;
    target.rcvContent = null;
  }
}
