/*
 * Presenter for a shop home page. loadHomeShop fetches the shop header data from "shop/homePage"
 * with no parameters, and loadShopItems fetches one page of items from "shop/explosionList". The
 * two requests are independent and feed showShop and showItems respectively.
 */
package com.by.discount.presenter2;

import com.by.discount.contract.HomeShopContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.HomeItemsBean;
import com.by.discount.model.bean.HomeShopBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ShopPresenter extends BasePresenterImpl<HomeShopContract.View2> implements HomeShopContract.Presenter{

    private DataRepository apiService;

    @Inject
    public ShopPresenter(DataRepository apiService){
        this.apiService = apiService;
    }

    @Override
    public void loadHomeShop() {
        // The header request uses the leading-false overload of addSubscribe, while the item page
        // below uses the two-argument form.
        addSubscribe(false, apiService.getHomeShop("shop/homePage"), new ApiSubscriber <HomeShopBean>(view,"shop/homePage") {
            @Override
            public void onSuccess(HomeShopBean data) {
                ShopPresenter.this.view.showShop(data);
            }
        });
    }

    @Override
    public void loadShopItems(int pageNumber) {
        Map<String,Object> params = new HashMap <>();
        // Only the page number is sent, and the list is read through queryHomeItemsPage rather
        // than the queryHomeItemsList used by the other item lists.
        params.put("page",pageNumber);
        addSubscribe(apiService.queryHomeItemsPage("shop/explosionList",params), new ApiSubscriber <BaseListBean<HomeItemsBean>>(view,"shop/explosionList") {
            @Override
            public void onSuccess(BaseListBean<HomeItemsBean> data) {
                ShopPresenter.this.view.showItems(data);
            }
        });
    }
}
