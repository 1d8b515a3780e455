/*
 * Loads one page of products for a tab from "homePage/material", sending the tab id as material_id
 * together with the page number. Apart from the repository it keeps no state, so paging is driven
 * entirely by the caller. It uses the addSubscribe overload with a leading false, like the two
 * loading calls in HomePresenter.
 */
package com.by.discount.presenter2;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.ProductTabContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MaterialPresenter2 extends BasePresenterImpl<ProductTabContract.View2>
        implements ProductTabContract.Presenter {

    private DataRepository apiService;

    @Inject
    public MaterialPresenter2(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadProducts(String tabId, int page) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("material_id", tabId);
        maps.put("page", page);
        addSubscribe(false, this.apiService.queryProductList("homePage/material", maps),
                new ApiSubscriber<ProductListBean>(view, "homePage/material") {
                    @Override
                    public void onSuccess(ProductListBean productBean) {
                        // The ProductListBean is forwarded as received, with no merging of earlier
                        // pages.
                        view.showProductList(productBean);
                    }
                });

    }
}
