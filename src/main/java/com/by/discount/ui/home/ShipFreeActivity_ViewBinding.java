/*
 * Binds the activity's ViewPager and TabLayout fields from its view tree and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the lookup root and
 * delegates to the two-argument one. Each lookup is required, so a missing id throws rather than
 * leaving a null field, and unbind may run only once.
 */
package com.by.discount.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.google.android.material.tabs.TabLayout;

public class ShipFreeActivity_ViewBinding implements Unbinder {
  private ShipFreeActivity target;

  @UiThread
  public ShipFreeActivity_ViewBinding(ShipFreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipFreeActivity_ViewBinding(ShipFreeActivity target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipFreeActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabLayout = null;
  }
}
