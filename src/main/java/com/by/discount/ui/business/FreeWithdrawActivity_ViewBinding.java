/*
 * Binds FreeWithdrawActivity's eight view fields from its window and routes clicks on tv_right,
 * tv_edit, tv_commit and tv_modify to the activity's onClick. The four clickable views are also
 * kept in private fields so unbind can detach their listeners. unbind nulls both the activity
 * fields and these references, and a second call throws IllegalStateException.
 */
package com.by.discount.ui.business;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class FreeWithdrawActivity_ViewBinding implements Unbinder {
  private FreeWithdrawActivity target;

  /**
   * These four view references are held only so unbind can remove the click listeners they were
   * given.
   */
  private View viewRight;

  private View viewEdit;

  private View viewCommit;

  private View viewModify;

  @UiThread
  public FreeWithdrawActivity_ViewBinding(FreeWithdrawActivity target) {
    // The decor view is the lookup root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeWithdrawActivity_ViewBinding(final FreeWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing tv_right reports both bindings
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewRight = view;
    // The debouncing listener filters rapid repeat clicks and passes the view to onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etSn is only bound as a field and gets no click listener.
    target.etSn = Utils.findRequiredViewAsType(source, R.id.et_sn, "field 'etSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutUnbind = Utils.findRequiredView(source, R.id.layout_unbind, "field 'layoutUnbind'");
    target.layoutBind = Utils.findRequiredView(source, R.id.layout_bind, "field 'layoutBind'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    // tv_modify has no field in the activity. It is looked up only to attach the click handler,
    // and a missing id still fails here.
    view = Utils.findRequiredView(source, R.id.tv_modify, "method 'onClick'");
    viewModify = view;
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
    FreeWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a repeated unbind throws instead of clearing fields twice.
    this.target = null;

    target.tvRight = null;
    target.tvEdit = null;
    target.etSn = null;
    target.tvCommit = null;
    target.layoutUnbind = null;
    target.layoutBind = null;
    target.tvName = null;
    target.tvAccount = null;

    // These references cannot be null here, because the constructor either set all four or threw.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewModify.setOnClickListener(null);
    viewModify = null;
  }
}
