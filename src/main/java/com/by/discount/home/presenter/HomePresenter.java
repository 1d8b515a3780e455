/*
 * Loads the home screen's data through the injected repository and hands each result to the bound
 * view. refreshHome fetches the "homePage/index" payload for showHomeIndex, and loadHomeSection
 * fetches one page of "homePage/optimization" products for showProductList. Both register their
 * requests through the base class's addSubscribe and override only onSuccess, so failures are left
 * to ApiSubscriber.
 */
package com.by.discount.home.presenter;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.home.HomeContract.HomeView;
import com.by.discount.home.HomeContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.HomeIndexBean;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 首页主要逻辑提供者，订阅首页服务的实现和提供
 *
 */
public class HomePresenter extends BasePresenterImpl<HomeView> implements HomeContract.HomePresenter {

    public DataRepository dataManager;

    @Inject
    public HomePresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 首页首次进入所有的数据
     */
    @Override
    public void refreshHome() {
        // Passes false as the first argument to addSubscribe, unlike loadHomeSection, which uses
        // the two-argument overload.
        addSubscribe(false, dataManager.getHomeIndex("homePage/index"), new ApiSubscriber<HomeIndexBean>(view, "homePage/index") {
            @Override
            public void onSuccess(HomeIndexBean bean) {
                HomePresenter.this.view.showHomeIndex(bean);
            }
        });
    }

    @Override
    public void loadHomeSection(int page) {
        // The page number goes out unchanged as the "page" parameter; no range check is done here.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);

        addSubscribe(dataManager.queryProductList("homePage/optimization", params), new ApiSubscriber<ProductListBean>(view, "homePage/optimization") {
            @Override
            public void onSuccess(ProductListBean bean) {
                HomePresenter.this.view.showProductList(bean);
            }
        });
    }
}
