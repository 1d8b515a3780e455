/*
 * Serves an order detail screen. It loads one order, can delete it, cancel it or confirm its
 * receipt, and fetches the payment routes for it. Every request map is keyed by order_id except
 * the payment lookup, which uses order_no. The three calls that change an order finish alike:
 * RxBus event 14 is posted and the view is closed. Screens that listen for 14 therefore hear of
 * each change before this one goes away.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.component.RxBus;
import com.by.discount.contract2.OrderDetailContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.OrderInfoBean;
import com.by.discount.model.bean.PayItemBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OrderPresenter2 extends BasePresenterImpl<OrderDetailContract.OrderDetailView>
        implements OrderDetailContract.OrderDetailPresenter {

    private DataRepository api;

    @Inject
    public OrderPresenter2(DataRepository api) {
        this.api = api;
    }

    @Override
    public void deleteOrder(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        // Deletion, cancellation and receipt all post the same event value, so listeners cannot
        // tell from it which change happened.
        addSubscribe(api.postEmptyResult("order/delOrder", map), new ApiSubscriber<Object>(view, "order/delOrder") {
            @Override
            public void onSuccess(Object data) {
                // Both steps sit in onSuccess, so a request that does not reach it posts nothing
                // and leaves the screen open.
                RxBus.getInstance().postEvent(14);
                view.closeView();
            }
        });
    }

    @Override
    public void loadOrderDetail(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        // The detail bean is forwarded as received. No state is kept, so calling this again
        // fetches a fresh copy.
        addSubscribe(api.queryOrderInfo("order/orderInfo", map), new ApiSubscriber<OrderInfoBean>(view, "order/orderInfo") {
            @Override
            public void onSuccess(OrderInfoBean data) {
                view.showOrderDetail(data);
            }
        });
    }

    @Override
    public void cancelOrderDetail(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        // The callback matches deleteOrder: event 14 first, then closeView.
        addSubscribe(api.postEmptyResult("order/cancelOrder", map), new ApiSubscriber<Object>(view, "order/cancelOrder") {
            @Override
            public void onSuccess(Object data) {
                RxBus.getInstance().postEvent(14);
                view.closeView();
            }
        });
    }

    @Override
    public void confirmReceipt(String orderId, String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        // The request sends only order_id. Its success path is the same event-then-close sequence
        // as the other order changes.
        addSubscribe(api.postEmptyResult("order/signFor", map), new ApiSubscriber<Object>(view, "order/signFor") {
            @Override
            public void onSuccess(Object data) {
                RxBus.getInstance().postEvent(14);
                view.closeView();
            }
        });
    }

    @Override
    public void loadPayItems(String price, String orderNo) {
        Map<String, Object> map = new HashMap<>();
        // Only order_no goes to the server. The callback captures price and orderNo and hands them
        // back to showOrderPayItems together with the route list, so the view gets all three in
        // one call.
        map.put("order_no", orderNo);
        addSubscribe(api.queryPayItemList("order/payRoute", map), new ApiSubscriber<BaseListBean<PayItemBean>>(view, "order/payRoute") {
            @Override
            public void onSuccess(BaseListBean<PayItemBean> data) {
                view.showOrderPayItems(price, orderNo, data);
            }
        });
    }
}
