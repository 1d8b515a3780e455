/*
 * Connects CartActivity's annotated fields to views found by id under a root view, and routes
 * clicks on the edit, action and select-all views to CartActivity.onClick. Every lookup is
 * required and fails when an id is missing, so binding must happen after the content view is set.
 * unbind later nulls the nine fields and detaches the three listeners.
 */
package com.by.discount.ui.home;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CartActivity_ViewBinding implements Unbinder {
    private CartActivity target;

    /**
     * Kept so unbind can remove the click listeners after the target's fields have been cleared.
     */
    private View tvRightView;
    private View tvFuncView;
    private View rBtnAllView;

    @UiThread
    public CartActivity_ViewBinding(CartActivity target) {
        // The one-argument form searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CartActivity_ViewBinding(final CartActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is absent or of another class, so a layout
        // without these ids fails at bind time rather than at first use.
        target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
        target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // DebouncingOnClickListener ignores further clicks until the next main-thread frame, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_func, "field 'tvFunc' and method 'onClick'");
        target.tvFunc = Utils.castView(view, R.id.tv_func, "field 'tvFunc'", TextView.class);
        tvFuncView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.r_btn_all, "field 'rBtnAll' and method 'onClick'");
        target.rBtnAll = Utils.castView(view, R.id.r_btn_all, "field 'rBtnAll'", RadioButton.class);
        rBtnAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutTotal = Utils.findRequiredView(source, R.id.layout_total, "field 'layoutTotal'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CartActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvContent = null;
        target.layoutNoData = null;
        target.mSmartRefreshLayout = null;
        target.tvRight = null;
        target.tvFee = null;
        target.tvTotal = null;
        target.tvFunc = null;
        target.rBtnAll = null;
        target.layoutTotal = null;

        // Listeners are removed through the stored views, since the target's fields were already
        // cleared above.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvFuncView.setOnClickListener(null);
        tvFuncView = null;
        rBtnAllView.setOnClickListener(null);
        rBtnAllView = null;
    }
}
