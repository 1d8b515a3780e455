/*
 * Connects EditAlipayActivity's layout views to its fields. The constructor finds each required
 * view under a root view, stores it in the matching activity field, and routes taps on the SMS and
 * bind views to the activity's onClick. Those two clickable views are also kept here, so unbind
 * can null every field it filled and then detach their listeners. unbind may run only once.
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

public class EditAlipayActivity_ViewBinding implements Unbinder {
    private EditAlipayActivity target;

    /**
     * Kept only so unbind can remove the click listener set below; the activity's tvSms field
     * points at the same view.
     */
    private View smsView;
    private View bindView;

    @UiThread
    public EditAlipayActivity_ViewBinding(EditAlipayActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditAlipayActivity_ViewBinding(final EditAlipayActivity target, View source) {
        this.target = target;

        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        // Throws if the id is not in the layout; the description names both the field and the
        // onClick method for that error message.
        View view = Utils.findRequiredView(source, R.id.tv_sms, "field 'tvSms' and method 'onClick'");
        target.tvSms = Utils.castView(view, R.id.tv_sms, "field 'tvSms'", TextView.class);
        smsView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onClick'");
        target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
        bindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditAlipayActivity target = this.target;
        // Clearing target first makes any second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTel = null;
        target.tvSms = null;
        target.tvBind = null;
        target.etName = null;
        target.etAccount = null;
        target.etCode = null;

        // The kept references are used here because the activity's fields were already nulled
        // above.
        smsView.setOnClickListener(null);
        smsView = null;
        bindView.setOnClickListener(null);
        bindView = null;
    }
}
