/*
 * Fills the fragment's ten text fields under the source view and sends taps on the two intro views
 * to the fragment's single onClick through debouncing listeners. Each intro view is also kept in a
 * field of its own, so unbind can remove its listener. There is only the two-argument constructor,
 * so the caller has to supply the fragment's root view as the source.
 */
package com.by.discount.ui.mine;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.by.discount.R;

/**
 * Binds MyYieldFragment's views and clicks; unbind() clears them and may run only once.
 */
public class MyYieldFragment_ViewBinding implements Unbinder {
  private MyYieldFragment target;

  private View viewTvIntro1;

  private View viewTvIntro2;

  @UiThread
  public MyYieldFragment_ViewBinding(final MyYieldFragment target, View source) {
    // The target is stored so that unbind can clear the same fragment's fields.
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tvCountT = Utils.findRequiredViewAsType(source, R.id.tv_count_t, "field 'tvCountT'", TextView.class);
    target.tvTradeT = Utils.findRequiredViewAsType(source, R.id.tv_trade_t, "field 'tvTradeT'", TextView.class);
    target.tvSettleT = Utils.findRequiredViewAsType(source, R.id.tv_settle_t, "field 'tvSettleT'", TextView.class);
    target.tvCountY = Utils.findRequiredViewAsType(source, R.id.tv_count_y, "field 'tvCountY'", TextView.class);
    target.tvTradeY = Utils.findRequiredViewAsType(source, R.id.tv_trade_y, "field 'tvTradeY'", TextView.class);
    target.tvSettleY = Utils.findRequiredViewAsType(source, R.id.tv_settle_y, "field 'tvSettleY'", TextView.class);
    target.tvConsumeIncomeMonth = Utils.findRequiredViewAsType(source, R.id.tv_consume_income_month, "field 'tvConsumeIncomeMonth'", TextView.class);
    target.tvSettleIncomeMonth = Utils.findRequiredViewAsType(source, R.id.tv_settle_income_month, "field 'tvSettleIncomeMonth'", TextView.class);
    target.tvConsumeIncomeLmonth = Utils.findRequiredViewAsType(source, R.id.tv_consume_income_lmonth, "field 'tvConsumeIncomeLmonth'", TextView.class);
    target.tvSettleIncomeLmonth = Utils.findRequiredViewAsType(source, R.id.tv_settle_income_lmonth, "field 'tvSettleIncomeLmonth'", TextView.class);
    View view;
    // The quoted text names the method in the error raised if this view is missing.
    view = Utils.findRequiredView(source, R.id.tv_intro1, "method 'onClick'");
    viewTvIntro1 = view;
    // Both intro views call the same onClick, which has to tell them apart by the view it is
    // given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_intro2, "method 'onClick'");
    viewTvIntro2 = view;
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
    MyYieldFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call fails at the check above.
    this.target = null;

    target.tvCountT = null;
    target.tvTradeT = null;
    target.tvSettleT = null;
    target.tvCountY = null;
    target.tvTradeY = null;
    target.tvSettleY = null;
    target.tvConsumeIncomeMonth = null;
    target.tvSettleIncomeMonth = null;
    target.tvConsumeIncomeLmonth = null;
    target.tvSettleIncomeLmonth = null;
    // Each listener is detached through the stored view before that reference is dropped.
    viewTvIntro1.setOnClickListener(null);
    viewTvIntro1 = null;
    viewTvIntro2.setOnClickListener(null);
    viewTvIntro2 = null;
  }
}
