/*
 * Binds the category list of ProductCatActivity by id and sends back-button taps to its onClick
 * through a debounced listener that ignores repeat taps. unbind may run only once: it clears the
 * list field and detaches the listener.
 */
package com.by.discount.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

/**
 * Binds the views of ProductCatActivity and hands its clicks to onClick through debounced listeners.
 */
public class ProductCatActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which throws if it finds the field already null.
   */
  private ProductCatActivity target;

  private View viewIvBack;

  @UiThread
  public ProductCatActivity_ViewBinding(ProductCatActivity target) {
    // The decor view is the lookup root, so the ids are searched through the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductCatActivity_ViewBinding(final ProductCatActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks rcv_content or that view is not a RecyclerView.
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    ProductCatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
