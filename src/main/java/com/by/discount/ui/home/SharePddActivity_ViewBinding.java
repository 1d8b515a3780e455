/*
 * Binds SharePddActivity's views from a root view into the activity's fields, including
 * layoutTaoPwd, which the activity hides. Only the save, copy and two wechat views get debouncing
 * click listeners, all routed to target.onClick. The password and url text views are fields only
 * here. unbind clears every bound field, detaches those four listeners, and throws if it is called
 * again.
 */
package com.by.discount.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class SharePddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks a binding that is already released.
   */
  private SharePddActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View viewSave;

  private View viewCopy;

  private View viewWechat;

  private View viewWechatCircle;

  @UiThread
  public SharePddActivity_ViewBinding(SharePddActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePddActivity_ViewBinding(final SharePddActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, with the quoted description naming the field in the
    // message.
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_first_img, "field 'ivImg'", ImageView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    // Bound as a field without a click listener, unlike in ShareActivity's binding, so taps here
    // do not reach onClick.
    target.tvTaoPassword = Utils.findRequiredViewAsType(source, R.id.tv_tao_password, "field 'tvTaoPassword'", TextView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    target.tvShareText = Utils.findRequiredViewAsType(source, R.id.tv_share_text, "field 'tvShareText'", TextView.class);
    target.tvTopBonus = Utils.findRequiredViewAsType(source, R.id.tv_top_bonus, "field 'tvTopBonus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layoutItem = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
    // Bound as a plain View; the activity only changes its visibility.
    target.layoutTaoPwd = Utils.findRequiredView(source, R.id.layout_tao_pwd, "field 'layoutTaoPwd'");
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewSave = view;
    // Debouncing drops a tap that follows another too quickly, so a permission request or copy is
    // not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_circle, "method 'onClick'");
    viewWechatCircle = view;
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
    SharePddActivity target = this.target;
    // A second call finds no target and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;
    target.ivImg = null;
    target.ivShop = null;
    target.ivCode = null;
    target.tvPrice = null;
    target.tvFinalPrice = null;
    target.tvCount = null;
    target.tvCouponAmount = null;
    target.tvTaoPassword = null;
    target.tvUrl = null;
    target.tvShareText = null;
    target.tvTopBonus = null;
    target.tvName = null;
    target.layoutItem = null;
    target.layoutTaoPwd = null;

    // Detaching the listeners drops the anonymous classes that hold the final target reference.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewWechatCircle.setOnClickListener(null);
    viewWechatCircle = null;
  }
}
