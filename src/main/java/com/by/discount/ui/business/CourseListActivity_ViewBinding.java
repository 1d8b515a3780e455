/*
 * Puts the refresh layout, the empty-state view and the list of CourseListActivity into the
 * activity's fields by looking each one up by id under a root view, and clears those fields again
 * on unbind. Each lookup throws at bind time, with a message naming the field, when the id is
 * missing from the layout.
 */
package com.by.discount.ui.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseListActivity_ViewBinding implements Unbinder {
  private com.by.discount.ui.business.CourseListActivity target;

  @UiThread
  public CourseListActivity_ViewBinding(com.by.discount.ui.business.CourseListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseListActivity_ViewBinding(com.by.discount.ui.business.CourseListActivity target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    com.by.discount.ui.business.CourseListActivity target = this.target;
    // target becomes null after the first unbind, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.layoutNoData = null;
    target.rcvContent = null;
  }
}
