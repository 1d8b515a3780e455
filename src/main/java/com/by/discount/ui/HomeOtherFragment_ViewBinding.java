/*
 * Binds HomeOtherFragment's refresh layout and grid by id, and throws with a message naming the
 * field if either view is missing or of the wrong type. unbind clears both fields and throws if it
 * is called again.
 */
package com.by.discount.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeOtherFragment_ViewBinding implements Unbinder {
  private HomeOtherFragment target;

  @UiThread
  public HomeOtherFragment_ViewBinding(HomeOtherFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOtherFragment target = this.target;
    // The first unbind sets target to null, so a repeated call fails here before it touches any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.rcvContent = null;
  }
}
