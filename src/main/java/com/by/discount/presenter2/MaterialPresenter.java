/*
 * Presenter for a home category page. searchCategory fetches one page of products for a material
 * id from "homePage/material", and loadCateList fetches the category tree from "homePage/getCate"
 * with the same callback shape as CategoryPresenter. The two requests share no state and feed
 * different view methods, so they can be in flight together.
 */
package com.by.discount.presenter2;

import com.by.discount.contract.HomeCategoryContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.HomeIndexBean;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MaterialPresenter extends BasePresenterImpl<HomeCategoryContract.View2> implements HomeCategoryContract.Presenter{

    private DataRepository apiService;

    @Inject
    public MaterialPresenter(DataRepository apiService){
        this.apiService = apiService;
    }

    @Override
    public void searchCategory(String type, int page) {
        Map<String,Object> params = new HashMap <>();
        // type is sent as "material_id" together with the page number. For example, type "3" with
        // page 1 asks for the first page of material 3.
        params.put("material_id",type);
        params.put("page",page);
        // Passes a leading false to addSubscribe; loadCateList below uses the two-argument form
        // instead.
        addSubscribe(false, apiService.queryProductItems("homePage/material",params), new ApiSubscriber <ProductListBean>(view,"homePage/material") {
            @Override
            public void onSuccess(ProductListBean data) {
                MaterialPresenter.this.view.showProductList(data);
            }
        });
    }

    @Override
    public void loadCateList() {
        addSubscribe(apiService.getCateTree("homePage/getCate"),new ApiSubscriber <List<HomeIndexBean.CateListBean>>(view,"homePage/getCate") {
            @Override
            public void onSuccess(List <HomeIndexBean.CateListBean> data) {
                // The inherited onSuccess runs before showCategories receives the list.
                super.onSuccess(data);
                MaterialPresenter.this.view.showCategories(data);
            }
        });
    }
}
