/*
 * Binds CourseDocActivity's three bar buttons and its web container to fields, and sends button
 * clicks to the activity's onClick. The one-argument constructor searches the window's decor view,
 * so it must run after the content view is set or the required lookups throw. unbind nulls the
 * fields, detaches the three listeners and throws if called twice.
 */
package com.by.discount.ui.business;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;

public class CourseDocActivity_ViewBinding implements Unbinder {
  private CourseDocActivity target;

  /**
   * The click views are held here so unbind can remove the listeners it set.
   */
  private View viewCourseList;

  private View viewCourseFavor;

  private View viewCourseShare;

  @UiThread
  public CourseDocActivity_ViewBinding(CourseDocActivity target) {
    // The decor view covers the whole window, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDocActivity_ViewBinding(final CourseDocActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener. castView then throws if the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_course_list, "field 'tvCourseList' and method 'onClick'");
    target.tvCourseList = Utils.castView(view, R.id.tv_course_list, "field 'tvCourseList'", TextView.class);
    viewCourseList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_favor, "field 'tvCourseFavor' and method 'onClick'");
    target.tvCourseFavor = Utils.castView(view, R.id.tv_course_favor, "field 'tvCourseFavor'", TextView.class);
    viewCourseFavor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_share, "field 'tvCourseShare' and method 'onClick'");
    target.tvCourseShare = Utils.castView(view, R.id.tv_course_share, "field 'tvCourseShare'", TextView.class);
    viewCourseShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The web container gets no click listener; it only receives the WebViews that the activity
    // adds.
    target.mLayoutWeb = Utils.findRequiredViewAsType(source, R.id.layout_web, "field 'mLayoutWeb'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDocActivity target = this.target;
    // Clearing target first makes a second unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseList = null;
    target.tvCourseFavor = null;
    target.tvCourseShare = null;
    target.mLayoutWeb = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    viewCourseList.setOnClickListener(null);
    viewCourseList = null;
    viewCourseFavor.setOnClickListener(null);
    viewCourseFavor = null;
    viewCourseShare.setOnClickListener(null);
    viewCourseShare = null;
  }
}
