/*
 * Fetches one page of product search results from homePage/dtkSearch and passes the parsed
 * ProductListBean to the view. Keyword, sort, is_tmall and the optional price bounds become
 * request parameters, and the request goes through addSubscribe.
 */
package com.by.discount.presenter2;

import android.text.TextUtils;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.ProductPageContract.Presenter;
import com.by.discount.contract.ProductPageContract.View2;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ProductSearchPresenter2 extends BasePresenterImpl<View2>
        implements Presenter {
    private DataRepository apiService;

    @Inject
    public ProductSearchPresenter2(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadProductList(int current, String keywords, int sort, int is_tmall, String start_price,
                                String end_price) {
        // A null or empty keyword returns at once, so no request is sent and the view gets no
        // callback.
        if (TextUtils.isEmpty(keywords)) {
            return;
        }
        Map<String, Object> reqParams = new HashMap<>();
        reqParams.put("page", current);
        // The page size is fixed at 10. For example, a current value of 3 asks for the third page
        // of up to 10 items.
        reqParams.put("limit", 10);
        reqParams.put("keywords", keywords);
        reqParams.put("sort", sort);
        reqParams.put("is_tmall", is_tmall);
        // Price bounds are sent as strings, and each is sent only when non-empty, so either bound
        // can be left open.
        if (!TextUtils.isEmpty(start_price)) {
            reqParams.put("start_price", start_price);
        }
        if (!TextUtils.isEmpty(end_price)) {
            reqParams.put("end_price", end_price);
        }
        String subUrl = "homePage/dtkSearch";
        addSubscribe(false, apiService.queryProductItems(subUrl, reqParams),
                new ApiSubscriber<ProductListBean>(view, subUrl) {
                    @Override
                    public void onSuccess(ProductListBean productList) {
                        view.showProductList(productList);
                    }
                });
    }
}
