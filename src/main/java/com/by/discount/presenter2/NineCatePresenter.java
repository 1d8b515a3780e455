/*
 * Fetches the child category list from "HomePage/getNineCate" through the injected DataRepository
 * and passes it to showChildCates. loadChildCates takes no arguments, and the presenter keeps no
 * state beyond the repository, so each call simply repeats the same request.
 */
package com.by.discount.presenter2;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.ChildCateContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.ChildCateBean;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

public class NineCatePresenter extends BasePresenterImpl<ChildCateContract.View2>
        implements ChildCateContract.Presenter {

    private DataRepository apiService;

    @Inject
    public NineCatePresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadChildCates() {
        addSubscribe(this.apiService.getChildCateList("HomePage/getNineCate"),
                new ApiSubscriber<BaseListBean<ChildCateBean>>(view, "HomePage/getNineCate") {
                    @Override
                    public void onSuccess(BaseListBean<ChildCateBean> catePropBean) {
                        // The wrapper is forwarded unchanged, whether it is empty or not.
                        view.showChildCates(catePropBean);
                    }
                });
    }
}
