/*
 * Butter Knife binding for PayDetailActivity: it looks up seven views by id into the activity's
 * fields and routes clicks on tv_pay and tv_choose_bank to the activity's onClick through a
 * debouncing listener, and unbind clears all of this. It must be created after the layout is set,
 * because the lookups search the views already attached.
 */
package com.by.discount.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class PayDetailActivity_ViewBinding implements Unbinder {
  private PayDetailActivity target;

  private View viewPay;

  private View viewChooseBank;

  @UiThread
  public PayDetailActivity_ViewBinding(PayDetailActivity target) {
    // The single-argument form searches the whole window's view tree through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDetailActivity_ViewBinding(final PayDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is missing from the layout; the quoted field name
    // appears in that error message.
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.rcvStage = Utils.findRequiredViewAsType(source, R.id.rcv_stage, "field 'rcvStage'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.layoutStage = Utils.findRequiredView(source, R.id.layout_stage, "field 'layoutStage'");
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    // The view is kept so that unbind can detach its click listener.
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_bank, "field 'tvChooseBank' and method 'onClick'");
    target.tvChooseBank = Utils.castView(view, R.id.tv_choose_bank, "field 'tvChooseBank'", TextView.class);
    viewChooseBank = view;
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
    PayDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;
    target.rcvStage = null;
    target.tvMoney = null;
    target.layoutStage = null;
    target.tvAgree = null;
    target.tvPay = null;
    target.tvChooseBank = null;

    viewPay.setOnClickListener(null);
    viewPay = null;
    viewChooseBank.setOnClickListener(null);
    viewChooseBank = null;
  }
}
