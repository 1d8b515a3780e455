/*
 * Presenter for a ranked product list. It sends the material type and page number to
 * "homePage/nineItemList" and shows the ProductListBean through showProducts, keeping no paging
 * state of its own.
 */
package com.by.discount.presenter2;

import com.by.discount.contract.ProductRankContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NineItemsPresenter extends BasePresenterImpl<ProductRankContract.View2> implements ProductRankContract.Presenter{

    private DataRepository apiService;

    @Inject
    public NineItemsPresenter(DataRepository apiService){
        this.apiService = apiService;
    }

    @Override
    public void loadRankProducts(String type, int pageNumber) {
        Map<String,Object> params = new HashMap <>();
        // Same parameter keys as MaterialPresenter.searchCategory, but the request goes through
        // queryProductList rather than queryProductItems.
        params.put("material_id",type);
        params.put("page",pageNumber);
        // Subscribed with the leading-false overload of addSubscribe.
        addSubscribe(false,apiService.queryProductList("homePage/nineItemList",params), new ApiSubscriber <ProductListBean>(view,"homePage/nineItemList") {
            @Override
            public void onSuccess(ProductListBean data) {
                NineItemsPresenter.this.view.showProducts(data);
            }
        });
    }
}
