/*
 * Connects ItemsDetailActivity's annotated view fields and its click handler to the views of a
 * layout. The one-argument constructor searches the activity's decor view. The two-argument one
 * finds each required view by id, casts it where needed, and assigns it on the target, failing if
 * a view is missing. Seven views, tv_favor among them, get a DebouncingOnClickListener that
 * forwards to target.onClick, and each is kept in a field. unbind can run once: it nulls the
 * target's views, removes those listeners, and throws IllegalStateException on a second call.
 */
package com.by.discount.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class ItemsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a repeated unbind is detected.
   */
  private ItemsDetailActivity target;

  /**
   * Each view field from here on holds one click target so unbind can remove its listener later.
   */
  private View view2131231431;

  private View view2131231358;

  private View view2131231069;

  private View view2131231023;

  private View view2131231553;

  private View view2131231074;

  private View view2131231008;

  @UiThread
  public ItemsDetailActivity_ViewBinding(ItemsDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemsDetailActivity_ViewBinding(final ItemsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvInstalmentTitle = Utils.findRequiredViewAsType(source, R.id.tv_instalment_title, "field 'tvInstalmentTitle'", TextView.class);
    target.tvInstalment = Utils.findRequiredViewAsType(source, R.id.tv_instalment, "field 'tvInstalment'", TextView.class);
    // viewLine and layoutBonus are plain Views, so they are found without a type cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.vpItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'vpItems'", ViewPager.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tvBonus'", TextView.class);
    target.tvBonusShare = Utils.findRequiredViewAsType(source, R.id.tv_bonus_share, "field 'tvBonusShare'", TextView.class);
    target.tvBonusBuy = Utils.findRequiredViewAsType(source, R.id.tv_bonus_buy, "field 'tvBonusBuy'", TextView.class);
    // tv_favor is both a field and a click target, so it is found once and then cast to TextView
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_favor, "field 'tvFavor' and method 'onClick'");
    target.tvFavor = Utils.castView(view, R.id.tv_favor, "field 'tvFavor'", TextView.class);
    view2131231431 = view;
    // The debouncing listener ignores repeat clicks in quick succession, then passes the view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutBonus = Utils.findRequiredView(source, R.id.layout_bonus, "field 'layoutBonus'");
    view = Utils.findRequiredView(source, R.id.tv_cart, "method 'onClick'");
    view2131231358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "method 'onClick'");
    view2131231069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_buy, "method 'onClick'");
    view2131231023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
    view2131231553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_specs, "method 'onClick'");
    view2131231074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upgrade, "method 'onClick'");
    view2131231008 = view;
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
    ItemsDetailActivity target = this.target;
    // target was set to null by the first call, so a second unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references into the view tree.
    target.rcvContent = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvOriginal = null;
    target.tvSales = null;
    target.tvFee = null;
    target.tvInstalmentTitle = null;
    target.tvInstalment = null;
    target.viewLine = null;
    target.tvNote = null;
    target.vpItems = null;
    target.tvSpecs = null;
    target.tvBonus = null;
    target.tvBonusShare = null;
    target.tvBonusBuy = null;
    target.tvFavor = null;
    target.layoutBonus = null;

    // Each listener is removed before its reference is dropped, so these views stop calling into
    // the activity.
    view2131231431.setOnClickListener(null);
    view2131231431 = null;
    view2131231358.setOnClickListener(null);
    view2131231358 = null;
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131231023.setOnClickListener(null);
    view2131231023 = null;
    view2131231553.setOnClickListener(null);
    view2131231553 = null;
    view2131231074.setOnClickListener(null);
    view2131231074 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
