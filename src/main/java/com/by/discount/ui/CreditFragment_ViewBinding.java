/*
 * Binds CreditFragment's web layout, title and fill views from the inflated source view, and
 * routes clicks on the back and close icons to the fragment's single onClick. unbind clears the
 * fields and detaches both listeners, and can run only once per binding.
 */
package com.by.discount.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class CreditFragment_ViewBinding implements Unbinder {
  private CreditFragment target;

  /**
   * Kept only so unbind can detach the click listener set on the back icon; viewClose serves the
   * same purpose for the close icon.
   */
  private View viewBackWeb;

  private View viewClose;

  @UiThread
  public CreditFragment_ViewBinding(final CreditFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the layout lacks the id or the view has another class, so a
    // bad layout fails here rather than leaving a null field.
    target.layoutWeb = Utils.findRequiredViewAsType(source, R.id.layout_web, "field 'layoutWeb'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.vFill = Utils.findRequiredView(source, R.id.v_fill, "field 'vFill'");
    view = Utils.findRequiredView(source, R.id.iv_back_web, "method 'onClick'");
    viewBackWeb = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewClose = view;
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
    CreditFragment target = this.target;
    // The first call clears target, so a second call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutWeb = null;
    target.tvTitle = null;
    target.vFill = null;

    viewBackWeb.setOnClickListener(null);
    viewBackWeb = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
