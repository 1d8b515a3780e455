/*
 * Finds the views of PddItemsActivity by id under a single root and stores them in the activity's
 * fields, then wires six views to the activity's one onClick. The wiring uses debounced listeners
 * that drop a repeat tap arriving before the previous one is handled. All six taps reach the same
 * method with the tapped view, so onClick has to tell them apart by id. The binding keeps the
 * activity and every clickable view until unbind, which may run only once: it nulls the activity's
 * fields, then removes the listeners so the views no longer hold the activity through them.
 */
package com.by.discount.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.by.discount.ui.view.loop.LoopViewPager;

/**
 * Binds the views of PddItemsActivity and hands its clicks to onClick through debounced listeners.
 */
public class PddItemsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value as a second call and
   * rejects it.
   */
  private PddItemsActivity target;

  /**
   * The six view fields exist only so unbind can detach their listeners; of these views, only
   * tv_favor is also stored in the activity.
   */
  private View viewTvFavor;

  private View viewLayoutShare;

  private View viewLayoutDraw;

  private View viewTvCouponDraw;

  private View viewTvDiscount;

  private View viewIvUpgrade;

  @UiThread
  public PddItemsActivity_ViewBinding(PddItemsActivity target) {
    // Uses the window's decor view as root, so every id is looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PddItemsActivity_ViewBinding(final PddItemsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, and the quoted text
    // names the field in the error. A layout change that drops or retypes one of these views
    // therefore fails here at bind time.
    target.loopImg = Utils.findRequiredViewAsType(source, R.id.lp_img, "field 'loopImg'", LoopViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_favor is both a field and a click source, so it is fetched once as a plain View for the
    // listener and then cast to TextView for the field; castView checks the type the same way
    // findRequiredViewAsType does.
    view = Utils.findRequiredView(source, R.id.tv_favor, "field 'tvFavor' and method 'onClick'");
    target.tvFavor = Utils.castView(view, R.id.tv_favor, "field 'tvFavor'", TextView.class);
    viewTvFavor = view;
    // The anonymous listeners capture target, which is why unbind must clear them; otherwise the
    // view would keep the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutBonus = Utils.findRequiredView(source, R.id.layout_bonus, "field 'layoutBonus'");
    target.tvEndMoney = Utils.findRequiredViewAsType(source, R.id.tv_end_money, "field 'tvEndMoney'", TextView.class);
    target.tvTopBonus = Utils.findRequiredViewAsType(source, R.id.tv_top_bonus, "field 'tvTopBonus'", TextView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.rcvFavor = Utils.findRequiredViewAsType(source, R.id.rcv_favor, "field 'rcvFavor'", RecyclerView.class);
    target.layoutLike = Utils.findRequiredView(source, R.id.layout_like, "field 'layoutLike'");
    target.layoutScore = Utils.findRequiredView(source, R.id.layout_score, "field 'layoutScore'");
    target.tvDescScore = Utils.findRequiredViewAsType(source, R.id.tv_desc_score, "field 'tvDescScore'", TextView.class);
    target.tvDescGrade = Utils.findRequiredViewAsType(source, R.id.tv_desc_grade, "field 'tvDescGrade'", TextView.class);
    target.tvServiceScore = Utils.findRequiredViewAsType(source, R.id.tv_service_score, "field 'tvServiceScore'", TextView.class);
    target.tvServiceGrade = Utils.findRequiredViewAsType(source, R.id.tv_service_grade, "field 'tvServiceGrade'", TextView.class);
    target.tvShipScore = Utils.findRequiredViewAsType(source, R.id.tv_ship_score, "field 'tvShipScore'", TextView.class);
    target.tvShipGrade = Utils.findRequiredViewAsType(source, R.id.tv_ship_grade, "field 'tvShipGrade'", TextView.class);
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    target.layoutShop = Utils.findRequiredView(source, R.id.layout_shop, "field 'layoutShop'");
    target.nvDetail = Utils.findRequiredViewAsType(source, R.id.nv_detail, "field 'nvDetail'", NestedScrollView.class);
    target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tvBonus'", TextView.class);
    target.tvBonusDraw = Utils.findRequiredViewAsType(source, R.id.tv_bonus_draw, "field 'tvBonusDraw'", TextView.class);
    target.tvBonusShare = Utils.findRequiredViewAsType(source, R.id.tv_bonus_share, "field 'tvBonusShare'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.ivMall = Utils.findRequiredViewAsType(source, R.id.iv_mall, "field 'ivMall'", ImageView.class);
    // From here on the views are bound for their clicks only and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.layout_share, "method 'onClick'");
    viewLayoutShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_draw, "method 'onClick'");
    viewLayoutDraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_draw, "method 'onClick'");
    viewTvCouponDraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discount, "method 'onClick'");
    viewTvDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last of the six click sources. Adding another click view means a new field, a lookup and
    // listener in this constructor, and a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.iv_upgrade, "method 'onClick'");
    viewIvUpgrade = view;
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
    // Reads target into a local before nulling the field, so the rest of unbind still works on the
    // activity while a second call already sees null and throws.
    PddItemsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor must be nulled here, or the activity keeps a reference to
    // that view after unbind.
    target.loopImg = null;
    target.tvTitle = null;
    target.tvFavor = null;
    target.layoutBonus = null;
    target.tvEndMoney = null;
    target.tvTopBonus = null;
    target.tvFinalPrice = null;
    target.tvVolume = null;
    target.tvCouponAmount = null;
    target.tvTime = null;
    target.tvShopTitle = null;
    target.tvEnter = null;
    target.rcvContent = null;
    target.rcvFavor = null;
    target.layoutLike = null;
    target.layoutScore = null;
    target.tvDescScore = null;
    target.tvDescGrade = null;
    target.tvServiceScore = null;
    target.tvServiceGrade = null;
    target.tvShipScore = null;
    target.tvShipGrade = null;
    target.tvLogo = null;
    target.layoutShop = null;
    target.nvDetail = null;
    target.tvBonus = null;
    target.tvBonusDraw = null;
    target.tvBonusShare = null;
    target.ivShop = null;
    target.ivMall = null;

    // Each click view drops its listener before the binding forgets it; the views are non-null
    // here because unbind only gets this far on its first call.
    viewTvFavor.setOnClickListener(null);
    viewTvFavor = null;
    viewLayoutShare.setOnClickListener(null);
    viewLayoutShare = null;
    viewLayoutDraw.setOnClickListener(null);
    viewLayoutDraw = null;
    viewTvCouponDraw.setOnClickListener(null);
    viewTvCouponDraw = null;
    viewTvDiscount.setOnClickListener(null);
    viewTvDiscount = null;
    viewIvUpgrade.setOnClickListener(null);
    viewIvUpgrade = null;
  }
}
