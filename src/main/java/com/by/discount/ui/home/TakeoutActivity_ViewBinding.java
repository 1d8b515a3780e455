/*
 * Attaches click listeners to the two coupon views, both forwarding to TakeoutActivity.onClick,
 * which tells them apart by id. Each found view is kept in a field so unbind can detach its
 * listener. The one-argument constructor uses the window's decor view as the root.
 */
package com.by.discount.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class TakeoutActivity_ViewBinding implements Unbinder {
  private TakeoutActivity target;

  private View view2131231393;

  private View view2131231392;

  @UiThread
  public TakeoutActivity_ViewBinding(TakeoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeoutActivity_ViewBinding(final TakeoutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_coupon_ele, "method 'onClick'");
    view2131231393 = view;
    // DebouncingOnClickListener suppresses repeated taps in quick succession, so a double tap does
    // not start two requests or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_mt, "method 'onClick'");
    view2131231392 = view;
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
    // A second unbind throws here, before any view fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their reference to the activity held through the captured
    // target.
    view2131231393.setOnClickListener(null);
    view2131231393 = null;
    view2131231392.setOnClickListener(null);
    view2131231392 = null;
  }
}
