/*
 * Fills the four bound view fields of VoucherChooseActivity by looking up their ids in a root
 * view, and clears them again in unbind. Every lookup is required, so a layout missing one of
 * these ids fails at construction rather than later through a null field. unbind may run only
 * once; a second call throws IllegalStateException.
 */
package com.by.discount.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoucherChooseActivity_ViewBinding implements Unbinder {
  private VoucherChooseActivity target;

  @UiThread
  public VoucherChooseActivity_ViewBinding(VoucherChooseActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherChooseActivity_ViewBinding(VoucherChooseActivity target, View source) {
    this.target = target;

    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.rcvContent = null;
    target.layoutNoData = null;
    target.mSmartRefreshLayout = null;
    target.tvNoData = null;
  }
}
