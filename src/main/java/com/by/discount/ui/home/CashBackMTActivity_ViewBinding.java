/*
 * Wires CashBackMTActivity to its layout. The constructor looks up seven views by id and stores
 * them in the activity's fields. It then puts a debounced click listener on four more views, and
 * all four call the activity's single onClick, which has to tell them apart by view id. Those four
 * click views are kept here so unbind can detach their listeners. Every lookup is required, so
 * binding must run after the activity's content view is set. Unbind may run once only, and after
 * it the activity's view fields are null.
 */
package com.by.discount.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

/**
 * Binds the views of CashBackMTActivity and hands its clicks to onClick through debounced listeners.
 */
public class CashBackMTActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private CashBackMTActivity target;

  private View viewTvCoupon;

  private View viewTvCopy;

  private View viewLayoutPost;

  private View viewLayoutMoney;

  @UiThread
  public CashBackMTActivity_ViewBinding(CashBackMTActivity target) {
    // Binds against the window's decor view, so it must run after the content view is set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashBackMTActivity_ViewBinding(final CashBackMTActivity target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvShareCode = Utils.findRequiredViewAsType(source, R.id.tv_share_code, "field 'tvShareCode'", TextView.class);
    target.layoutShare = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare'");
    target.layoutSharePost = Utils.findRequiredView(source, R.id.layout_share_post, "field 'layoutSharePost'");
    target.layoutShareMoney = Utils.findRequiredView(source, R.id.layout_share_money, "field 'layoutShareMoney'");
    target.ivImgPost = Utils.findRequiredViewAsType(source, R.id.iv_img_post, "field 'ivImgPost'", ImageView.class);
    target.ivImgMoney = Utils.findRequiredViewAsType(source, R.id.iv_img_money, "field 'ivImgMoney'", ImageView.class);
    // The four click views get no field in the activity; the description string only labels the
    // error thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onClick'");
    viewTvCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_post, "method 'onClick'");
    viewLayoutPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_money, "method 'onClick'");
    viewLayoutMoney = view;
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
    CashBackMTActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvShareCode = null;
    target.layoutShare = null;
    target.layoutSharePost = null;
    target.layoutShareMoney = null;
    target.ivImgPost = null;
    target.ivImgMoney = null;

    // Listeners are removed before the references are dropped, so a view that outlives the
    // activity no longer calls into it.
    viewTvCoupon.setOnClickListener(null);
    viewTvCoupon = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewLayoutPost.setOnClickListener(null);
    viewLayoutPost = null;
    viewLayoutMoney.setOnClickListener(null);
    viewLayoutMoney = null;
  }
}
