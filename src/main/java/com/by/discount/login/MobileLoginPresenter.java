/*
 * Runs a phone-number login screen: it requests SMS codes, logs in with a number and code, and
 * links a phone number or WeChat identity to an account. Each public method builds a parameter map
 * and passes the request to addSubscribe with an ApiSubscriber bound to the view. On success, a
 * result whose step is "loginSuccess" is saved, reported to BrowserUtils, broadcast as event 1 on
 * RxBus, and closes the view. bindWechat and the two login-by-code paths send every other result
 * to showUserIndex. One CountDownTimer and its counter field are shared: sendSmsCode resets and
 * starts them, and destroy cancels the timer.
 */
package com.by.discount.login;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.component.RxBus;
import com.by.discount.share.UserIndexContract.UserIndexPresenter;
import com.by.discount.share.UserIndexContract.UserIndexView;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.UserIndexBean;
import com.by.discount.repository.DataRepository;
import com.by.discount.util.BrowserUtils;
import com.by.discount.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MobileLoginPresenter extends BasePresenterImpl<UserIndexView> implements UserIndexPresenter {

    private DataRepository apiService;

    /**
     * Runs for 60000 ms with 1000 ms ticks, but the label comes from countdownSeconds, not
     * millisUntilFinished. The counter is pre-decremented on each tick, so after sendSmsCode sets
     * it to 60 the labels read 59, then 58, and so on; false keeps the send control disabled.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        @SuppressLint("DefaultLocale")
        public void onTick(long millisUntilFinished) {
            view.showSmsCountdown(false, String.format("%d秒后重新发送", --countdownSeconds));
        }

        @Override
        public void onFinish() {
            // Passing true re-enables sending and swaps the countdown text for the retry label.
            view.showSmsCountdown(true, "重新发送");
        }
    };
    /**
     * Written only by sendSmsCode (reset to 60) and onTick (decrement).
     */
    private int countdownSeconds;

    @Inject
    public MobileLoginPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancelling the timer stops further ticks or a finish callback from reaching the view
        // after the presenter is torn down.
        countDownTimer.cancel();
    }

    @Override
    public void loginByMobile(String mobile, String smsCode) {
        Map<String, Object> postParam = new HashMap<>();
        postParam.put("tel", mobile);
        postParam.put("sms_code", smsCode);
        // Uses the same User/regAndLogin endpoint as WechatLoginPresenter; only login_type
        // "mobile" versus "wechat" and the credential fields differ.
        postParam.put("login_type", "mobile");
        String subUrl = "User/regAndLogin";
        addSubscribe(apiService.queryUserIndex(subUrl, postParam), new ApiSubscriber<UserIndexBean>(view, subUrl) {
            @Override
            public void onSuccess(UserIndexBean wechatResult) {
                // A null result is dropped without any message or view callback.
                if (wechatResult == null) {
                    return;
                }
                String step = wechatResult.getStep();
                // Calling equals on the constant means a null step goes to the else branch instead
                // of throwing.
                if ("loginSuccess".equals(step)) {
                    ToastUtils.show("登录成功");
                    apiService.saveUserInfo(wechatResult);
                    BrowserUtils.onLoginSuccess();
                    RxBus.getInstance().postEvent(1);
                    view.closeView();
                } else {
                    view.showUserIndex(wechatResult);
                }
            }
        });
    }

    @Override
    public void sendSmsCode(String mobile) {
        Map<String, Object> postParam = new HashMap<>();
        postParam.put("tel", mobile);
        postParam.put("send_key", "USER_LOGIN_CODE");
        postParam.put("channel_type", 1);
        String subUrl = "user/sendSmsCode";
        // This overrides onNext rather than onSuccess, so the toast and countdown start as soon as
        // the request emits any value.
        addSubscribe(apiService.postEmptyResult(subUrl, postParam), new ApiSubscriber<Object>(view, subUrl) {
            @Override
            public void onNext(Object t) {
                ToastUtils.show("获取验证码成功");
                // The counter must be reset before start so its 60 matches the timer's 60000 ms
                // span.
                countdownSeconds = 60;
                countDownTimer.start();
            }
        });
    }

    @Override
    public void bindMobile(String mobile, String smsCode, Map<String, String> wechatBean) {
        Map<String, Object> postParam = new HashMap<>();
        postParam.put("tel", mobile);
        postParam.put("sms_code", smsCode);
        // wechatBean must be non-null because get is called on it directly; a missing openid or
        // unionid is sent as a null value.
        postParam.put("openid", wechatBean.get("openid"));
        postParam.put("unionid", wechatBean.get("unionid"));
        String name = wechatBean.get("name");
        // Nickname and avatar are optional here and are added only when non-empty.
        if (!TextUtils.isEmpty(name)) {
            postParam.put("nick_name", name);
        }
        String iconUrl = wechatBean.get("iconurl");
        if (!TextUtils.isEmpty(iconUrl)) {
            postParam.put("headimgurl", iconUrl);
        }
        String subUrl = "User/blindMobile";
        addSubscribe(apiService.queryUserIndex(subUrl, postParam), new ApiSubscriber<UserIndexBean>(view, subUrl) {
            @Override
            public void onSuccess(UserIndexBean wechatResult) {
                if (wechatResult == null) {
                    return;
                }
                String step = wechatResult.getStep();
                if ("loginSuccess".equals(step)) {
                    ToastUtils.show("登录成功");
                    apiService.saveUserInfo(wechatResult);
                    BrowserUtils.onLoginSuccess();
                    RxBus.getInstance().postEvent(1);
                    view.closeView();
                } else {
                    view.showUserIndex(wechatResult);
                }
            }
        });
    }

    @Override
    public void bindWechat(int code, String tel, Map<String, String> wechatBean) {
        Map<String, Object> postParam = new HashMap<>();
        postParam.put("tel", tel);
        postParam.put("type", code);
        // WeChat fields are attached only for code 1 with a map present, and unlike bindMobile
        // they are sent even when null. Any other code sends just tel and type.
        if (code == 1 && wechatBean != null) {
            postParam.put("openid", wechatBean.get("openid"));
            postParam.put("unionid", wechatBean.get("unionid"));
            postParam.put("nick_name", wechatBean.get("name"));
            postParam.put("headimgurl", wechatBean.get("iconurl"));
        }
        String subUrl = "User/blindWechat";
        addSubscribe(apiService.queryUserIndex(subUrl, postParam), new ApiSubscriber<UserIndexBean>(view, subUrl) {
            @Override
            public void onSuccess(UserIndexBean wechatResult) {
                if (wechatResult == null) {
                    return;
                }
                String step = wechatResult.getStep();
                if ("loginSuccess".equals(step)) {
                    ToastUtils.show("登录成功");
                    apiService.saveUserInfo(wechatResult);
                    BrowserUtils.onLoginSuccess();
                    RxBus.getInstance().postEvent(1);
                    view.closeView();
                } else {
                    view.showUserIndex(wechatResult);
                }
            }
        });
    }
}
