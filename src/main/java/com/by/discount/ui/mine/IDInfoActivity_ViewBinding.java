/*
 * Connects IDInfoActivity's layout views to its fields. The constructor looks up seven required
 * views and routes taps on the sex, expiry, confirm and edit views to the activity's single
 * onClick, which branches on the view id. Those four clickable views are also held here, so unbind
 * can clear their listeners after nulling every field. unbind throws if the bindings were already
 * cleared.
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

public class IDInfoActivity_ViewBinding implements Unbinder {
    private IDInfoActivity target;

    /**
     * References to the four views that get click listeners, kept only for unbind; each is the
     * same object as the matching activity field.
     */
    private View sexView;
    private View expView;
    private View confirmView;
    private View editView;

    @UiThread
    public IDInfoActivity_ViewBinding(IDInfoActivity target) {
        // Searches the window's decor view, so the activity's content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IDInfoActivity_ViewBinding(final IDInfoActivity target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        // Throws if the id is missing; the description names both the field and onClick for the
        // error message.
        View view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        sexView = view;
        // Debouncing drops rapid repeat taps, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Looked up between the clickable views; it gets no listener, so it is not kept for
        // unbind.
        target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_exp, "field 'tvExp' and method 'onClick'");
        target.tvExp = Utils.castView(view, R.id.tv_exp, "field 'tvExp'", TextView.class);
        expView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain lookup with no listener; setEditable only toggles this tip's visibility.
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IDInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind throw.
        this.target = null;

        target.etName = null;
        target.tvSex = null;
        target.etId = null;
        target.tvExp = null;
        target.tvConfirm = null;
        target.tvTip = null;
        target.tvEdit = null;

        // Listeners are removed through the kept references, because the activity's fields were
        // nulled just above.
        sexView.setOnClickListener(null);
        sexView = null;
        expView.setOnClickListener(null);
        expView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        editView.setOnClickListener(null);
        editView = null;
    }
}
