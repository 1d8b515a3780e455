/*
 * Binds ShareActivity's views by looking up each id in a source view tree and writing the result
 * into the activity's fields. Six of those views also get Butter Knife debouncing click listeners
 * that forward to target.onClick. The binding keeps its own references to those six views so that
 * unbind can detach their listeners later. unbind must run at most once: it clears every field it
 * set, and a second call throws.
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

/**
 * Implements Butter Knife's Unbinder, so the owner keeps this object and calls unbind when the
 * views go away.
 */
public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private ShareActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field for this view is
   * cleared separately.
   */
  private View viewTaoPassword;

  private View viewUrl;

  private View viewSave;

  private View viewCopy;

  private View viewWechat;

  private View viewWechatCircle;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity's content layout
   * can be found.
   */
  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an exception if the id is absent from the layout; the
    // quoted description names the field in that error message.
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_first_img, "field 'ivImg'", ImageView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_tao_password, "field 'tvTaoPassword' and method 'onClick'");
    target.tvTaoPassword = Utils.castView(view, R.id.tv_tao_password, "field 'tvTaoPassword'", TextView.class);
    viewTaoPassword = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_url, "field 'tvUrl' and method 'onClick'");
    target.tvUrl = Utils.castView(view, R.id.tv_url, "field 'tvUrl'", TextView.class);
    viewUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShareText = Utils.findRequiredViewAsType(source, R.id.tv_share_text, "field 'tvShareText'", TextView.class);
    target.tvTopBonus = Utils.findRequiredViewAsType(source, R.id.tv_top_bonus, "field 'tvTopBonus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layoutItem = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
    // The save, copy and both wechat views are click targets only; the activity has no field for
    // them, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewSave = view;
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
    ShareActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing a binding that no
    // longer exists.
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

    // Removing each listener drops the anonymous class, which still refers to the activity through
    // the captured final target.
    viewTaoPassword.setOnClickListener(null);
    viewTaoPassword = null;
    viewUrl.setOnClickListener(null);
    viewUrl = null;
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
