/*
 * Wires the two login buttons of LoginMulActivity to its onClick handler and removes those
 * listeners on unbind. Both views must exist in the layout, because findRequiredView throws when
 * an id is missing. Clicks go through DebouncingOnClickListener, which drops a second click that
 * arrives before the first has been handled.
 */
package com.by.discount.ui.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class LoginMulActivity_ViewBinding implements Unbinder {
  private LoginMulActivity target;

  private View wechatView;

  private View telView;

  @UiThread
  public LoginMulActivity_ViewBinding(LoginMulActivity target) {
    // Binding against the activity uses its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginMulActivity_ViewBinding(final LoginMulActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel, "method 'onClick'");
    telView = view;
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
    // A second unbind fails fast. After that, clearing the listeners stops the views from holding
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    wechatView.setOnClickListener(null);
    wechatView = null;
    telView.setOnClickListener(null);
    telView = null;
  }
}
