/*
 * Binds MyFavorActivity's grid and no-data view to its fields and clears both in unbind. No click
 * handlers are registered, so unbind only nulls the two fields.
 */
package com.by.discount.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.discount.R;

public class MyFavorActivity_ViewBinding implements Unbinder {
    private MyFavorActivity target;

    @UiThread
    public MyFavorActivity_ViewBinding(MyFavorActivity target) {
        // With no explicit root, the views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFavorActivity_ViewBinding(MyFavorActivity target, View source) {
        this.target = target;

        target.rcvProduct = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvProduct'", RecyclerView.class);
        target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFavorActivity target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvProduct = null;
        target.layoutNoData = null;
    }
}
