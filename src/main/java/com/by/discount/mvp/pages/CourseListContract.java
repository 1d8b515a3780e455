/*
 * A course list contract whose two presenter requests differ only by a keyword argument; both take
 * a page number, and results reach the view as a BaseListBean of course entries.
 */
package com.by.discount.mvp.pages;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CourseBean;

public interface CourseListContract {
    interface CourseListView extends BaseView {
        void showCourseList(BaseListBean<CourseBean.ListBean> list);
    }

    interface CourseListPresenter extends Presenter<CourseListView> {
        void requestList(String category, String keyword, int page);

        void requestPage(String category, int page);
    }
}
