/*
 * Wires MyBankCardActivity's list and count views to its fields and its bind-card row to its
 * onClick, then undoes this in unbind. The single-argument constructor searches the window's decor
 * view; unbind clears the fields and the listener and may run only once.
 */
package com.by.discount.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class MyBankCardActivity_ViewBinding implements Unbinder {
    private MyBankCardActivity target;

    /**
     * Kept so unbind can detach the click listener from the bind-card row.
     */
    private View bindCardView;

    @UiThread
    public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
        this.target = target;

        View view;
        target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        // Each lookup throws an exception naming the field or method if the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.layout_bind_card, "method 'onClick'");
        bindCardView = view;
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
        MyBankCardActivity target = this.target;
        // A second unbind throws here, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvContent = null;
        target.tvCount = null;

        bindCardView.setOnClickListener(null);
        bindCardView = null;
    }
}
