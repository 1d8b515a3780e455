/*
 * Presenter for a course detail screen. likeCourse, loadDirectory and requestDetail each post a
 * single {id=...} map to school/like, school/directory and school/content respectively. Each
 * passes the parsed bean to showLike, showCourse or showCourseItem, and the calls are independent
 * of one another.
 */
package com.by.discount.presenter.course;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.CourseBean;
import com.by.discount.model.bean.LikeBean;
import com.by.discount.mvp.pages.CourseLikeContract;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SchoolDetailPresenterImpl extends BasePresenterImpl<CourseLikeContract.CourseLikeView>
    implements CourseLikeContract.CourseLikePresenter {

    private DataRepository api;

    @Inject
    public SchoolDetailPresenterImpl(DataRepository api) {
        this.api = api;
    }

    @Override
    public void likeCourse(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The view gets the server's LikeBean as is; whatever like state it carries is not
        // interpreted or stored here.
        addSubscribe(api.queryLike("school/like", params), new ApiSubscriber<LikeBean>(view, "school/like") {
            @Override
            public void onSuccess(LikeBean bean) {
                view.showLike(bean);
            }
        });
    }

    @Override
    public void loadDirectory(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        addSubscribe(api.queryCourse("school/directory", params), new ApiSubscriber<CourseBean>(view, "school/directory") {
            @Override
            public void onSuccess(CourseBean bean) {
                view.showCourse(bean);
            }
        });
    }

    @Override
    public void requestDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // requestDetail and loadDirectory take the same id key but hit different endpoints,
        // returning one ListBean versus a whole CourseBean.
        addSubscribe(api.queryCourseItems("school/content", params), new ApiSubscriber<CourseBean.ListBean>(view, "school/content") {
            @Override
            public void onSuccess(CourseBean.ListBean bean) {
                view.showCourseItem(bean);
            }
        });
    }

}
