/*
 * Connects WithdrawNewActivity's pager and tab layout fields to views in its layout, and clears
 * them in unbind.
 */
package com.by.discount.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.google.android.material.tabs.TabLayout;

public class WithdrawNewActivity_ViewBinding implements Unbinder {
  private WithdrawNewActivity target;

  @UiThread
  public WithdrawNewActivity_ViewBinding(WithdrawNewActivity target) {
    // With no source view given, the search runs in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawNewActivity_ViewBinding(WithdrawNewActivity target, View source) {
    this.target = target;

    // The lookup throws an error naming the field when the id is missing or of the wrong type.
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawNewActivity target = this.target;
    // A second unbind fails, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity no longer holds either view after unbinding.
    target.pager = null;
    target.tabLayout = null;
  }
}
