/*
 * Finds the activity's two bound views in its window and assigns them to its fields, then clears
 * them again on unbind. A second unbind throws IllegalStateException.
 */
package com.by.discount.ui.business;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.discount.R;

public class FreeRuleActivity_ViewBinding implements Unbinder {
  private FreeRuleActivity target;

  @UiThread
  public FreeRuleActivity_ViewBinding(FreeRuleActivity target) {
    // The window's decor view is the lookup root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeRuleActivity_ViewBinding(FreeRuleActivity target, View source) {
    this.target = target;

    // A required lookup fails right away with a message naming the field if the id is not found.
    target.vFill = Utils.findRequiredView(source, R.id.v_fill, "field 'vFill'");
    target.mLayoutWeb = Utils.findRequiredViewAsType(source, R.id.layout_web, "field 'mLayoutWeb'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.vFill = null;
    target.mLayoutWeb = null;
  }
}
