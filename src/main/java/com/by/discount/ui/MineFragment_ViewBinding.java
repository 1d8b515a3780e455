/*
 * Binds MineFragment to its inflated view. Twelve view fields are looked up and assigned, and
 * nineteen tappable views get listeners that all forward to the fragment's single onClick, which
 * branches on the view id. Every lookup is required, so a layout missing any of these ids fails in
 * the constructor rather than later. unbind() nulls the fields and removes the listeners; it may
 * run once, and a second call throws.
 */
package com.by.discount.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.by.discount.ui.view.banner.Banner;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() nulls it, and a null here marks the bindings as already
   * cleared.
   */
  private MineFragment target;

  /**
   * Every tappable view keeps its own field so unbind() can detach its listener. The fragment's
   * fields are cleared separately.
   */
  private View viewLogout;

  private View viewCopy;

  private View viewMyOrder;

  private View viewMyCart;

  private View viewMyVoucher;

  private View viewMyFavor;

  private View viewMyAddress;

  private View viewMyIdentity;

  private View viewMyBankCard;

  private View viewMyService;

  private View viewMyHelp;

  private View viewMyUpdate;

  private View viewMyAboutUs;

  private View viewYield;

  private View viewMyYield;

  private View viewMyOrderThird;

  private View viewMyTeam;

  private View viewShare;

  private View viewUpgrade;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Each lookup both finds and casts the view. The quoted description appears only in the error
    // raised when the id is missing or has the wrong type.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvAllProfit = Utils.findRequiredViewAsType(source, R.id.tv_all_profit, "field 'tvAllProfit'", TextView.class);
    target.tvTodayPreProfit = Utils.findRequiredViewAsType(source, R.id.tv_today_pre_profit, "field 'tvTodayPreProfit'", TextView.class);
    target.tvMonthPreProfit = Utils.findRequiredViewAsType(source, R.id.tv_month_pre_profit, "field 'tvMonthPreProfit'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.layoutBanner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'layoutBanner'", CardView.class);
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    // layoutPromote is kept as a plain View with no cast, because the fragment only toggles its
    // visibility.
    target.layoutPromote = Utils.findRequiredView(source, R.id.layout_promote, "field 'layoutPromote'");
    View view;
    // tv_logout is both a field and a tap target. It is found once and cast, and that same view
    // object gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    viewLogout = view;
    // DebouncingOnClickListener drops any tap that arrives before the main thread runs its queued
    // reset, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivLevel is bound between tap targets; lookup order has no effect because each lookup is
    // independent.
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    // tv_copy has a listener but no fragment field. onClick copies the share code only after user
    // info is cached.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This and the following entries mostly lead to cases in onClick that just start another
    // screen.
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'onClick'");
    viewMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_cart, "method 'onClick'");
    viewMyCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_voucher, "method 'onClick'");
    viewMyVoucher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_favor, "method 'onClick'");
    viewMyFavor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_address, "method 'onClick'");
    viewMyAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_identity, "method 'onClick'");
    viewMyIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_bank_card, "method 'onClick'");
    viewMyBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Taps here reach the dial branch of onClick, which reloads user-center data instead when none
    // is cached.
    view = Utils.findRequiredView(source, R.id.tv_my_service, "method 'onClick'");
    viewMyService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_help, "method 'onClick'");
    viewMyHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Taps here lead to presenter.checkAppUpdate() in onClick.
    view = Utils.findRequiredView(source, R.id.tv_my_update, "method 'onClick'");
    viewMyUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_about_us, "method 'onClick'");
    viewMyAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layout_yield and tv_my_yield are separate views whose taps share one case in onClick, so
    // both open the same screen.
    view = Utils.findRequiredView(source, R.id.layout_yield, "method 'onClick'");
    viewYield = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_yield, "method 'onClick'");
    viewMyYield = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order_third, "method 'onClick'");
    viewMyOrderThird = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_team, "method 'onClick'");
    viewMyTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_share opens the share screen through onClick, with no dependence on loaded data.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Taps here reach the level check in onClick, which either posts an event or opens
    // PartnerActivity.
    view = Utils.findRequiredView(source, R.id.iv_upgrade, "method 'onClick'");
    viewUpgrade = view;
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
    MineFragment target = this.target;
    // A second unbind() throws here before it changes anything, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to the released views and must not use these
    // fields until it is bound again.
    target.tvNickname = null;
    target.tvInviteCode = null;
    target.tvAllProfit = null;
    target.tvTodayPreProfit = null;
    target.tvMonthPreProfit = null;
    target.ivHeader = null;
    target.banner = null;
    target.layoutBanner = null;
    target.rcvContent = null;
    target.layoutPromote = null;
    target.tvLogout = null;
    target.ivLevel = null;

    // Removing each listener means the views no longer hold the anonymous listeners, which refer
    // back to the fragment.
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewMyOrder.setOnClickListener(null);
    viewMyOrder = null;
    viewMyCart.setOnClickListener(null);
    viewMyCart = null;
    viewMyVoucher.setOnClickListener(null);
    viewMyVoucher = null;
    viewMyFavor.setOnClickListener(null);
    viewMyFavor = null;
    viewMyAddress.setOnClickListener(null);
    viewMyAddress = null;
    viewMyIdentity.setOnClickListener(null);
    viewMyIdentity = null;
    viewMyBankCard.setOnClickListener(null);
    viewMyBankCard = null;
    viewMyService.setOnClickListener(null);
    viewMyService = null;
    viewMyHelp.setOnClickListener(null);
    viewMyHelp = null;
    viewMyUpdate.setOnClickListener(null);
    viewMyUpdate = null;
    viewMyAboutUs.setOnClickListener(null);
    viewMyAboutUs = null;
    viewYield.setOnClickListener(null);
    viewYield = null;
    viewMyYield.setOnClickListener(null);
    viewMyYield = null;
    viewMyOrderThird.setOnClickListener(null);
    viewMyOrderThird = null;
    viewMyTeam.setOnClickListener(null);
    viewMyTeam = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewUpgrade.setOnClickListener(null);
    viewUpgrade = null;
  }
}
