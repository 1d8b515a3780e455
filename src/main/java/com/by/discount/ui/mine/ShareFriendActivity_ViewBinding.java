/*
 * Attaches ShareFriendActivity's indicator row, pager and WeChat prompt to its fields, and routes
 * taps on the link, save, post and bind-WeChat buttons to its onClick, which switches on view id.
 * The decor-view constructor delegates to the source-view constructor, which performs every
 * lookup. unbind clears the three fields, removes all four listeners and throws if the binding was
 * already cleared.
 */
package com.by.discount.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class ShareFriendActivity_ViewBinding implements Unbinder {
  private ShareFriendActivity target;

  /**
   * Button views are kept only for unbind; the activity has no fields for them.
   */
  private View urlView;
  private View saveView;
  private View postView;
  private View bindWechatView;

  @UiThread
  public ShareFriendActivity_ViewBinding(ShareFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareFriendActivity_ViewBinding(final ShareFriendActivity target, View source) {
    this.target = target;

    View view;
    target.layoutPoint = Utils.findRequiredViewAsType(source, R.id.layout_point, "field 'layoutPoint'", LinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    // Bound as a plain View without a type cast, matching the activity's View field.
    target.layoutWechatAccount = Utils.findRequiredView(source, R.id.layout_wechat_account, "field 'layoutWechatAccount'");
    view = Utils.findRequiredView(source, R.id.tv_url, "method 'onClick'");
    urlView = view;
    // Debouncing drops repeated taps within a short window before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post, "method 'onClick'");
    postView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_wechat, "method 'onClick'");
    bindWechatView = view;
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
    ShareFriendActivity target = this.target;
    // A null target means unbind already ran; clearing it first makes later calls fail the same
    // way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPoint = null;
    target.pager = null;
    target.layoutWechatAccount = null;

    // Listeners are cleared before the references are dropped, because the anonymous listeners
    // capture the activity.
    urlView.setOnClickListener(null);
    urlView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    postView.setOnClickListener(null);
    postView = null;
    bindWechatView.setOnClickListener(null);
    bindWechatView = null;
  }
}
