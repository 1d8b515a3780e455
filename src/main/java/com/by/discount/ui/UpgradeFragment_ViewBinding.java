/*
 * Connects UpgradeFragment's nine view fields to views found by id in the given tree, and routes
 * clicks on the user area and the gift-rule text to the fragment's onClick. The constructor does
 * all lookups and listener setup in one pass. unbind reverses it: it nulls the fields, detaches
 * both listeners and refuses a second call. The Utils.findRequired* lookups throw if an id is
 * missing, so the layout must contain every id used here.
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

public class UpgradeFragment_ViewBinding implements Unbinder {
  private UpgradeFragment target;

  /**
   * The clickable views are held here because the fragment has no fields for them and unbind must
   * still reach them to remove their listeners.
   */
  private View viewLayoutUser;

  private View viewGiftRule;

  /**
   * Typed lookups also cast, so a view of the wrong class for its field fails here rather than at
   * first use.
   */
  @UiThread
  public UpgradeFragment_ViewBinding(final UpgradeFragment target, View source) {
    this.target = target;

    View view;
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.vFill = Utils.findRequiredView(source, R.id.v_fill, "field 'vFill'");
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rcvThreeBenefits = Utils.findRequiredViewAsType(source, R.id.rcv_three_benefits, "field 'rcvThreeBenefits'", RecyclerView.class);
    target.rcvUpgradeTask = Utils.findRequiredViewAsType(source, R.id.rcv_upgrade_task, "field 'rcvUpgradeTask'", RecyclerView.class);
    target.layoutGift = Utils.findRequiredView(source, R.id.layout_gift, "field 'layoutGift'");
    // The same local is reused for each clickable view; its value is copied into a field before
    // the next lookup.
    view = Utils.findRequiredView(source, R.id.layout_user, "method 'onClick'");
    viewLayoutUser = view;
    // The debouncing listener filters rapid repeat clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_rule, "method 'onClick'");
    viewGiftRule = view;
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
    UpgradeFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind fails fast instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;
    target.vFill = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.mSmartRefreshLayout = null;
    target.rcvThreeBenefits = null;
    target.rcvUpgradeTask = null;
    target.layoutGift = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the fragment.
    viewLayoutUser.setOnClickListener(null);
    viewLayoutUser = null;
    viewGiftRule.setOnClickListener(null);
    viewGiftRule = null;
  }
}
