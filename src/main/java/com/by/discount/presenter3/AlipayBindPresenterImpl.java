/*
 * Drives Alipay binding in three steps: load the current Alipay info, request an SMS code, then
 * submit the binding with that code. A successful code request resets secondsLeft and starts the
 * shared countDownTimer, whose callbacks write the countdown label to the view. A successful bind
 * stores "1" under user_info_is_bind_alipay in preferences, posts event 28 on RxBus and closes the
 * view.
 */
package com.by.discount.presenter3;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.component.RxBus;
import com.by.discount.contract2.AlipayBindContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.AlipayInfoBean;
import com.by.discount.repository.DataRepository;
import com.by.discount.util.PreferenceUtils;
import com.by.discount.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AlipayBindPresenterImpl extends BasePresenterImpl<AlipayBindContract.AlipayBindView> implements AlipayBindContract.AlipayBindPresenter {
    private DataRepository apiService;

    @Inject
    public AlipayBindPresenterImpl(DataRepository apiService) {
        super();
        this.apiService = apiService;
    }

    /**
     * Number shown in the resend label. sendAlipayCode sets it to 60, and each timer tick lowers
     * it by one before it is displayed.
     */
    private int secondsLeft;

    /**
     * One timer per presenter, running 60 000 ms in total with a 1 000 ms interval. Its callbacks
     * read view when they fire, and destroy cancels it after the base teardown so no further ticks
     * reach the view.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        @SuppressLint("DefaultLocale")
        public void onTick(long millisUntilFinished) {
            // Pre-decrement: after a send sets 60, the first tick shows 59, the next 58, and so
            // on. The first argument is false while counting and becomes true only in onFinish,
            // which also switches the text to the resend label.
            view.showSmsCountdown(false, String.format("%d秒后重新发送", --secondsLeft));
        }

        @Override
        public void onFinish() {
            view.showSmsCountdown(true, "重新发送");
        }
    };

    @Override
    public void destroy() {
        super.destroy();
        countDownTimer.cancel();
    }

    @Override
    public void loadAlipayInfo() {
        addSubscribe(apiService.getAlipayInfo("User/userAlipayInfo"), new ApiSubscriber<AlipayInfoBean>(view, "User/userAlipayInfo") {
            @Override
            public void onSuccess(AlipayInfoBean model) {
                AlipayBindPresenterImpl.this.view.showAlipayInfo(model);
            }
        });
    }

    @Override
    public void sendAlipayCode(String tel) {
        Map<String, Object> param = new HashMap<>();
        param.put("tel", tel);
        // send_key and channel_type are fixed on every code request; only tel comes from the
        // caller.
        param.put("send_key", "USER_LOGIN_CODE");
        param.put("channel_type", 1);
        addSubscribe(apiService.postEmptyResult("user/sendSmsCode", param), new ApiSubscriber<Object>(view, "user/sendSmsCode") {
            // onNext is overridden without calling super, so ApiSubscriber's default onNext does
            // not run here. secondsLeft is reset before start, so each new send counts down from
            // 59 again.
            @Override
            public void onNext(Object dataModel) {
                ToastUtils.show("获取验证码成功");
                secondsLeft = 60;
                countDownTimer.start();
            }
        });
    }

    @Override
    public void bindAlipay(String tel, String smsCode, String alipayAccount, String realName) {
        Map<String, Object> param = new HashMap<>();
        param.put("tel", tel);
        param.put("sms_code", smsCode);
        param.put("alipay_account", alipayAccount);
        param.put("real_name", realName);
        addSubscribe(apiService.postEmptyResult("UserWithdraw/bindAliPay", param), new ApiSubscriber<Object>(view, "UserWithdraw/bindAliPay") {
            @Override
            public void onNext(Object dataModel) {
                ToastUtils.show("操作成功");
                // The preference flag is written before event 28 is posted and before the view
                // closes.
                PreferenceUtils.putString2("file_user_info", "user_info_is_bind_alipay", "1");
                RxBus.getInstance().postEvent(28);
                AlipayBindPresenterImpl.this.view.closeView();
            }
        });
    }

}
