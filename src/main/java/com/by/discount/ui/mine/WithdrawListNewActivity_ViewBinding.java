/*
 * Connects WithdrawListNewActivity's pager and tab layout fields to views in its layout, and
 * clears them in unbind.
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

public class WithdrawListNewActivity_ViewBinding implements Unbinder {
  private WithdrawListNewActivity target;

  @UiThread
  public WithdrawListNewActivity_ViewBinding(WithdrawListNewActivity target) {
    // Without a source view, the window's decor view is searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawListNewActivity_ViewBinding(WithdrawListNewActivity target, View source) {
    this.target = target;

    // The lookup fails with an error naming the field if the id is absent or is not of the given
    // type.
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawListNewActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity stops holding the pager and tabs once unbound.
    target.pager = null;
    target.tabLayout = null;
  }
}
