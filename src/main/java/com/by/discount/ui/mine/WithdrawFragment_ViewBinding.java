/*
 * Binds the five view fields of WithdrawFragment from the fragment's root view and routes clicks
 * on three views to its onClick through DebouncingOnClickListener. The fragment holds no fields
 * for the clickable views, so they are kept here, which lets unbind detach their listeners. Every
 * lookup is required, so a missing id fails during construction. unbind clears everything and
 * throws IllegalStateException if it is called twice.
 */
package com.by.discount.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class WithdrawFragment_ViewBinding implements Unbinder {
  private WithdrawFragment target;

  private View withdrawView;

  private View withdrawAllView;

  private View editView;

  /**
   * Only a root-view constructor exists, so the caller passes in the fragment's inflated view.
   */
  @UiThread
  public WithdrawFragment_ViewBinding(final WithdrawFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    withdrawView = view;
    // Each listener captures target, which is why the parameter is final; all three call the same
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "method 'onClick'");
    withdrawAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    editView = view;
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
    WithdrawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above.
    this.target = null;

    target.tvName = null;
    target.tvAccount = null;
    target.tvBalance = null;
    target.tvInfo = null;
    target.etMoney = null;

    // Detaching each listener drops its captured reference to the fragment.
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    withdrawAllView.setOnClickListener(null);
    withdrawAllView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
