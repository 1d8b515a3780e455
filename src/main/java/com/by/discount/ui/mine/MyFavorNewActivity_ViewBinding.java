/*
 * Binds MyFavorNewActivity's radio group, pager and manage button, and sends taps on the manage
 * button to its onClick. unbind nulls the three fields, detaches the listener, and throws if
 * called a second time.
 */
package com.by.discount.ui.mine;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class MyFavorNewActivity_ViewBinding implements Unbinder {
    private MyFavorNewActivity target;

    /**
     * Held only so unbind can clear the manage button's click listener.
     */
    private View tvRightView;

    @UiThread
    public MyFavorNewActivity_ViewBinding(MyFavorNewActivity target) {
        // The one-argument form searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFavorNewActivity_ViewBinding(final MyFavorNewActivity target, View source) {
        this.target = target;

        View view;
        target.rGroupFavor = Utils.findRequiredViewAsType(source, R.id.r_group_favor, "field 'rGroupFavor'", RadioGroup.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
        // Found once for both the field and the click handler, then cast to TextView. A missing id
        // or a wrong type throws with a message naming the field.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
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
        MyFavorNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rGroupFavor = null;
        target.pager = null;
        target.tvRight = null;

        // Detaching the listener drops the anonymous listener's reference to the activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
