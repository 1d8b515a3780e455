/*
 * Binds the two input fields and the bind button of FreeAlipayActivity, sends button clicks to
 * oinClick, and undoes all of it in unbind. The button is kept in bindClickView so that unbind can
 * remove its click listener.
 */
package com.by.discount.ui.business;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class FreeAlipayActivity_ViewBinding implements Unbinder {
  private com.by.discount.ui.business.FreeAlipayActivity target;

  private View bindClickView;

  @UiThread
  public FreeAlipayActivity_ViewBinding(com.by.discount.ui.business.FreeAlipayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeAlipayActivity_ViewBinding(final com.by.discount.ui.business.FreeAlipayActivity target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    View view;
    // A missing id throws here, with a message naming both the field and the click method bound to
    // it.
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'oinClick'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    bindClickView = view;
    // Debounced, so a fast repeat tap on the button makes one bind request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.oinClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    com.by.discount.ui.business.FreeAlipayActivity target = this.target;
    // target is cleared by the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etAccount = null;
    target.tvBind = null;

    bindClickView.setOnClickListener(null);
    bindClickView = null;
  }
}
