/*
 * Binds the player and the three action text views of CourseVideoActivity, and sends clicks on all
 * three to the activity's one onClick, which tells them apart by view id. The clickable views are
 * kept in fields so that unbind can detach their listeners. unbind also nulls the activity's
 * fields, and after it runs this binding cannot be used again.
 */
package com.by.discount.ui.business;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.discount.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class CourseVideoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this also makes a second unbind throw.
   */
  private com.by.discount.ui.business.CourseVideoActivity target;

  private View tvCourseListView;
  private View tvCourseFavorView;
  private View tvCourseShareView;

  @UiThread
  public CourseVideoActivity_ViewBinding(com.by.discount.ui.business.CourseVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseVideoActivity_ViewBinding(final com.by.discount.ui.business.CourseVideoActivity target, View source) {
    this.target = target;

    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
    View view;
    // The view is found as a plain View first, so the same reference can be cast for the field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_course_list, "field 'tvCourseList' and method 'onClick'");
    target.tvCourseList = Utils.castView(view, R.id.tv_course_list, "field 'tvCourseList'", TextView.class);
    tvCourseListView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap gives only one call to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_favor, "field 'tvCourseFavor' and method 'onClick'");
    target.tvCourseFavor = Utils.castView(view, R.id.tv_course_favor, "field 'tvCourseFavor'", TextView.class);
    tvCourseFavorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_share, "field 'tvCourseShare' and method 'onClick'");
    target.tvCourseShare = Utils.castView(view, R.id.tv_course_share, "field 'tvCourseShare'", TextView.class);
    tvCourseShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    com.by.discount.ui.business.CourseVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNiceVideoPlayer = null;
    target.tvCourseList = null;
    target.tvCourseFavor = null;
    target.tvCourseShare = null;

    // The anonymous listeners capture target, so removing them stops the views from holding a path
    // back to the activity.
    tvCourseListView.setOnClickListener(null);
    tvCourseListView = null;
    tvCourseFavorView.setOnClickListener(null);
    tvCourseFavorView = null;
    tvCourseShareView.setOnClickListener(null);
    tvCourseShareView = null;
  }
}
