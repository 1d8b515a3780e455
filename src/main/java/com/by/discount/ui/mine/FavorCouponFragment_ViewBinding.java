/*
 * Fills FavorCouponFragment's recycler and no-data fields from a given root view, and unbind nulls
 * them again. No listeners are set, and a second unbind throws.
 */
package com.by.discount.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.discount.R;

public class FavorCouponFragment_ViewBinding implements Unbinder {
    private FavorCouponFragment target;

    @UiThread
    public FavorCouponFragment_ViewBinding(FavorCouponFragment target, View source) {
        this.target = target;

        // Both lookups throw if the id is absent under the source view, so the fragment layout
        // must contain both views.
        target.rcvProduct = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvProduct'", RecyclerView.class);
        target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FavorCouponFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail rather than run twice.
        this.target = null;

        target.rcvProduct = null;
        target.layoutNoData = null;
    }
}
