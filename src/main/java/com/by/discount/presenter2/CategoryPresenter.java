/*
 * Presenter that loads the category tree from "homePage/getCate", sending no parameters, and shows
 * the resulting list of CateListBean entries on the view.
 */
package com.by.discount.presenter2;

import com.by.discount.contract.CategoryContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.HomeIndexBean;
import com.by.discount.repository.DataRepository;

import java.util.List;

import javax.inject.Inject;

public class CategoryPresenter extends BasePresenterImpl<CategoryContract.View2> implements CategoryContract.Presenter{

    private DataRepository apiService;

    @Inject
    public CategoryPresenter(DataRepository apiService){
        this.apiService = apiService;
    }

    @Override
    public void loadCategories() {
        addSubscribe(apiService.getCateTree("homePage/getCate"), new ApiSubscriber <List<HomeIndexBean.CateListBean>>(view,"homePage/getCate") {
            @Override
            public void onSuccess(List<HomeIndexBean.CateListBean> data) {
                // The inherited onSuccess is called before the view is updated. Most other
                // callbacks in these presenters override onSuccess without calling super.
                super.onSuccess(data);
                CategoryPresenter.this.view.showCategories(data);
            }
        });
    }
}
