/*
 * Connects LoanFragment's annotated fields and its onClick handler to views in the given layout
 * root. The constructor looks up each id, failing when a view is missing or of the wrong type, and
 * wires both buttons to onClick. unbind undoes all of it once.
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

public class LoanFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  private LoanFragment target;

  private View viewIvBackWeb;

  private View viewIvClose;

  @UiThread
  public LoanFragment_ViewBinding(final LoanFragment target, View source) {
    this.target = target;

    View view;
    target.layoutWeb = Utils.findRequiredViewAsType(source, R.id.layout_web, "field 'layoutWeb'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.vFill = Utils.findRequiredView(source, R.id.v_fill, "field 'vFill'");
    view = Utils.findRequiredView(source, R.id.iv_back_web, "method 'onClick'");
    viewIvBackWeb = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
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
    LoanFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views. This is why LoanFragment's title callback checks
    // tvTitle before using it.
    target.layoutWeb = null;
    target.tvTitle = null;
    target.vFill = null;

    viewIvBackWeb.setOnClickListener(null);
    viewIvBackWeb = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
