/*
 * Handles checkout: creating a single-item order or a cart order, loading the rebate for a chosen
 * item, and loading the default address. Both create calls read pay_money and order_no from the
 * raw response with JsonUtils and pass them to showOrderCreated. The rebate call passes bonus and
 * remark to showRebate in the same way. The default-address request also overrides both error
 * callbacks, so the view gets a showAddress call on success and on both error paths, with null
 * meaning there is no address.
 */
package com.by.discount.presenter3;

import android.text.TextUtils;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract2.AddressEditContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.json.JsonUtils;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OrderPresenter extends BasePresenterImpl<AddressEditContract.AddressEditView> implements AddressEditContract.AddressEditPresenter {
    private DataRepository apiService;

    @Inject
    public OrderPresenter(DataRepository apiService) {
        super();
        this.apiService = apiService;
    }

    @Override
    public void createOrder(String specsId, int pieces, String addrId, String remarks, String couponId) {
        Map<String, Object> param = new HashMap<>();
        param.put("specs_id", specsId);
        param.put("pieces", pieces);
        param.put("addr_id", addrId);
        // remarks and couponId are optional, and TextUtils.isEmpty is true for null and "". For
        // example, createOrder("s1", 2, "a1", "", null) sends only specs_id, pieces and addr_id.
        if (!TextUtils.isEmpty(remarks)) {
            param.put("remarks", remarks);
        }
        if (!TextUtils.isEmpty(couponId)) {
            param.put("coupon_id", couponId);
        }
        addSubscribe(apiService.postEmptyResult("order/createOrder", param), new ApiSubscriber<Object>(view, "order/createOrder") {
            @Override
            public void onSuccess(Object model) {
                // Values are read by key from the untyped response, so createCartOrder below hands
                // the view the same two fields in the same order.
                OrderPresenter.this.view.showOrderCreated(JsonUtils.getString(model, "pay_money"), JsonUtils.getString(model, "order_no"));
            }
        });
    }

    @Override
    public void loadRebate(String itemsId, String specsId, int num) {
        Map<String, Object> param = new HashMap<>();
        param.put("items_id", itemsId);
        param.put("specs_id", specsId);
        param.put("num", num);
        addSubscribe(apiService.postEmptyResult("items/rebate", param), new ApiSubscriber<Object>(view, "items/rebate") {
            @Override
            public void onSuccess(Object model) {
                OrderPresenter.this.view.showRebate(JsonUtils.getString(model, "bonus"), JsonUtils.getString(model, "remark"));
            }
        });
    }

    @Override
    public void loadDefaultAddress() {
        addSubscribe(apiService.getAddrItem("userAddr/defaultAddr"), new ApiSubscriber<AddrItemBean>(view, "userAddr/defaultAddr") {

            @Override
            public void onError(Throwable t) {
                // hideLoading is called here on both failure paths before the null address. Keep
                // that order in step with the view's handling.
                OrderPresenter.this.view.hideLoading();
                OrderPresenter.this.view.showAddress(null);
            }

            @Override
            public void handleErrorCode(int status, Object data) {
                OrderPresenter.this.view.hideLoading();
                OrderPresenter.this.view.showAddress(null);
            }

            @Override
            public void onSuccess(AddrItemBean model) {
                // Unlike the two error overrides, the success path does not call hideLoading
                // itself. showAddress receives the parsed AddrItemBean as it is.
                OrderPresenter.this.view.showAddress(model);
            }
        });

    }

    @Override
    public void createCartOrder(String addrId, String carData) {
        Map<String, Object> param = new HashMap<>();
        // carData is passed through as one string under car_data. Its content is whatever the
        // caller built.
        param.put("car_data", carData);
        param.put("addr_id", addrId);
        addSubscribe(apiService.postEmptyResult("order/createOrderCar", param), new ApiSubscriber<Object>(view, "order/createOrderCar") {
            @Override
            public void onSuccess(Object model) {
                OrderPresenter.this.view.showOrderCreated(JsonUtils.getString(model, "pay_money"), JsonUtils.getString(model, "order_no"));
            }
        });
    }

}
