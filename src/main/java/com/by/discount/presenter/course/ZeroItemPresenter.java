/*
 * Drives the screen behind AlipayContract. checkTbkAuth and loadCashPage fetch data with no
 * parameters and hand it to the view, and requestWithdraw sends an order number for verification.
 * Each call registers its request and an ApiSubscriber through addSubscribe. Only the success path
 * is overridden here, so failures get ApiSubscriber's default handling.
 */
package com.by.discount.presenter.course;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.mvp.pages.AlipayContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.AlipayFreeBean;
import com.by.discount.model.bean.TbkAuthBean;
import com.by.discount.repository.DataRepository;
import com.by.discount.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ZeroItemPresenter extends BasePresenterImpl<AlipayContract.AlipayView>
        implements AlipayContract.AlipayPresenter {

    private DataRepository apiService;

    @Inject
    public ZeroItemPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void checkTbkAuth() {
        addSubscribe(apiService.getTbkAuth("User/checkTbkAuth"),
                new ApiSubscriber<TbkAuthBean>(view, "User/checkTbkAuth") {
                    @Override
                    public void onSuccess(TbkAuthBean response) {
                        view.showTbkAuth(response);
                    }
                });

    }

    @Override
    public void loadCashPage() {
        addSubscribe(apiService.getAlipayFree("ZeroItem/cashPageData"),
                new ApiSubscriber<AlipayFreeBean>(view, "ZeroItem/cashPageData") {
                    @Override
                    public void onSuccess(AlipayFreeBean response) {
                        view.showAlipay(response);
                    }
                });
    }

    /**
     * Posts sn to ZeroItem/orderAuth and expects no typed body. Success is signalled by the call
     * completing, not by any field in the response.
     */
    @Override
    public void requestWithdraw(String sn) {
        Map<String, Object> params = new HashMap<>();
        params.put("sn", sn);
        addSubscribe(apiService.postEmptyResult("ZeroItem/orderAuth", params),
                new ApiSubscriber<Object>(view, "ZeroItem/orderAuth") {
                    @Override
                    public void onSuccess(Object response) {
                        // A fixed success toast is shown here rather than by the view;
                        // showOrderVerified then lets the view update its own state.
                        ToastUtils.show("验证成功");
                        view.showOrderVerified();
                    }
                });
    }

}
