/*
 * Finds the fragment's refresh layout, list, empty-state view, three sort tabs, filter tab and
 * price arrow in the inflated view and writes them into the fragment's fields. Clicks on the four
 * tabs are routed to the fragment's onClick through debouncing listeners. The constructor needs
 * the layout already inflated, because any missing id throws at once. unbind undoes every
 * assignment and may run only once.
 */
package com.by.discount.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of SearchPddFragment and hands its clicks to onClick through debounced listeners.
 */
public class SearchPddFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value here means the bindings are released, so a second unbind
   * throws.
   */
  private SearchPddFragment target;

  /**
   * These tab views are kept only so unbind can detach their listeners; the fragment's own fields
   * are cleared separately.
   */
  private View viewTvAll;

  private View viewTvSale;

  private View viewTvPrice;

  private View viewTvFilter;

  @UiThread
  public SearchPddFragment_ViewBinding(final SearchPddFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    // The description string names the field and method in the exception thrown when the id is
    // absent, so a layout without this tab fails during binding rather than later with a
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    // ButterKnife's debouncing listener ignores taps that arrive while an earlier one is still
    // being dispatched, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onClick'");
    target.tvSale = Utils.castView(view, R.id.tv_sale, "field 'tvSale'", TextView.class);
    viewTvSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    viewTvPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The price arrow gets a field but no listener; only the price text beside it reacts to taps.
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onClick'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    viewTvFilter = view;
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
    SearchPddFragment target = this.target;
    // Guards against a double unbind: the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding its old views after they are gone, even
    // while the fragment object itself stays alive.
    target.mSmartRefreshLayout = null;
    target.rcvContent = null;
    target.layoutNoData = null;
    target.tvAll = null;
    target.tvSale = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.tvFilter = null;

    // Each listener captures the fragment as target, so it is detached from its kept view before
    // that reference is dropped.
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvSale.setOnClickListener(null);
    viewTvSale = null;
    viewTvPrice.setOnClickListener(null);
    viewTvPrice = null;
    viewTvFilter.setOnClickListener(null);
    viewTvFilter = null;
  }
}
