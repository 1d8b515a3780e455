/*
 * Binds the WeChat screen's account field and bind button in the Butter Knife style, routes clicks
 * on the button to the activity's onClick, and clears those references in unbind.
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

public class BindWechatActivity_ViewBinding implements Unbinder {
    private BindWechatActivity target;
    private View viewBind;
    @UiThread
    public BindWechatActivity_ViewBinding(BindWechatActivity target) {
        // Looks up views under the window's decor view, so the activity's layout must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public BindWechatActivity_ViewBinding(final BindWechatActivity target, View source) {
        this.target = target;
        // Fails if et_wechat_account is missing from the layout or is not an EditText.
        target.etWechatAccount = Utils.findRequiredViewAsType(source, R.id.et_wechat_account, "field 'etWechatAccount'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onClick'");
        target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
        this.viewBind = view;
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
        BindWechatActivity target = this.target;
        // target is cleared before the fields, so calling unbind twice throws rather than running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etWechatAccount = null;
        target.tvBind = null;
        // Only the bind button has a listener to remove; the account field was never given one
        // here.
        this.viewBind.setOnClickListener(null);
        this.viewBind = null;
    }
}
