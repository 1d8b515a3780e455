/*
 * Connects WithdrawActivity to its layout: it fills five view fields and routes clicks on four
 * views to the activity's onClick, each through a DebouncingOnClickListener. The clickable views
 * are also kept in fields of this class so that unbind can remove their listeners. tv_right serves
 * both as a field and as a click source. Every lookup is required, so a layout missing any of
 * these ids fails during construction, and unbind may run only once.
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

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * These view references exist so unbind can detach the click listeners; the activity itself
   * holds no field for three of these views.
   */
  private View rightView;

  private View withdrawView;

  private View withdrawAllView;

  private View editView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The decor view is searched, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, because the same view is both the tvRight field
    // and a click source.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    // The listener captures target, which is why the parameter is final; all four listeners call
    // the same onClick, and onClick tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    withdrawView = view;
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
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means a second unbind fails the check instead of touching
    // fields that are already cleared.
    this.target = null;

    target.tvRight = null;
    target.tvName = null;
    target.tvAccount = null;
    target.tvBalance = null;
    target.etMoney = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners hold through target.
    rightView.setOnClickListener(null);
    rightView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    withdrawAllView.setOnClickListener(null);
    withdrawAllView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
