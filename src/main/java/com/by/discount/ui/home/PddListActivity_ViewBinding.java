/*
 * Binds the refresh layout, list and empty view of PddListActivity by id, and routes back-button
 * taps to its onClick through a debounced listener that drops repeat taps. unbind may run only
 * once; it clears the activity's fields and detaches the back button's listener.
 */
package com.by.discount.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of PddListActivity and hands its clicks to onClick through debounced listeners.
 */
public class PddListActivity_ViewBinding implements Unbinder {
  private PddListActivity target;

  /**
   * Kept only for unbind; the back button has no field in the activity.
   */
  private View viewIvBack;

  @UiThread
  public PddListActivity_ViewBinding(PddListActivity target) {
    // Binds against the window's decor view, so ids resolve across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PddListActivity_ViewBinding(final PddListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, with the quoted text naming the field, rather than leaving a null
    // field for initData to trip over.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    PddListActivity target = this.target;
    // A second call finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.rcvContent = null;
    target.layoutNoData = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
