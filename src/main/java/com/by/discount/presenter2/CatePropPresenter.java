/*
 * Fetches the category list from "items/cateList" through the injected DataRepository and hands it
 * to the view. loadCateProps is the only entry point, and it reads the inherited view field twice:
 * once when it builds the subscriber and again when the result arrives.
 */
package com.by.discount.presenter2;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.CatePropContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CatePropBean;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

public class CatePropPresenter extends BasePresenterImpl<CatePropContract.View2>
        implements CatePropContract.Presenter {

    public DataRepository apiService;

    @Inject
    public CatePropPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadCateProps() {
        addSubscribe(this.apiService.getCatePropList("items/cateList"),
                new ApiSubscriber<BaseListBean<CatePropBean>>(view, "items/cateList") {
                    @Override
                    public void onSuccess(BaseListBean<CatePropBean> catePropBean) {
                        // The list wrapper goes to showCateProps unchanged, and nothing here
                        // checks it for emptiness. An empty list reaches the view as is.
                        view.showCateProps(catePropBean);
                    }
                });
    }
}
