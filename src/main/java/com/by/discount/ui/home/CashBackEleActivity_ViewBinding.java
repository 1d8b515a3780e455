/*
 * Binds CashBackEleActivity's seven view fields by id and routes clicks on the coupon, copy, post
 * and money views to its onClick. Those four clickable views are not fields of the activity, so
 * they are kept here until unbind detaches their listeners and drops every reference.
 */
package com.by.discount.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class CashBackEleActivity_ViewBinding implements Unbinder {
    private CashBackEleActivity target;

    private View couponView;
    private View copyView;
    private View postView;
    private View moneyView;

    @UiThread
    public CashBackEleActivity_ViewBinding(CashBackEleActivity target) {
        // Uses the window's decor view as the root, so the lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashBackEleActivity_ViewBinding(final CashBackEleActivity target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing from the layout, so binding must follow
        // setting the content view.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvShareCode = Utils.findRequiredViewAsType(source, R.id.tv_share_code, "field 'tvShareCode'", TextView.class);
        target.layoutShare = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare'");
        target.layoutSharePost = Utils.findRequiredView(source, R.id.layout_share_post, "field 'layoutSharePost'");
        target.layoutShareMoney = Utils.findRequiredView(source, R.id.layout_share_money, "field 'layoutShareMoney'");
        target.ivImgPost = Utils.findRequiredViewAsType(source, R.id.iv_img_post, "field 'ivImgPost'", ImageView.class);
        target.ivImgMoney = Utils.findRequiredViewAsType(source, R.id.iv_img_money, "field 'ivImgMoney'", ImageView.class);
        View view;
        // Looked up only to attach a listener, since the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onClick'");
        couponView = view;
        // After one click is dispatched, the debounced listener ignores further clicks until the
        // next main-thread frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_post, "method 'onClick'");
        postView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_money, "method 'onClick'");
        moneyView = view;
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
        CashBackEleActivity target = this.target;
        // Unbinding twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvShareCode = null;
        target.layoutShare = null;
        target.layoutSharePost = null;
        target.layoutShareMoney = null;
        target.ivImgPost = null;
        target.ivImgMoney = null;

        // Listeners are detached before the references are dropped, so these views no longer call
        // into the activity.
        couponView.setOnClickListener(null);
        couponView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        postView.setOnClickListener(null);
        postView = null;
        moneyView.setOnClickListener(null);
        moneyView = null;
    }
}
