/*
 * Binds MyFavorFragment's list, refresh layout, no-data view, function bar, select-all button,
 * total label and share container. Clicks on select-all, delete and share go to its onClick. The
 * only constructor takes an explicit root, so the caller must pass the fragment's inflated view.
 * unbind clears every field and listener and may run only once.
 */
package com.by.discount.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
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

public class MyFavorFragment_ViewBinding implements Unbinder {
    private MyFavorFragment target;

    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View rBtnAllView;
    private View tvDeleteView;
    private View tvShareView;

    @UiThread
    public MyFavorFragment_ViewBinding(MyFavorFragment target, View source) {
        this.target = target;

        View view;
        target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
        target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.layoutFunc = Utils.findRequiredView(source, R.id.layout_func, "field 'layoutFunc'");
        // The select-all view is both a field and a click source, so it is found once and then
        // cast to RadioButton. The cast throws, naming the field, if the view has another type.
        view = Utils.findRequiredView(source, R.id.r_btn_all, "field 'rBtnAll' and method 'onClick'");
        target.rBtnAll = Utils.castView(view, R.id.r_btn_all, "field 'rBtnAll'", RadioButton.class);
        rBtnAllView = view;
        // The debouncing listener drops a second click that comes right after the first, so a
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_items, "field 'layoutItem'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFavorFragment target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvContent = null;
        target.layoutNoData = null;
        target.mSmartRefreshLayout = null;
        target.layoutFunc = null;
        target.rBtnAll = null;
        target.tvTotal = null;
        target.layoutItem = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listeners.
        rBtnAllView.setOnClickListener(null);
        rBtnAllView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
    }
}
