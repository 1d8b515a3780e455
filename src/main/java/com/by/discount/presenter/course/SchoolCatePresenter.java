/*
 * Loads one page of courses in a category for the course view. requestCoursePage builds the query
 * map, sends it through the injected DataRepository, and hands the typed list response to the view
 * when it arrives.
 */
package com.by.discount.presenter.course;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.mvp.pages.CoursePageContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CourseBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SchoolCatePresenter extends BasePresenterImpl<CoursePageContract.CoursePageView>
        implements CoursePageContract.CoursePagePresenter {

    /**
     * Set once by the constructor; every request in this class goes through it.
     */
    private DataRepository apiService;

    @Inject
    public SchoolCatePresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void requestCoursePage(String cateId, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("cate_id", cateId);
        params.put("page", page);
        // The endpoint path appears both in the repository call and in the subscriber, so a path
        // change needs editing in both places.
        addSubscribe(apiService.queryCourseList("school/cateList", params),
                new ApiSubscriber<BaseListBean<CourseBean.ListBean>>(view, "school/cateList") {
                    @Override
                    public void onSuccess(BaseListBean<CourseBean.ListBean> response) {
                        view.showCoursePage(response);
                    }
                });
    }

}
