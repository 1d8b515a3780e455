/*
 * Submits a WeChat account string to the repository. On success it shows a toast, posts event 27
 * on RxBus and closes the view, the same toast, event and close sequence the address presenter
 * uses.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.component.RxBus;
import com.by.discount.contract2.PasswordResetContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.repository.DataRepository;
import com.by.discount.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WechatPresenter extends BasePresenterImpl<PasswordResetContract.PasswordResetView> implements PasswordResetContract.PasswordResetPresenter {
    private DataRepository apiService;

    @Inject
    public WechatPresenter(DataRepository apiService) {
        super();
        this.apiService = apiService;
    }

    @Override
    public void submitWechatAccount(String wechatAccount) {
        Map<String, Object> param = new HashMap<>();
        // The account text is sent exactly as given under wechat_account. The presenter does no
        // trimming and no empty check, so any validation is left to the caller.
        param.put("wechat_account", wechatAccount);
        addSubscribe(apiService.postEmptyResult("user/submitWechat", param), new ApiSubscriber<Object>(view, "user/submitWechat") {
            @Override
            public void onSuccess(Object model) {
                ToastUtils.show("保存成功");
                RxBus.getInstance().postEvent(27);
                WechatPresenter.this.view.closeView();
            }
        });
    }

}
