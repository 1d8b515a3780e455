/*
 * Binds WebActivity's layout. It looks up the container and the progress bar by id and stores them
 * in the activity's fields, then routes clicks on the back and close icons to WebActivity.onClick
 * through debouncing listeners that drop rapid repeat clicks. unbind undoes all of this and may be
 * called only once.
 */
package com.by.discount.ui.web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    private View ivBackWeb;
    private View ivClose;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        View view;
        target.mLayoutWeb = Utils.findRequiredViewAsType(source, R.id.layout_web, "field 'mLayoutWeb'", LinearLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.iv_back_web, "method 'onClick'");
        ivBackWeb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        ivClose = view;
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
        WebActivity target = this.target;
        // A second unbind throws. The target reference is cleared first, then the fields and click
        // listeners are released, so the views no longer reach the activity through their
        // listeners.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutWeb = null;
        target.mProgressBar = null;

        ivBackWeb.setOnClickListener(null);
        ivBackWeb = null;
        ivClose.setOnClickListener(null);
        ivClose = null;
    }
}
