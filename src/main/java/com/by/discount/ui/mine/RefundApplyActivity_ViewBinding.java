/*
 * Wires the views of the refund-application screen into RefundApplyActivity fields and routes
 * clicks on the reason, logistics and commit views to its single onClick handler. The two-argument
 * constructor does every lookup against a source view, and the one-argument form passes the
 * activity window's decor view as that source. Each clickable view is kept in a field so unbind
 * can detach its listener later. unbind works only once: a second call finds target already null
 * and throws.
 */
package com.by.discount.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class RefundApplyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; clearing it marks the binding as released.
   */
  private RefundApplyActivity target;

  /**
   * Clickable views are remembered here because unbind needs these references to remove the click
   * listeners, separately from nulling the activity fields.
   */
  private View reasonView;
  private View logisticsView;
  private View commitView;

  @UiThread
  public RefundApplyActivity_ViewBinding(RefundApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundApplyActivity_ViewBinding(final RefundApplyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time, with the quoted field description in the message,
    // if the id is missing from the layout or has the wrong type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // tv_reason is both a field and a click source, so it is fetched once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onClick'");
    target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
    reasonView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onClick, which tells
    // the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onClick'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    logisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_case_title, "field 'tvCaseTitle'", TextView.class);
    target.rcvItems = Utils.findRequiredViewAsType(source, R.id.rcv_items, "field 'rcvItems'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.etExplain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'etExplain'", EditText.class);
    // tv_commit has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundApplyActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind throw rather than null the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTotal = null;
    target.tvReason = null;
    target.tvLogistics = null;
    target.tvCaseTitle = null;
    target.rcvItems = null;
    target.mRecyclerView = null;
    target.etExplain = null;

    // Listeners are detached so the views no longer hold anonymous classes that reference the
    // activity.
    reasonView.setOnClickListener(null);
    reasonView = null;
    logisticsView.setOnClickListener(null);
    logisticsView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
