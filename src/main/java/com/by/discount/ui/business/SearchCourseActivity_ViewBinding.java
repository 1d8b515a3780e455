/*
 * Binds SearchCourseActivity's search field, tag layout and record container from its window, and
 * routes clicks on iv_delete and tv_cancel to the activity's onClick. Those two views have no
 * field in the activity, so they are held here only so their listeners can be detached. unbind
 * nulls the three fields, removes both listeners and throws if called again.
 */
package com.by.discount.ui.business;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchCourseActivity_ViewBinding implements Unbinder {
  private SearchCourseActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View viewDelete;

  private View viewCancel;

  @UiThread
  public SearchCourseActivity_ViewBinding(SearchCourseActivity target) {
    // The decor view is the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCourseActivity_ViewBinding(final SearchCourseActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.flowRecord = Utils.findRequiredViewAsType(source, R.id.flow_record, "field 'flowRecord'", TagFlowLayout.class);
    target.layoutRecord = Utils.findRequiredView(source, R.id.layout_record, "field 'layoutRecord'");
    // A required lookup; a missing iv_delete fails here with a message naming the onClick binding.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    viewDelete = view;
    // Debounced clicks pass the view to onClick, which tells delete and cancel apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewCancel = view;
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
    SearchCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    this.target = null;

    target.etSearch = null;
    target.flowRecord = null;
    target.layoutRecord = null;

    // Both references are non-null here, because the constructor set them or threw.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
