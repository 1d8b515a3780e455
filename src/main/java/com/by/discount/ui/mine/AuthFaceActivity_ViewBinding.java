/*
 * Connects the face screen's single auth button to AuthFaceActivity.onClick through a debouncing
 * listener and removes that listener on unbind. The button must exist in the layout, because
 * findRequiredView throws when it is missing. Calling unbind a second time throws.
 */
package com.by.discount.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class AuthFaceActivity_ViewBinding implements Unbinder {
  private AuthFaceActivity target;

  private View authView;

  @UiThread
  public AuthFaceActivity_ViewBinding(AuthFaceActivity target) {
    // The decor view is the root for the lookup, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthFaceActivity_ViewBinding(final AuthFaceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_auth, "method 'onClick'");
    authView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    authView.setOnClickListener(null);
    authView = null;
  }
}
