/*
 * Connects MainActivity's layout to the activity. It looks up one container field and six tappable
 * views, and sends every tap on those views to target.onCLick. Every lookup is required, so the
 * constructor fails at once if any id is missing from the view tree. unbind() reverses the work
 * exactly once and throws if it is called again.
 */
package com.by.discount.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the field and the tap calls. unbind() sets it to null, and a null
   * here is how a second unbind() is detected.
   */
  private MainActivity target;

  /**
   * Each tappable view is kept in its own field so unbind() can remove its listener without a
   * second lookup.
   */
  private View viewHome;

  private View viewDiscount;

  private View viewLoan;

  private View viewCredit;

  private View viewMine;

  private View viewUpgrade;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so an id anywhere in the activity's view tree can be
    // found; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // mRrSusMenu is the only field assigned here; the other six views are used only as tap
    // targets.
    target.mRrSusMenu = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRrSusMenu'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.r_btn_home, "method 'onCLick'");
    viewHome = view;
    // DebouncingOnClickListener drops any tap that arrives before the main thread runs its queued
    // reset, so a quick double tap reaches onCLick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_btn_discount, "method 'onCLick'");
    viewDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_btn_loan, "method 'onCLick'");
    viewLoan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_btn_credit, "method 'onCLick'");
    viewCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_btn_mine, "method 'onCLick'");
    viewMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upgrade, "method 'onCLick'");
    viewUpgrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Because target was set to null by the first call, a second unbind() stops here before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRrSusMenu = null;

    viewHome.setOnClickListener(null);
    viewHome = null;
    viewDiscount.setOnClickListener(null);
    viewDiscount = null;
    viewLoan.setOnClickListener(null);
    viewLoan = null;
    viewCredit.setOnClickListener(null);
    viewCredit = null;
    viewMine.setOnClickListener(null);
    viewMine = null;
    viewUpgrade.setOnClickListener(null);
    viewUpgrade = null;
  }
}
