/*
 * Fetches the category list from "homePage/getDtkCate" and passes it to the view's showCateDtk.
 * The constructor-injected repository is its only state.
 */
package com.by.discount.presenter2;

import com.by.discount.contract.CateDtkListContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CateDtkBean;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

public class CategoryPresenter2 extends BasePresenterImpl<CateDtkListContract.View2> implements CateDtkListContract.Presenter {

    private DataRepository apiService;

    @Inject
    public CategoryPresenter2(DataRepository apiService) {
        this.apiService = apiService;
    }


    @Override
    public void loadCateDtk() {
        addSubscribe(
                false,
                apiService.getCateDtkList("homePage/getDtkCate"),
                new ApiSubscriber<BaseListBean<CateDtkBean>>(view, "homePage/getDtkCate") {
                    @Override
                    public void onSuccess(BaseListBean<CateDtkBean> data) {
                        view.showCateDtk(data);
                    }
                });
    }

}
