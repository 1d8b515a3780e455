/*
 * Loads a page of Tbk orders filtered by order status and step, and shows the returned
 * BaseListBean of TbkOrderBean in the view unchanged.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract2.TbkOrderListContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.TbkOrderBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TbkOrderPresenter extends BasePresenterImpl<TbkOrderListContract.TbkOrderListView> implements TbkOrderListContract.TbkOrderListPresenter {
    private DataRepository apiService;

    @Inject
    public TbkOrderPresenter(DataRepository apiService) {
        super();
        this.apiService = apiService;
    }

    @Override
    public void loadTbkOrders(int orderStatus, int step, int page) {
        Map<String, Object> param = new HashMap<>();
        param.put("order_status", orderStatus);
        param.put("step", step);
        // order_status, step and page are put in on every call, even when zero. The presenter
        // keeps no paging state of its own, so each call's page number comes from the caller.
        param.put("page", page);
        addSubscribe(apiService.queryTbkOrderList("Order/tbkOrderList", param), new ApiSubscriber<BaseListBean<TbkOrderBean>>(view, "Order/tbkOrderList") {
            @Override
            public void onSuccess(BaseListBean<TbkOrderBean> model) {

                TbkOrderPresenter.this.view.showTbkOrders(model);
            }
        });

    }

}
