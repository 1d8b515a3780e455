/*
 * Connects a BusinessFragment to its inflated layout. The constructor looks up each view by id and
 * stores it in the matching fragment field; for the five clickable ids it sets a debouncing
 * listener that passes the click on to the fragment's onClick. unbind reverses this work: it sets
 * the fragment fields to null, removes the listeners and releases the target. unbind may be called
 * only once, and a second call throws.
 */
package com.by.discount.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private BusinessFragment target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners later.
   */
  private View bannerView;
  private View searchView;
  private View rightView;
  private View moreNewView;
  private View moreHotView;

  @UiThread
  public BusinessFragment_ViewBinding(BusinessFragment target, View source) {
    this.target = target;

    // The findRequired helpers throw if the id is missing or the view has the wrong type; the
    // quoted text is used only to name the field in that error.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.vFill = Utils.findRequiredView(source, R.id.v_fill, "field 'vFill'");
    target.rcvCate = Utils.findRequiredViewAsType(source, R.id.rcv_cate, "field 'rcvCate'", RecyclerView.class);
    target.rcvNew = Utils.findRequiredViewAsType(source, R.id.rcv_new, "field 'rcvNew'", RecyclerView.class);
    target.rcvHot = Utils.findRequiredViewAsType(source, R.id.rcv_hot, "field 'rcvHot'", RecyclerView.class);
    target.textSwitcher = Utils.findRequiredViewAsType(source, R.id.ts, "field 'textSwitcher'", TextSwitcher.class);
    // The banner is both a field and a click target, so it is looked up once as a plain View and
    // then cast for the field.
    bannerView = Utils.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onClick'");
    target.ivBanner = Utils.castView(bannerView, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    // A debouncing listener filters out a burst of quick repeated taps, so onClick runs once for a
    // double tap.
    bannerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.layoutNew = Utils.findRequiredView(source, R.id.layout_new, "field 'layoutNew'");
    target.layoutHot = Utils.findRequiredView(source, R.id.layout_hot, "field 'layoutHot'");
    // Search, right, more-new and more-hot are bound only for clicks, so they get no fragment
    // field.
    searchView = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    rightView = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    rightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    moreNewView = Utils.findRequiredView(source, R.id.tv_more_new, "method 'onClick'");
    moreNewView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    moreHotView = Utils.findRequiredView(source, R.id.tv_more_hot, "method 'onClick'");
    moreHotView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFragment target = this.target;
    // The target is read into a local and the field cleared first, so a second call fails here
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the fragment from keeping views of a layout that has been
    // destroyed.
    target.mSmartRefreshLayout = null;
    target.vFill = null;
    target.rcvCate = null;
    target.rcvNew = null;
    target.rcvHot = null;
    target.textSwitcher = null;
    target.ivBanner = null;
    target.tvNew = null;
    target.tvHot = null;
    target.layoutNew = null;
    target.layoutHot = null;

    // Removing each listener breaks the link from the view back to the fragment before the
    // reference to the view itself is dropped.
    bannerView.setOnClickListener(null);
    bannerView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    moreNewView.setOnClickListener(null);
    moreNewView = null;
    moreHotView.setOnClickListener(null);
    moreHotView = null;
  }
}
