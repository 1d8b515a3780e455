/*
 * Declares a view and presenter with the same shape as CourseLikeContract: a course list, a like
 * result and one course entry reach the view, while the presenter takes string arguments.
 */
package com.by.discount.mvp.pages;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.CourseBean;
import com.by.discount.model.bean.LikeBean;

public interface CollectContract {
    interface CollectView extends BaseView {
        void showCollectCourse(CourseBean bean);

        void showCollectLike(LikeBean bean);

        void showCollectItem(CourseBean.ListBean course);
    }

    interface CollectPresenter extends Presenter<CollectView> {
        void favorCourse(String showTickets);

        void loadCourseList(String itemId);

        void loadCourseDetail(String id);
    }
}
