/*
 * Connects ItemsPddFragment's rcvItems field to the rcv_items view inside the given root and
 * clears it on unbind. The lookup throws if the view is missing or is not a RecyclerView.
 */
package com.by.discount.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.discount.R;

public class ItemsPddFragment_ViewBinding implements Unbinder {

    private ItemsPddFragment target;

    @UiThread
    public ItemsPddFragment_ViewBinding(ItemsPddFragment target, View source) {
        this.target = target;

        target.rcvItems = Utils.findRequiredViewAsType(source, R.id.rcv_items, "field 'rcvItems'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemsPddFragment target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvItems = null;
    }
}
