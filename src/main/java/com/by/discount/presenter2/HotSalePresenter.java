/*
 * Loads pages of hot-sale products for one material id from "homePage/hotSale" and passes each
 * ProductListBean to the view's showProducts.
 */
package com.by.discount.presenter2;

import com.by.discount.contract.ProductBrowseContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HotSalePresenter extends BasePresenterImpl<ProductBrowseContract.View2> implements ProductBrowseContract.Presenter {

    private DataRepository apiService;

    @Inject
    public HotSalePresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadBrowse(String material_id, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("material_id", material_id);
        params.put("page", page);

        addSubscribe(
                false,
                apiService.queryProductList("homePage/hotSale", params),
                new ApiSubscriber<ProductListBean>(view, "homePage/hotSale") {
                    @Override
                    public void onSuccess(ProductListBean data) {
                        view.showProducts(data);
                    }
                });
    }
}
