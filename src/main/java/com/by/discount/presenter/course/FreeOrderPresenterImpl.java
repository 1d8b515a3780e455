/*
 * Presenter that pages through free orders. requestOrder sends the status as step, together with
 * page, to ZeroItem/orderListPage and passes the parsed OrderFreeBean to showOrder.
 */
package com.by.discount.presenter.course;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.OrderFreeBean;
import com.by.discount.mvp.pages.OrderFreeContract;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FreeOrderPresenterImpl extends BasePresenterImpl<OrderFreeContract.OrderFreeView>
        implements OrderFreeContract.OrderFreePresenter {

    private DataRepository api;

    @Inject
    public FreeOrderPresenterImpl(DataRepository api) {
        this.api = api;
    }

    @Override
    public void requestOrder(int status, int page) {
        Map<String, Object> params = new HashMap<>();
        // Example: requestOrder(2, 3) posts {step=2, page=3}. Each call is a separate request, and
        // pages are not merged here; the view receives each bean as it arrives.
        params.put("step", status);
        params.put("page", page);
        addSubscribe(api.queryOrderFree("ZeroItem/orderListPage", params), new ApiSubscriber<OrderFreeBean>(view, "ZeroItem/orderListPage") {
            @Override
            public void onSuccess(OrderFreeBean bean) {
                view.showOrder(bean);
            }
        });
    }
}
