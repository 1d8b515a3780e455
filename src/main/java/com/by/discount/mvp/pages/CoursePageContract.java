/*
 * A single-request contract: the presenter asks for one page of a category and the view receives
 * that page as a BaseListBean of course entries.
 */
package com.by.discount.mvp.pages;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CourseBean;

public interface CoursePageContract {
    interface CoursePageView extends BaseView {
        void showCoursePage(BaseListBean<CourseBean.ListBean> coursePage);
    }

    interface CoursePagePresenter extends Presenter<CoursePageView> {
        void requestCoursePage(String category, int page);
    }
}
