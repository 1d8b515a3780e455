/*
 * Binds MyAddressActivity's list field and its add button. The constructor finds rcv_content and
 * tv_add under the source view and routes add clicks through a DebouncingOnClickListener to
 * onClick. unbind clears the list field, detaches the listener, and throws IllegalStateException
 * if it is called a second time.
 */
package com.by.discount.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  /**
   * Holds the add button so unbind can detach its click listener.
   */
  private View view2131231332;

  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // Binding searches the activity's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    view2131231332 = view;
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
    MyAddressActivity target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;

    view2131231332.setOnClickListener(null);
    view2131231332 = null;
  }
}
