/*
 * Binds the fragment's annotated fields to views found by id in the inflated layout, and routes
 * clicks on the all, sale, price and filter labels to the fragment's onClick. A required view that
 * is missing or of the wrong type makes binding fail instead of leaving a null field. unbind
 * reverses the work: it clears the fields, detaches the four click listeners and throws if called
 * a second time, so it must run once, after binding.
 */
package com.by.discount.ui;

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

public class DiscountOtherFragment_ViewBinding implements Unbinder {
  private DiscountOtherFragment target;

  /**
   * Kept so unbind can remove the listeners set on these views.
   */
  private View tvAllView;
  private View tvSaleView;
  private View tvPriceView;
  private View tvFilterView;

  @UiThread
  public DiscountOtherFragment_ViewBinding(final DiscountOtherFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_other, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.rcvCate = Utils.findRequiredViewAsType(source, R.id.rcv_cate, "field 'rcvCate'", RecyclerView.class);
    // Each clickable view is looked up once and used both for the typed field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // The debouncing listener ignores further clicks until the previous one has been handled, then
    // forwards to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onClick'");
    target.tvSale = Utils.castView(view, R.id.tv_sale, "field 'tvSale'", TextView.class);
    tvSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivSale is bound as a field only and gets no listener.
    target.ivSale = Utils.findRequiredViewAsType(source, R.id.iv_sale, "field 'ivSale'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onClick'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    tvFilterView = view;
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
    DiscountOtherFragment target = this.target;
    // A null target means unbind has already run, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.rcvContent = null;
    target.rcvCate = null;
    target.tvAll = null;
    target.tvSale = null;
    target.ivSale = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.tvFilter = null;

    // Listeners are removed so the views no longer hold references back to the fragment.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSaleView.setOnClickListener(null);
    tvSaleView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
