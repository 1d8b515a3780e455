/*
 * ButterKnife binding for DiscountItemsFragment. The constructor looks up both required views in
 * the source view and assigns them to the fragment's package-visible fields. It throws if either
 * id is missing, or if rcv_content is not a RecyclerView. unbind nulls both fields and the stored
 * target, so the fragment keeps no references to old views.
 */
package com.by.discount.ui;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.by.discount.R;

/**
 * Binds DiscountItemsFragment's views; unbind() clears them and may run only once.
 */
public class DiscountItemsFragment_ViewBinding implements Unbinder {
  private DiscountItemsFragment target;

  @UiThread
  public DiscountItemsFragment_ViewBinding(final DiscountItemsFragment target, View source) {
    this.target = target;

    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountItemsFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;
    target.layoutNoData = null;
  }
}
