/*
 * Binds FreeBuyActivity's view fields to views found by id, and wires the rule, refund and share
 * views to its onClick through debouncing listeners. The constructor fills the fields in order,
 * and every lookup is required, so a missing id makes construction fail. unbind reverses this: it
 * nulls every field, detaches the three click listeners and clears its target, so a second unbind
 * throws.
 */
package com.by.discount.ui.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreeBuyActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is null after unbind, which is how a repeated call is detected.
     */
    private FreeBuyActivity target;

    /**
     * Click views are kept so unbind can remove their listeners.
     */
    private View refundView;
    private View ruleView;
    private View shareView;

    @UiThread
    public FreeBuyActivity_ViewBinding(FreeBuyActivity target) {
        // Searches the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FreeBuyActivity_ViewBinding(FreeBuyActivity target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.vFill = Utils.findRequiredView(source, R.id.v_fill, "field 'vFill'");
        target.rcvFree = Utils.findRequiredViewAsType(source, R.id.rcv_free, "field 'rcvFree'", RecyclerView.class);
        target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.layoutTitle = Utils.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        View view;
        // tv_refund is both a bound field and a click target, so one lookup serves both, and
        // castView checks its type.
        view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onClick'");
        target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
        refundView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding to the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rGroupIndex = Utils.findRequiredViewAsType(source, R.id.r_group_index, "field 'rGroupIndex'", RadioGroup.class);
        target.textSwitcher = Utils.findRequiredViewAsType(source, R.id.ts_free, "field 'textSwitcher'", TextSwitcher.class);
        target.layoutNoDataTop = Utils.findRequiredView(source, R.id.layout_no_data_top, "field 'layoutNoDataTop'");
        target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
        // tv_rule and iv_share have no fields, only the click binding.
        view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
        ruleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FreeBuyActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.vFill = null;
        target.rcvFree = null;
        target.rcvContent = null;
        target.scrollView = null;
        target.layoutTitle = null;
        target.ivBack = null;
        target.tvRefund = null;
        target.rGroupIndex = null;
        target.textSwitcher = null;
        target.layoutNoDataTop = null;
        target.layoutNoData = null;

        // Removing the listeners drops the references that still point at the activity.
        refundView.setOnClickListener(null);
        refundView = null;
        ruleView.setOnClickListener(null);
        ruleView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
