/*
 * Loads pages of products for one category from "homePage/dtkItemList", with sort, is_tmall and
 * price-range options. It forwards each ProductListBean to the view's showProductList.
 */
package com.by.discount.presenter2;

import android.text.TextUtils;

import com.by.discount.contract.ProductQueryContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DtkItemListPresenter extends BasePresenterImpl<ProductQueryContract.View2> implements ProductQueryContract.Presenter {

    private DataRepository apiService;

    @Inject
    public DtkItemListPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }


    /*
    加载搜索的商品列表，以分页方式加载
     */
    @Override
    public void loadProductQuery(String cid, int pageIndex, int sort, int is_tmall, String start_price, String end_price) {
        Map<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        params.put("page", pageIndex);
        params.put("sort", sort);
        // The page size is fixed at 10 and cannot be set by the caller.
        params.put("limit", 10);
        params.put("is_tmall", is_tmall);
        if (!TextUtils.isEmpty(start_price)) params.put("start_price", start_price);
        if (!TextUtils.isEmpty(end_price)) params.put("end_price", end_price);

        addSubscribe(false,
                apiService.queryProductList("homePage/dtkItemList", params),
                new ApiSubscriber<ProductListBean>(view, "homePage/dtkItemList") {
                    @Override
                    public void onSuccess(ProductListBean data) {
                        view.showProductList(data);
                    }
                });
    }

}
