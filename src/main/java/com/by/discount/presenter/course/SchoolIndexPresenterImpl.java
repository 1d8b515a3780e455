/*
 * Presenter for the school landing screen. getIndex requests school/index with no parameters
 * through the repository and passes the parsed SchoolIndexBean straight to showSchoolIndex on
 * success.
 */
package com.by.discount.presenter.course;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.SchoolIndexBean;
import com.by.discount.mvp.pages.SchoolContract;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

public class SchoolIndexPresenterImpl extends BasePresenterImpl<SchoolContract.SchoolView>
        implements SchoolContract.SchoolPresenter {

    private DataRepository api;

    @Inject
    public SchoolIndexPresenterImpl(DataRepository api) {
        this.api = api;
    }

    @Override
    public void getIndex() {
        addSubscribe(api.getSchoolIndex("school/index"), new ApiSubscriber<SchoolIndexBean>(view, "school/index") {
            @Override
            public void onSuccess(SchoolIndexBean bean) {
                view.showSchoolIndex(bean);
            }
        });
    }
}
