/*
 * Binds AuthIDActivity's tip text and routes the scan button through a debouncing listener to its
 * onClick. Both views are looked up with required-view helpers, so a layout missing either id
 * fails at bind time. unbind clears the tip field and the button's listener, and throws if called
 * twice.
 */
package com.by.discount.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class AuthIDActivity_ViewBinding implements Unbinder {
  private AuthIDActivity target;

  private View scanView;

  @UiThread
  public AuthIDActivity_ViewBinding(AuthIDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthIDActivity_ViewBinding(final AuthIDActivity target, View source) {
    this.target = target;

    View view;
    // The tip view is only bound as a field, while the scan button is also kept here so unbind can
    // remove its listener.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onClick'");
    scanView = view;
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
    // The target is kept in a local so its field can still be cleared after this.target is nulled.
    AuthIDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;

    scanView.setOnClickListener(null);
    scanView = null;
  }
}
