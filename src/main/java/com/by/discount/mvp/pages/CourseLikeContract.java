/*
 * Lets a presenter like a course, load a directory and fetch details by string id, handing the
 * view a full CourseBean, a LikeBean or a single CourseBean.ListBean entry.
 */
package com.by.discount.mvp.pages;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.CourseBean;
import com.by.discount.model.bean.LikeBean;

public interface CourseLikeContract {
    interface CourseLikeView extends BaseView {
        void showCourse(CourseBean bean);

        void showLike(LikeBean bean);

        void showCourseItem(CourseBean.ListBean course);
    }

    interface CourseLikePresenter extends Presenter<CourseLikeView> {
        void likeCourse(String id);

        void loadDirectory(String id);

        void requestDetail(String id);
    }
}
