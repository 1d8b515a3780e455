/*
 * Searches products by keyword through "homePage/search" and passes the ProductListBean to
 * showProductList. Unlike PddSearchPresenter, it sends the keyword without checking it, so a null
 * or empty keyword still produces a request.
 */
package com.by.discount.presenter2;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.ProductFilterContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ProductSearchPresenter extends BasePresenterImpl<ProductFilterContract.View2>
        implements ProductFilterContract.Presenter {
    private DataRepository apiService;

    @Inject
    public ProductSearchPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void search(String keywords, int page) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("keywords", keywords);
        // The page argument passed in is sent as the page number.
        maps.put("page", page);
        // This uses the plain addSubscribe form, not the overload with a leading false that
        // MaterialPresenter2 uses for the same bean type.
        addSubscribe(this.apiService.queryProductItems("homePage/search", maps),
                new ApiSubscriber<ProductListBean>(view, "homePage/search") {
                    @Override
                    public void onSuccess(ProductListBean productBean) {
                        view.showProductList(productBean);
                    }
                });

    }
}
