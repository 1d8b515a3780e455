/*
 * Fetches hot-sale categories from "HomePage/getHotSale" and hands the BaseListBean of CateBean to
 * the view's showCates.
 */
package com.by.discount.presenter2;

import com.by.discount.contract.CateContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CateBean;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

public class HotSaleCategoryPresenter extends BasePresenterImpl<CateContract.View2> implements CateContract.Presenter {


    private DataRepository apiService;

    @Inject
    public HotSaleCategoryPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadCates() {
        addSubscribe(apiService.getCateList("HomePage/getHotSale"),
                new ApiSubscriber<BaseListBean<CateBean>>(view, "HomePage/getHotSale") {
                    @Override
                    public void onSuccess(BaseListBean<CateBean> data) {
                        view.showCates(data);
                    }
                });
    }
}
