/*
 * Logs in with a WeChat identity. The unionid and openid from the info map are posted to
 * User/regAndLogin with login_type "wechat". handleLoginResult then either completes the login
 * (save, BrowserUtils, RxBus event 1, close) or passes the result and the original info map to
 * showUserExtra for a further step.
 */
package com.by.discount.login;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.component.RxBus;
import com.by.discount.share.UserIndexExtContract.UserIndexExtPresenter;
import com.by.discount.share.UserIndexExtContract.UserIndexExtView;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.UserIndexBean;
import com.by.discount.repository.DataRepository;
import com.by.discount.util.BrowserUtils;
import com.by.discount.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WechatLoginPresenter extends BasePresenterImpl<UserIndexExtView>
        implements UserIndexExtPresenter {

    private DataRepository apiService;

    @Inject
    public WechatLoginPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void wechatLogin(Map<String, String> info) {
        Map<String, Object> reqParams = new HashMap<>();
        // info must be non-null; missing keys are sent as null values.
        reqParams.put("unionid", info.get("unionid"));
        reqParams.put("openid", info.get("openid"));
        reqParams.put("login_type", "wechat");
        String subUrl = "User/regAndLogin";
        addSubscribe(apiService.queryUserIndex(subUrl, reqParams), new ApiSubscriber<UserIndexBean>(view, subUrl) {
            @Override
            public void onSuccess(UserIndexBean wechatResult) {
                // The original info map is passed along so showUserExtra receives the WeChat
                // fields with the server result.
                handleLoginResult(wechatResult, info);
            }
        });
    }

    private void handleLoginResult(UserIndexBean wechatResult, Map<String, String> info) {
        if (wechatResult == null) {
            return;
        }
        String step = wechatResult.getStep();
        // A null step fails this check and falls through to showUserExtra.
        if ("loginSuccess".equals(step)) {
            ToastUtils.show("登录成功");
            apiService.saveUserInfo(wechatResult);
            BrowserUtils.onLoginSuccess();
            RxBus.getInstance().postEvent(1);
            view.closeView();
        } else {
            view.showUserExtra(wechatResult, info);
        }
    }
}
