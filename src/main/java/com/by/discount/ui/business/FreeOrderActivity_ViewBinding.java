/*
 * Binds FreeOrderActivity's six view fields by id from the given root view, with every lookup
 * required, so a missing view makes construction fail; no click handlers are wired. unbind nulls
 * the fields and clears the target, and a second call throws.
 */
package com.by.discount.ui.business;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreeOrderActivity_ViewBinding implements Unbinder {
    private FreeOrderActivity target;

    @UiThread
    public FreeOrderActivity_ViewBinding(FreeOrderActivity target) {
        // Uses the window's decor view as the root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FreeOrderActivity_ViewBinding(FreeOrderActivity target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
        target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.rGroupOrder = Utils.findRequiredViewAsType(source, R.id.r_group_order, "field 'rGroupOrder'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FreeOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target marks the binding as used, so the guard above catches a repeated
        // call.
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.layoutNoData = null;
        target.rcvContent = null;
        target.tvNum = null;
        target.tvAmount = null;
        target.rGroupOrder = null;
    }
}
