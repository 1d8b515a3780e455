/*
 * Looks up ItemsListActivity's refresh layout, no-data view, product list and banner image in a
 * root view and assigns them to its fields. If an id is missing or has the wrong class, binding
 * fails with an exception that names the field. unbind clears all four fields and rejects a second
 * call with IllegalStateException.
 */
package com.by.discount.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ItemsListActivity_ViewBinding implements Unbinder {

    private ItemsListActivity target;

    @UiThread
    public ItemsListActivity_ViewBinding(ItemsListActivity target) {
        // With no root given, the window's decor view is searched, so the content layout must be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ItemsListActivity_ViewBinding(ItemsListActivity target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.layoutNoData = Utils.findRequiredView(source,
                R.id.layout_no_data, "field 'layoutNoData'");
        target.rcvContent = Utils.findRequiredViewAsType(source,
                R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
        target.ivBanner = Utils.findRequiredViewAsType(source,
                R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemsListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that a repeated unbind throws instead of running
        // again.
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.layoutNoData = null;
        target.rcvContent = null;
        target.ivBanner = null;
    }
}
