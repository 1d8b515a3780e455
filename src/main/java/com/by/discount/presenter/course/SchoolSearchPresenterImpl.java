/*
 * Presenter that fetches paged course lists in two ways: by keyword through school/search, or by
 * category and label through school/cateList. Both paths use queryCourseList and deliver results
 * to the same showCourseList method, so the view cannot tell from the call which query produced a
 * page.
 */
package com.by.discount.presenter.course;

import android.text.TextUtils;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CourseBean;
import com.by.discount.mvp.pages.CourseListContract;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SchoolSearchPresenterImpl extends BasePresenterImpl<CourseListContract.CourseListView>
    implements CourseListContract.CourseListPresenter {

    private DataRepository api;

    @Inject
    public SchoolSearchPresenterImpl(DataRepository api) {
        this.api = api;
    }

    @Override
    public void requestPage(String value, int page) {
        Map<String, Object> params = new HashMap<>();
        // Example: requestPage("excel", 2) posts {keywords=excel, page=2}; the keyword is sent
        // even when it is null or empty.
        params.put("keywords", value);
        params.put("page", page);
        addSubscribe(api.queryCourseList("school/search", params), new ApiSubscriber<BaseListBean<CourseBean.ListBean>>(view, "school/search") {
            @Override
            public void onSuccess(BaseListBean<CourseBean.ListBean> bean) {
                view.showCourseList(bean);
            }
        });

    }

    @Override
    public void requestList(String id, String labelId, int page) {
        Map<String, Object> params = new HashMap<>();
        // cate_id and label_id are each optional and are added only when non-empty, so
        // requestList(null, null, 1) sends just {page=1}.
        if (!TextUtils.isEmpty(id)) {
            params.put("cate_id", id);
        }
        if (!TextUtils.isEmpty(labelId)) {
            params.put("label_id", labelId);
        }
        params.put("page", page);
        addSubscribe(api.queryCourseList("school/cateList", params), new ApiSubscriber<BaseListBean<CourseBean.ListBean>>(view, "school/cateList") {
            @Override
            public void onSuccess(BaseListBean<CourseBean.ListBean> bean) {
                view.showCourseList(bean);
            }
        });
    }
}
