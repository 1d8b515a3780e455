/*
 * Connects FreeDetailActivity's view fields and its onClick handler to the views under a root
 * view, and undoes this in unbind. The constructor looks up each id and assigns it to the matching
 * field, then routes clicks on tv_more and tv_bargain through debouncing listeners to onClick. The
 * two clickable views are kept so unbind can detach their listeners after clearing every field it
 * set.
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

public class FreeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; its null value marks the bindings as already
   * cleared.
   */
  private FreeDetailActivity target;

  private View moreView;
  private View bargainView;

  @UiThread
  public FreeDetailActivity_ViewBinding(FreeDetailActivity target) {
    // The activity's decor view is the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeDetailActivity_ViewBinding(final FreeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, naming the field in its message, if the id is missing or the view
    // is of another class, rather than leaving a null field.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.vpItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'vpItems'", ViewPager.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tvText3'", TextView.class);
    target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tvText4'", TextView.class);
    target.tvText5 = Utils.findRequiredViewAsType(source, R.id.tv_text5, "field 'tvText5'", TextView.class);
    // Both buttons share one onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bargain, "method 'onClick'");
    bargainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.rcvContent = null;
    target.tvNote = null;
    target.vpItems = null;
    target.tvSales = null;
    target.tvPrice = null;
    target.tvTitle = null;
    target.tvText1 = null;
    target.tvText2 = null;
    target.tvText3 = null;
    target.tvText4 = null;
    target.tvText5 = null;

    // The click views are not fields of the activity, so they are tracked here and released after
    // their listeners are removed.
    moreView.setOnClickListener(null);
    moreView = null;
    bargainView.setOnClickListener(null);
    bargainView = null;
  }
}
