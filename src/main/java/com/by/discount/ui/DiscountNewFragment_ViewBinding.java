/*
 * ButterKnife binding for DiscountNewFragment. The constructor finds the tab layout and the view
 * pager by id in the source view and writes them into the fragment's package-visible fields. It
 * throws if either is missing or of another type. unbind drops the stored target first, then nulls
 * both fields.
 */
package com.by.discount.ui;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.by.discount.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds DiscountNewFragment's views; unbind() clears them and may run only once.
 */
public class DiscountNewFragment_ViewBinding implements Unbinder {
  private DiscountNewFragment target;

  @UiThread
  public DiscountNewFragment_ViewBinding(final DiscountNewFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountNewFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
