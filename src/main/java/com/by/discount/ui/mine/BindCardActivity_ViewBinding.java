/*
 * Binds the bank-card screen's views in the usual Butter Knife way. The constructor looks up each
 * required view by id in the source view, stores it into the activity's fields, and routes clicks
 * on the type label and the bind button to the activity's onClick. unbind reverses this by
 * clearing the fields and both click listeners.
 */
package com.by.discount.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class BindCardActivity_ViewBinding implements Unbinder {
    private BindCardActivity target;
    private View viewBind;
    private View viewCardType;
    @UiThread
    public BindCardActivity_ViewBinding(BindCardActivity target) {
        // With no source given, views are looked up under the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails with an error naming the field and method in the description
        // string when the id is not in the layout.
        view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType' and method 'onClick'");
        target.tvCardType = Utils.castView(view, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        this.viewCardType = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onClick, so a
        // quick double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onClick'");
        target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
        this.viewBind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankNo'", EditText.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        BindCardActivity target = this.target;
        // target is cleared first, so a second unbind call hits this check and throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvCardType = null;
        target.tvBind = null;
        target.etBankNo = null;
        target.etTel = null;
        // Removing the listeners drops the views' references to the activity through the anonymous
        // click handlers.
        this.viewCardType.setOnClickListener(null);
        this.viewCardType = null;
        this.viewBind.setOnClickListener(null);
        this.viewBind = null;
    }
}
