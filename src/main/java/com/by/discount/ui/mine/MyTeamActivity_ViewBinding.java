/*
 * Binds MyTeamActivity's view fields from a root view and routes clicks on the copy and back views
 * to the activity's onClick. unbind undoes this by clearing those fields and detaching both
 * listeners. ButterKnife's required lookups throw when an id is absent from the layout, so the
 * layout must contain all eight ids.
 */
package com.by.discount.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.google.android.material.tabs.TabLayout;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  /**
   * Held only so unbind can detach the copy view's listener after the activity's fields are
   * cleared.
   */
  private View copyView;

  private View backView;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // The window's decor view is the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWechatNo = Utils.findRequiredViewAsType(source, R.id.tv_wechat_no, "field 'tvWechatNo'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    // The failure text names the bound method, so a missing tv_copy reports that onClick could not
    // be bound rather than a field.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    copyView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls the activity's
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabLayout = null;
    target.tvCount = null;
    target.tvName = null;
    target.tvWechatNo = null;
    target.ivHeader = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // hold the activity through the anonymous listener.
    copyView.setOnClickListener(null);
    copyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
