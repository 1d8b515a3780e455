/*
 * Finds the search box, tab layout and pager in the activity's view and writes them into its
 * fields. The back and search buttons get debouncing listeners that call the activity's onClick.
 * Every lookup is required, so binding throws when the layout lacks one of these ids. unbind
 * clears all of this exactly once.
 */
package com.by.discount.ui.home;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views of SearchResultMallActivity and hands its clicks to onClick through debounced listeners.
 */
public class SearchResultMallActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second call then throws.
   */
  private SearchResultMallActivity target;

  private View viewIvBack;

  private View viewTvSearch;

  @UiThread
  public SearchResultMallActivity_ViewBinding(SearchResultMallActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultMallActivity_ViewBinding(final SearchResultMallActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    // The back and search buttons have no field, so their views are kept only so unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewTvSearch = view;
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
    SearchResultMallActivity target = this.target;
    // Stops a second unbind before it touches the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tabLayout = null;
    target.pager = null;

    // The listeners capture the activity, so they are removed from the views before those
    // references are dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
