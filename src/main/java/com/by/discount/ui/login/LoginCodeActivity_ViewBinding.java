/*
 * The constructor fills the activity's five view fields under the source view and attaches a
 * debouncing listener to each of the back, check and confirm views. All three listeners call the
 * activity's single onClick, which tells them apart by view id. Each clicked view is also kept in
 * a field of its own, so that unbind can remove its listener before dropping the reference.
 */
package com.by.discount.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.by.discount.R;

/**
 * Binds LoginCodeActivity's views and clicks; unbind() clears them and may run only once.
 */
public class LoginCodeActivity_ViewBinding implements Unbinder {
  private LoginCodeActivity target;

  private View viewIvBack;

  private View viewTvCheck;

  private View viewTvConfirm;

  @UiThread
  public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the requested type;
    // the quoted text names the field in that error.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The field is a plain View, so this lookup checks only that the view exists, not its type.
    target.layoutInviter = Utils.findRequiredView(source, R.id.layout_inviter, "field 'layoutInviter'");
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    // The quoted text names the method in the error raised if this view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // The debouncing listener filters out rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "method 'onClick'");
    viewTvCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewTvConfirm = view;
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
    LoginCodeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call fails at the check above.
    this.target = null;

    target.etCode = null;
    target.tvTip = null;
    target.layoutInviter = null;
    target.ivHeader = null;
    target.tvName = null;
    // Each listener is detached through the stored view before that reference is dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCheck.setOnClickListener(null);
    viewTvCheck = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
