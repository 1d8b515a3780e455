/*
 * Binds SecKillFragment's views for ButterKnife. The constructor finds the view pager, tab layout
 * and status-bar spacer by id in the inflated source view and assigns them to the fragment's
 * package-visible fields.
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

public class SecKillFragment_ViewBinding implements Unbinder {
  private SecKillFragment target;

  @UiThread
  public SecKillFragment_ViewBinding(SecKillFragment target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vFill = Utils.findRequiredView(source, R.id.v_fill, "field 'vFill'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SecKillFragment target = this.target;
    // target is cleared first, so a second unbind throws. The view fields are then nulled so the
    // fragment no longer holds these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabLayout = null;
    target.vFill = null;
  }
}
