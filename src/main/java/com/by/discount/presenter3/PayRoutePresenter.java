/*
 * Loads the payment routes available for one order. loadPayItems sends the order number under
 * order_no to order/payRoute. The resulting list goes to showPayItemList unchanged. This is the
 * same endpoint and key as the payment lookup in OrderPresenter2, but here only the list reaches
 * the view.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract2.PayItemContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.PayItemBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PayRoutePresenter extends BasePresenterImpl<PayItemContract.PayItemView>
        implements PayItemContract.PayItemPresenter {

    private DataRepository api;

    @Inject
    public PayRoutePresenter(DataRepository api) {
        this.api = api;
    }

    @Override
    public void loadPayItems(String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_no", orderNo);
        addSubscribe(api.queryPayItemList("order/payRoute", map), new ApiSubscriber<BaseListBean<PayItemBean>>(view, "order/payRoute") {
            @Override
            public void onSuccess(BaseListBean<PayItemBean> data) {
                view.showPayItemList(data);
            }
        });
    }
}
