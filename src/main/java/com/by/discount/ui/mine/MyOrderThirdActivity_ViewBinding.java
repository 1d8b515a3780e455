/*
 * Connects MyOrderThirdActivity's pager, tab layout and type label to the layout and sends taps on
 * the label to its onClick. unbind clears those fields and the listener again.
 */
package com.by.discount.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.google.android.material.tabs.TabLayout;

public class MyOrderThirdActivity_ViewBinding implements Unbinder {
  private MyOrderThirdActivity target;

  private View orderTypeView;

  @UiThread
  public MyOrderThirdActivity_ViewBinding(MyOrderThirdActivity target) {
    // The window's decor view serves as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderThirdActivity_ViewBinding(final MyOrderThirdActivity target, View source) {
    this.target = target;

    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // One view serves two purposes: the tvOrderType field, after a checked cast to TextView, and
    // the click source that is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType' and method 'onClick'");
    target.tvOrderType = Utils.castView(view, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    orderTypeView = view;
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
    MyOrderThirdActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabLayout = null;
    target.tvOrderType = null;

    // Removing the listener stops the label from referencing the activity through the click
    // handler.
    orderTypeView.setOnClickListener(null);
    orderTypeView = null;
  }
}
