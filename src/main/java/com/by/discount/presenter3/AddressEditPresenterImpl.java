/*
 * Sends address deletes and address saves to the repository. Each request goes to addSubscribe
 * with an ApiSubscriber tied to the view and the endpoint path. Only onSuccess is overridden, so
 * failures follow ApiSubscriber's own handling. Both actions end the same way on success: a toast,
 * event 12 on RxBus, then closeView.
 */
package com.by.discount.presenter3;

import android.text.TextUtils;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.component.RxBus;
import com.by.discount.contract2.CardBindContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.repository.DataRepository;
import com.by.discount.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AddressEditPresenterImpl extends BasePresenterImpl<CardBindContract.CardBindView> implements CardBindContract.CardBindPresenter {
    private DataRepository apiService;

    @Inject
    public AddressEditPresenterImpl(DataRepository apiService) {
        super();
        this.apiService = apiService;
    }

    @Override
    public void deleteAddress(String id) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        addSubscribe(apiService.postEmptyResult("userAddr/delAddr", param), new ApiSubscriber<Object>(view, "userAddr/delAddr") {
            @Override
            public void onSuccess(Object model) {
                ToastUtils.show("删除成功");
                RxBus.getInstance().postEvent(12);
                AddressEditPresenterImpl.this.view.closeView();
            }
        });

    }

    @Override
    public void saveAddress(final String name, String tel, String provinceId, String cityId, String address, int isDefault, String id) {
        Map<String, Object> param = new HashMap<>();
        param.put("name", name);
        param.put("tel", tel);
        param.put("province_id", provinceId);
        param.put("city_id", cityId);
        param.put("address", address);
        param.put("is_default", isDefault);
        // TextUtils.isEmpty is true for both null and "", so a blank id leaves the "id" key out
        // and editAddr receives only the address fields. Any non-empty id, such as "7", is sent
        // alongside them.
        if (!TextUtils.isEmpty(id)) {
            param.put("id", id);
        }
        addSubscribe(apiService.postEmptyResult("userAddr/editAddr", param), new ApiSubscriber<Object>(view, "userAddr/editAddr") {
            @Override
            public void onSuccess(Object model) {
                ToastUtils.show("保存成功");
                RxBus.getInstance().postEvent(12);
                AddressEditPresenterImpl.this.view.closeView();
            }
        });
    }

}
