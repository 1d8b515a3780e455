/*
 * Binds MyYieldActivity's pager, tab layout and balance text from a root view. Clicks on the
 * withdraw and right views are routed to the activity's onClick, which switches on the view id.
 * unbind clears the fields and detaches both listeners.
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

public class MyYieldActivity_ViewBinding implements Unbinder {
  private MyYieldActivity target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View withdrawView;

  private View rightView;

  @UiThread
  public MyYieldActivity_ViewBinding(MyYieldActivity target) {
    // The window's decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyYieldActivity_ViewBinding(final MyYieldActivity target, View source) {
    this.target = target;

    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // Both views share one target method, so onClick must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Debouncing means a quick double tap reaches onClick only once.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MyYieldActivity target = this.target;
    // A repeat unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabLayout = null;
    target.tvBalance = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
