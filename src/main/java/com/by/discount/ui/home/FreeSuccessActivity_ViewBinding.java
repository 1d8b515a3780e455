/*
 * Connects FreeSuccessActivity's view fields and its onClick handler to the views under a root
 * view, and clears them again in unbind. Three fields are bound as plain View and the rest are
 * checked against their declared class. Clicks on tv_draw and tv_bargain go through debouncing
 * listeners to onClick, and those two views are kept so unbind can detach them.
 */
package com.by.discount.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.by.discount.ui.view.BubbleProgressView;

public class FreeSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then refuses a second call.
   */
  private FreeSuccessActivity target;

  private View drawView;
  private View bargainView;

  @UiThread
  public FreeSuccessActivity_ViewBinding(FreeSuccessActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeSuccessActivity_ViewBinding(final FreeSuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails at once with the field named in the message; typed lookups below also
    // fail on a view of the wrong class.
    target.vFill = Utils.findRequiredView(source, R.id.v_fill, "field 'vFill'");
    target.layoutDraw = Utils.findRequiredView(source, R.id.layout_draw, "field 'layoutDraw'");
    target.layoutBargain = Utils.findRequiredView(source, R.id.layout_bargain, "field 'layoutBargain'");
    target.bpBargain = Utils.findRequiredViewAsType(source, R.id.bp_bargain, "field 'bpBargain'", BubbleProgressView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.view_switcher, "field 'viewSwitcher'", ViewSwitcher.class);
    view = Utils.findRequiredView(source, R.id.tv_draw, "method 'onClick'");
    drawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bargain, "method 'onClick'");
    bargainView = view;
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
    FreeSuccessActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vFill = null;
    target.layoutDraw = null;
    target.layoutBargain = null;
    target.bpBargain = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.viewSwitcher = null;

    // The click views are not activity fields, so they are tracked here and released after their
    // listeners are removed.
    drawView.setOnClickListener(null);
    drawView = null;
    bargainView.setOnClickListener(null);
    bargainView = null;
  }
}
