/*
 * Presenter for a filtered product list. loadProductList turns page, sub-category, sort, shop flag
 * and optional price bounds into request parameters for "homePage/dtkItemList" and passes the
 * returned ProductListBean to showProductList. It keeps no paging state, so the caller tracks
 * which page it is on.
 */
package com.by.discount.presenter2;

import android.text.TextUtils;

import com.by.discount.contract.ProductListContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DtkItemsPresenter extends BasePresenterImpl<ProductListContract.View2> implements ProductListContract.Presenter{

    private DataRepository apiService;

    @Inject
    public DtkItemsPresenter(DataRepository apiService){
        this.apiService = apiService;
    }

    @Override
    public void loadProductList(int pageNumber, String categoryId, int sort, int shop, String minPrice, String maxPrice) {
        Map<String,Object> params = new HashMap <>();
        params.put("page",pageNumber);
        params.put("sub_cid",categoryId);
        params.put("sort",sort);
        // The page size is fixed at 10 no matter what the caller passes.
        params.put("limit",10);
        // sort and shop go to the server as plain ints and are not range-checked here.
        params.put("is_tmall",shop);
        // price bounds are only sent when given
        if(!TextUtils.isEmpty(minPrice)){
            params.put("start_price",minPrice);
        }
        if(!TextUtils.isEmpty(maxPrice)) {
            params.put("end_price", maxPrice);
        }
        // Uses the addSubscribe overload that takes a leading false, as
        // MaterialPresenter.searchCategory and NineItemsPresenter do.
        addSubscribe(false,apiService.queryProductItems("homePage/dtkItemList",params), new ApiSubscriber <ProductListBean>(view,"homePage/dtkItemList") {
            @Override
            public void onSuccess(ProductListBean data) {
                DtkItemsPresenter.this.view.showProductList(data);
            }
        });
    }
}
