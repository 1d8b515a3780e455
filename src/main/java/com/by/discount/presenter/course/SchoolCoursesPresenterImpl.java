/*
 * Presenter for course collection screens. Each of its three methods sends one id to a school
 * endpoint (like, directory or content) and passes the parsed bean to a showCollect view method.
 * It uses the same endpoints and repository calls as SchoolDetailPresenterImpl and differs only in
 * which view methods receive the results.
 */
package com.by.discount.presenter.course;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.CourseBean;
import com.by.discount.model.bean.LikeBean;
import com.by.discount.mvp.pages.CollectContract;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SchoolCoursesPresenterImpl extends BasePresenterImpl<CollectContract.CollectView>
        implements CollectContract.CollectPresenter {

    private DataRepository api;

    @Inject
    public SchoolCoursesPresenterImpl(DataRepository api) {
        this.api = api;
    }

    @Override
    public void favorCourse(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Every method builds a fresh one-entry map of the form {id=...}; favorCourse("7"), for
        // example, posts {id=7} to school/like.
        addSubscribe(api.queryLike("school/like", params), new ApiSubscriber<LikeBean>(view, "school/like") {
            @Override
            public void onSuccess(LikeBean bean) {
                view.showCollectLike(bean);
            }
        });

    }

    @Override
    public void loadCourseList(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        addSubscribe(api.queryCourse("school/directory", params), new ApiSubscriber<CourseBean>(view, "school/directory") {
            @Override
            public void onSuccess(CourseBean bean) {
                view.showCollectCourse(bean);
            }
        });

    }

    @Override
    public void loadCourseDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The content endpoint returns a CourseBean.ListBean, the type nested in CourseBean,
        // rather than the whole CourseBean that the directory endpoint yields.
        addSubscribe(api.queryCourseItems("school/content", params), new ApiSubscriber<CourseBean.ListBean>(view, "school/content") {
            @Override
            public void onSuccess(CourseBean.ListBean bean) {
                view.showCollectItem(bean);
            }
        });

    }
}
