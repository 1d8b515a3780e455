/*
 * Loads a category list from "homePage/getDtkCate" through the injected DataRepository and
 * forwards it to the view with showCateDtk. loadCateDtk takes no arguments, and the presenter
 * keeps no state beyond the repository, so repeated calls just repeat the same request.
 */
package com.by.discount.presenter2;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.CateDtkContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CateDtkBean;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

public class DtkCatePresenter extends BasePresenterImpl<CateDtkContract.View2>
        implements CateDtkContract.Presenter {

    private DataRepository apiService;

    @Inject
    public DtkCatePresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadCateDtk() {
        addSubscribe(this.apiService.getCateDtkList("homePage/getDtkCate"),
                new ApiSubscriber<BaseListBean<CateDtkBean>>(view, "homePage/getDtkCate") {
                    @Override
                    public void onSuccess(BaseListBean<CateDtkBean> catePropBean) {
                        // The wrapper is passed on unchanged, including when it holds no entries.
                        view.showCateDtk(catePropBean);
                    }
                });
    }
}
