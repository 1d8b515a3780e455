/*
 * Connects FreeingActivity to its layout. Each annotated field gets its view by id, and nine
 * clickable views each get a debouncing click listener that forwards to the activity's onClick.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set. unbind reverses all of this: it clears every field on the activity and removes every
 * listener, and it may run only once per binding.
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
import com.by.discount.ui.view.BubbleProgressView;
import com.by.discount.ui.view.ObservableScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreeingActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private FreeingActivity target;

  /**
   * Each clickable view is kept apart from the activity field, so unbind can remove its listener
   * even for views such as iv_back that have no field.
   */
  private View layoutHelpClick;
  private View layoutCommendClick;
  private View layoutTitleClick;
  private View tvBargainClick;
  private View ivBackClick;
  private View ivBackHideClick;
  private View tvShareClick;
  private View tvOrderClick;
  private View tvRuleClick;

  @UiThread
  public FreeingActivity_ViewBinding(FreeingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeingActivity_ViewBinding(final FreeingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequired* throw IllegalStateException naming the field, so a layout
    // mismatch fails at bind time instead of as a null view later.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.vFill = Utils.findRequiredView(source, R.id.v_fill, "field 'vFill'");
    target.vFillHide = Utils.findRequiredView(source, R.id.v_fill_hide, "field 'vFillHide'");
    target.bpBargain = Utils.findRequiredViewAsType(source, R.id.bp_bargain, "field 'bpBargain'", BubbleProgressView.class);
    // A view that is both a field and a click target is found once and used for both; the
    // description names both in any error.
    view = Utils.findRequiredView(source, R.id.layout_help, "field 'layoutHelp' and method 'onClick'");
    target.layoutHelp = view;
    layoutHelpClick = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which keeps a double tap from sending two share requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_commend, "field 'layoutCommend' and method 'onClick'");
    target.layoutCommend = view;
    layoutCommendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcvHelp = Utils.findRequiredViewAsType(source, R.id.rcv_free_help, "field 'rcvHelp'", RecyclerView.class);
    target.rcvCommend = Utils.findRequiredViewAsType(source, R.id.rcv_free_commend, "field 'rcvCommend'", RecyclerView.class);
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.layout_title, "field 'layoutTitle' and method 'onClick'");
    target.layoutTitle = view;
    layoutTitleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_remain, "field 'tvRemain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bargain, "field 'tvBargain' and method 'onClick'");
    // castView checks that the found view is a TextView before it is stored.
    target.tvBargain = Utils.castView(view, R.id.tv_bargain, "field 'tvBargain'", TextView.class);
    tvBargainClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.layoutBargain = Utils.findRequiredView(source, R.id.layout_bargain, "field 'layoutBargain'");
    target.layoutBargainDone = Utils.findRequiredView(source, R.id.layout_bargain_done, "field 'layoutBargainDone'");
    // Back, share, order and rule are click targets only, so they get a listener but no activity
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_hide, "method 'onClick'");
    ivBackHideClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    tvShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onClick'");
    tvOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    tvRuleClick = view;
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
    FreeingActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view, so the activity no longer holds them once bindings are cleared.
    target.mSmartRefreshLayout = null;
    target.vFill = null;
    target.vFillHide = null;
    target.bpBargain = null;
    target.layoutHelp = null;
    target.layoutCommend = null;
    target.rcvHelp = null;
    target.rcvCommend = null;
    target.rcvContent = null;
    target.nsvContent = null;
    target.layoutTitle = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvRemain = null;
    target.tvBargain = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.layoutBargain = null;
    target.layoutBargainDone = null;

    // Detaching each listener removes the view's reference back to the activity through
    // target.onClick.
    layoutHelpClick.setOnClickListener(null);
    layoutHelpClick = null;
    layoutCommendClick.setOnClickListener(null);
    layoutCommendClick = null;
    layoutTitleClick.setOnClickListener(null);
    layoutTitleClick = null;
    tvBargainClick.setOnClickListener(null);
    tvBargainClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    ivBackHideClick.setOnClickListener(null);
    ivBackHideClick = null;
    tvShareClick.setOnClickListener(null);
    tvShareClick = null;
    tvOrderClick.setOnClickListener(null);
    tvOrderClick = null;
    tvRuleClick.setOnClickListener(null);
    tvRuleClick = null;
  }
}
