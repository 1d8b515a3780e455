/*
 * Binds the product-detail screen's views and click handlers onto a ProductDetailActivity and
 * later releases them. The constructor looks up each required view under a root view and assigns
 * it to the activity's fields. It also attaches a debouncing click listener to six views, and
 * every one of them forwards to the activity's single onClick(View). The six listener-carrying
 * views are kept in this object's own fields so unbind() can detach their listeners after clearing
 * the activity fields. unbind() may run only once per instance.
 */
package com.by.discount.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  /**
   * Each of these six references exists only so unbind() can remove the listener set on that view;
   * tv_back, tv_coupon_draw, tv_draw and tv_tao_password have no activity field, so this is the
   * only reference held to them.
   */
  private View favorView;

  private View favorStatusView;

  private View backView;

  private View couponDrawView;

  private View drawView;

  private View taoPasswordView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted string only labels that error.
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.vpProduct = Utils.findRequiredViewAsType(source, R.id.vp_product, "field 'vpProduct'", ViewPager.class);
    target.rcvProduct = Utils.findRequiredViewAsType(source, R.id.rcv_product, "field 'rcvProduct'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEndMoney = Utils.findRequiredViewAsType(source, R.id.tv_end_money, "field 'tvEndMoney'", TextView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // tv_favor is both a field and a click target, so it is looked up once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_favor, "field 'tvFavor' and method 'onClick'");
    target.tvFavor = Utils.castView(view, R.id.tv_favor, "field 'tvFavor'", TextView.class);
    favorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same onClick, so the activity must tell the source apart by
        // the clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_favor_status, "field 'tvFavorStatus' and method 'onClick'");
    target.tvFavorStatus = Utils.castView(view, R.id.tv_favor_status, "field 'tvFavorStatus'", TextView.class);
    favorStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layoutDesc = Utils.findRequiredView(source, R.id.layout_desc, "field 'layoutDesc'");
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // iv_back has no activity field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_draw, "method 'onClick'");
    couponDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_draw, "method 'onClick'");
    drawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tao_password, "method 'onClick'");
    taoPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second unbind() fails here because the line below clears target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree once bindings are
    // released.
    target.tvNote = null;
    target.vpProduct = null;
    target.rcvProduct = null;
    target.tvTitle = null;
    target.tvEndMoney = null;
    target.tvFinalPrice = null;
    target.tvVolume = null;
    target.tvCouponAmount = null;
    target.tvTime = null;
    target.tvDesc = null;
    target.tvFavor = null;
    target.tvFavorStatus = null;
    target.layoutDesc = null;
    target.layoutNoData = null;
    target.mSmartRefreshLayout = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity through the captured target.
    favorView.setOnClickListener(null);
    favorView = null;
    favorStatusView.setOnClickListener(null);
    favorStatusView = null;
    backView.setOnClickListener(null);
    backView = null;
    couponDrawView.setOnClickListener(null);
    couponDrawView = null;
    drawView.setOnClickListener(null);
    drawView = null;
    taoPasswordView.setOnClickListener(null);
    taoPasswordView = null;
  }
}
