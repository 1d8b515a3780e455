/*
 * Runs the refund application flow for one order. loadRefundReason fetches the form's options by
 * order_id. uploadRefundImage sends a voucher image and returns its address to the view.
 * submitRefund posts the application. A successful submit shows a toast, posts RxBus event 14, the
 * same value the order screens post after a change, and closes the view.
 */
package com.by.discount.presenter3;

import android.text.TextUtils;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.component.RxBus;
import com.by.discount.contract2.RefundContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.json.JsonUtils;
import com.by.discount.model.bean.RefundBean;
import com.by.discount.repository.DataRepository;
import com.by.discount.util.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RefundPresenter extends BasePresenterImpl<RefundContract.RefundView>
        implements RefundContract.RefundPresenter {

    private DataRepository api;

    @Inject
    public RefundPresenter(DataRepository api) {
        this.api = api;
    }

    @Override
    public void loadRefundReason(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        addSubscribe(api.queryRefund("order/applyRefundInfo", map), new ApiSubscriber<RefundBean>(view, "order/applyRefundInfo") {
            @Override
            public void onSuccess(RefundBean data) {
                view.showRefund(data);
            }
        });
    }

    @Override
    public void submitRefund(int type, String orderId, String reason, int logisitcStatus, String explain, String images) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("order_id", orderId);
        map.put("reason", reason);
        // The logistics status is only included when type is 1. For any other type the
        // logisitcStatus argument is ignored entirely.
        if(type == 1) {
            map.put("logistics_status", logisitcStatus);
        }
        // TextUtils.isEmpty is true for both null and "", so an absent explanation leaves out the
        // key rather than sending a blank. For example, type 2 with no explanation and no images
        // sends just type, order_id and reason.
        if(!TextUtils.isEmpty(explain)) {
            map.put("explain", explain);
        }
        if(!TextUtils.isEmpty(images)) {
            // The images string is passed through as given, so combining several uploaded
            // addresses into one value is the caller's job.
            map.put("voucher_img", images);
        }
        addSubscribe(api.postEmptyResult("order/applyRefund", map), new ApiSubscriber<Object>(view, "order/applyRefund") {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.show("申请成功");
                RxBus.getInstance().postEvent(14);
                view.closeView();
            }
        });
    }

    @Override
    public void uploadRefundImage(File file) {
        addSubscribe(api.uploadFile("other/upImg", file), new ApiSubscriber<Object>(view, "other/upImg") {
            @Override
            public void onSuccess(Object data) {
                // Only the "fullSrc" string is taken from the upload response. Any other fields
                // returned by other/upImg are dropped.
                view.showUploadedImage(JsonUtils.getString(data, "fullSrc"));
            }
        });
    }
}
