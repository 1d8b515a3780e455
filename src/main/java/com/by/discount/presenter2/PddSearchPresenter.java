/*
 * Runs a keyword search against "pddHomePage/search" and shows one page of GoodsPddBean results.
 * loadGoodsPage turns its arguments into form fields, fixes the page size at 10 and adds the price
 * bounds only when they are given.
 */
package com.by.discount.presenter2;

import android.text.TextUtils;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.GoodsPageContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.GoodsPddBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PddSearchPresenter extends BasePresenterImpl<GoodsPageContract.View2>
        implements GoodsPageContract.Presenter {
    private DataRepository apiService;

    @Inject
    public PddSearchPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadGoodsPage(int page, String keywords, int order_type,
                              boolean with_coupon, String start_price, String end_price) {
        // A null or empty keyword ends the call before any request, so the view gets no callback
        // at all rather than an empty list.
        if (TextUtils.isEmpty(keywords)){
            return;
        }
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("limit", 10);
        maps.put("keywords", keywords);
        // The order_type argument is sent under the key sort_type.
        maps.put("sort_type", order_type);
        maps.put("with_coupon", with_coupon);
        // Blank price bounds are left out. For example, start_price "" with end_price "50" sends
        // only end_price=50, and with_coupon is always sent.
        if (!TextUtils.isEmpty(start_price)) {
            maps.put("start_price", start_price);
        }
        if (!TextUtils.isEmpty(end_price)) {
            maps.put("end_price", end_price);
        }
        addSubscribe(false, this.apiService.queryGoodsPddList("pddHomePage/search", maps),
                new ApiSubscriber<BaseListBean<GoodsPddBean>>(view, "pddHomePage/search") {
                    @Override
                    public void onSuccess(BaseListBean<GoodsPddBean> productBean) {
                        view.showGoodsList(productBean);
                    }
                });
    }
}
