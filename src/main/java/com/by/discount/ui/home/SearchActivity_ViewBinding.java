/*
 * Connects SearchActivity's annotated view fields to views under a root and routes clicks on five
 * views to its onClick. The constructor must run before the activity touches those fields, and
 * unbind undoes it by nulling the fields and removing the click listeners. Clickable views are
 * also kept here so their listeners can still be removed once the activity's fields are cleared,
 * including three views that have no activity field at all.
 */
package com.by.discount.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private SearchActivity target;

  private View viewTvSearch;

  private View viewTvAll;

  private View viewIvDelete;

  private View viewTvSale;

  private View viewLayoutPrice;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing under the root, and the typed variant
    // also fails when the view is of another class; the quoted text names the field in that error.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvRecord = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord'");
    // tv_all is both a field and a click source, so one lookup serves both and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks and forwards the rest to the
    // activity's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onClick'");
    target.tvSale = Utils.castView(view, R.id.tv_sale, "field 'tvSale'", TextView.class);
    viewTvSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The price text is bound only as a field; price clicks come from layout_price below.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.flowRecord = Utils.findRequiredViewAsType(source, R.id.flow_record, "field 'flowRecord'", TagFlowLayout.class);
    target.layoutFilter = Utils.findRequiredView(source, R.id.layout_filter, "field 'layoutFilter'");
    // Click-only view: no activity field is set, only the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_price, "method 'onClick'");
    viewLayoutPrice = view;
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
    SearchActivity target = this.target;
    // Throws if unbind is called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.layoutNoData = null;
    target.rcvContent = null;
    target.etSearch = null;
    target.tvRecord = null;
    target.tvAll = null;
    target.tvSale = null;
    target.tvPrice = null;
    target.flowRecord = null;
    target.layoutFilter = null;

    // Listeners are removed through the stored references because the activity's fields are
    // already null.
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvSale.setOnClickListener(null);
    viewTvSale = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewLayoutPrice.setOnClickListener(null);
    viewLayoutPrice = null;
  }
}
