/*
 * Looks up every view FreeConsumeActivity uses by id under one root, stores each in the activity's
 * fields, and sends taps on the top layout and the back button to the activity's onClick. The taps
 * go through DebouncingOnClickListener, which drops a second tap that arrives before the first has
 * been handled. The binding holds the activity and both clickable views until unbind, which may
 * run only once: it clears the activity's fields, then detaches the listeners.
 */
package com.by.discount.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of FreeConsumeActivity and hands its clicks to onClick through debounced listeners.
 */
public class FreeConsumeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here means the bindings are already
   * cleared.
   */
  private FreeConsumeActivity target;

  /**
   * Held only so unbind can remove the back button's listener; the activity has no field for this
   * view.
   */
  private View viewIvBack;

  private View viewLayoutTop;

  @UiThread
  public FreeConsumeActivity_ViewBinding(FreeConsumeActivity target) {
    // Binds against the window's decor view, so the ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeConsumeActivity_ViewBinding(final FreeConsumeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing, with the quoted text
    // naming the field in the message, so a layout without one of these views fails at bind time
    // instead of leaving a null field.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The top layout is both a field and a click source, so the one view is stored twice: in the
    // activity, and in viewLayoutTop for unbind.
    view = Utils.findRequiredView(source, R.id.layout_top, "field 'layoutTop' and method 'onClick'");
    target.layoutTop = view;
    viewLayoutTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.layoutBargaining = Utils.findRequiredView(source, R.id.layout_bargaining, "field 'layoutBargaining'");
    target.rcvBargaining = Utils.findRequiredViewAsType(source, R.id.rcv_bargaining, "field 'rcvBargaining'", RecyclerView.class);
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
    FreeConsumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.layoutTop = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvSales = null;
    target.layoutBargaining = null;
    target.rcvBargaining = null;
    target.rcvContent = null;
    target.layoutNoData = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLayoutTop.setOnClickListener(null);
    viewLayoutTop = null;
  }
}
