/*
 * Presenter for the order list screen. Each method posts an order_id, page/type or order_no map to
 * one order endpoint and reports the result to the view. Confirm and cancel read status and
 * status_text out of the untyped response through JsonUtils and pass them on with the caller's
 * list position. Delete only removes the row at that position, and the list and pay-route loads
 * hand their parsed beans straight to the view. Every call goes through addSubscribe with a tagged
 * ApiSubscriber, so loading and error handling are shared.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract2.OrderListContract;
import com.by.discount.json.JsonUtils;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.OrderBean;
import com.by.discount.model.bean.PayItemBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OrderPresenter3 extends BasePresenterImpl<OrderListContract.OrderListView> implements OrderListContract.OrderListPresenter {

    private DataRepository apiService;

    @Inject
    public OrderPresenter3(DataRepository apiService) {
        this.apiService = apiService;
    }

    /**
     * position is never sent to the server; it is carried into the callback so the view can update
     * the matching row.
     */
    @Override
    public void confirmOrder(int position, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        addSubscribe(apiService.postEmptyResult("order/signFor", map),
                new ApiSubscriber<Object>(view, "order/signFor") {
                    @Override
                    public void onSuccess(Object o) {
                        // postEmptyResult yields a plain Object, so the new status is pulled out
                        // by key rather than read from a bean.
                        view.showOrderConfirmed(position, JsonUtils.getInt(o, "status"), JsonUtils.getString(o, "status_text"));
                    }
                });
    }

    @Override
    public void cancelOrder(int position, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        // Cancel reports through showOrderAction instead of showOrderConfirmed, but passes the
        // same position, status and status_text values.
        addSubscribe(apiService.postEmptyResult("order/cancelOrder", map),
                new ApiSubscriber<Object>(view, "order/cancelOrder") {
                    @Override
                    public void onSuccess(Object o) {
                        view.showOrderAction(position, JsonUtils.getInt(o, "status"), JsonUtils.getString(o, "status_text"));
                    }
                });
    }

    @Override
    public void deleteOrder(int position, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        addSubscribe(apiService.postEmptyResult("order/delOrder", map),
                new ApiSubscriber<Object>(view, "order/delOrder") {
                    @Override
                    public void onSuccess(Object o) {
                        // The response body is ignored: success alone removes the row at position,
                        // so that index must still refer to the same order when the reply arrives.
                        view.removeOrderAt(position);
                    }
                });
    }

    @Override
    public void loadOrderList(int page, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", type);
        addSubscribe(apiService.queryOrderList("order/orderList", map),
                new ApiSubscriber<BaseListBean<OrderBean>>(view, "order/orderList") {
                    @Override
                    public void onSuccess(BaseListBean<OrderBean> bean) {
                        view.showOrderList(bean);
                    }
                });
    }

    /**
     * keyword is not sent to the server; it is only passed through to showPayItems together with
     * orderNo.
     */
    @Override
    public void loadPayItems(String keyword, String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_no", orderNo);
        addSubscribe(apiService.queryPayItemList("order/payRoute", map),
                new ApiSubscriber<BaseListBean<PayItemBean>>(view, "order/payRoute") {
                    @Override
                    public void onSuccess(BaseListBean<PayItemBean> bean) {
                        view.showPayItems(keyword, orderNo, bean);
                    }
                });
    }
}
