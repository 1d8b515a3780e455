/*
 * Binds UnBindCardActivity's bank-number and limit text views and sends taps on the unbind button
 * to its onClick. The decor-view constructor delegates to the source-view one. unbind nulls the
 * fields and removes the listener, and throws on a second call.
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

public class UnBindCardActivity_ViewBinding implements Unbinder {
  private UnBindCardActivity target;

  /**
   * Held only so unbind can remove the listener; the button has no activity field.
   */
  private View unbindView;

  @UiThread
  public UnBindCardActivity_ViewBinding(UnBindCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnBindCardActivity_ViewBinding(final UnBindCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unbind, "method 'onClick'");
    unbindView = view;
    // Debounced, so two quick taps do not both reach onClick and send two unbind requests.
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
    UnBindCardActivity target = this.target;
    // A null target means unbind already ran, and clearing it first makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankNo = null;
    target.tvLimit = null;

    unbindView.setOnClickListener(null);
    unbindView = null;
  }
}
