/*
 * Gates actions behind login: checkLogin returns whether the user is logged in and, when not,
 * opens either the regular login screen or a one-key login flow. One static timestamp throttles
 * both routes, 1000 ms for the regular screen and 2000 ms for the one-key flow, so repeated calls
 * within that window return false without opening anything.
 */
package com.by.discount.util;

import android.os.Build;

import com.by.discount.base.BaseActivity;
import com.by.discount.component.RxBus;
import com.by.discount.ui.login.LoginActivity;
import com.by.discount.util.codec.OneKeyLoginUi;
import com.chuanglan.shanyan_sdk.a;

/**
 * 登录检测器
 */
public class LoginChecker {

    private static LoginChecker instance = new LoginChecker();

    public static LoginChecker getInstance() {
        return instance;
    }

    private static final int LOGIN_INTERVAL_MS = 2000;
    private static long lastAttemptTime = 0;

    private LoginChecker() {
    }

    /**
     * 检测登录
     * 如果已登录返回true
     */
    public boolean checkLogin(BaseActivity activity) {
        boolean isLogin = LoginUtils.isLoggedIn();
        if (!isLogin) {
            long now = System.currentTimeMillis();
            if (!AppUtils.isOneKeyLoginEnabled()) {
                if (now - lastAttemptTime >= 1000L) {
                    lastAttemptTime = now;
                    LoginActivity.start(activity);
                }
                return isLogin;
            }

            if (now - lastAttemptTime < LOGIN_INTERVAL_MS) {
                return isLogin;
            }


            lastAttemptTime = now;
            // On API 23 and above, the one-key flow runs only when the phone-state permission is
            // already granted; otherwise the regular login screen opens instead.
            if (Build.VERSION.SDK_INT >= 23) {
                if (PermissionUtils.hasPermissions(activity, PermissionUtils.PHONE_PERMISSIONS)) {
                    startOneKeyLogin(activity);
                } else {
                    LoginActivity.start(activity);
                }
            } else {
                startOneKeyLogin(activity);
            }
        }
        return isLogin;
    }

    private void startOneKeyLogin(BaseActivity activity) {
        showProgress(activity);
        a.n().a(OneKeyLoginUi.buildLoginPage(activity.getApplicationContext()));
        // The first callback closes the progress indicator and falls back to the regular login
        // screen for any code other than 1000; the second posts the result as RxBus event 9 when
        // its code is 1000.
        a.n().a(false, (code, result) -> {
            dismissProgress(activity);
            String log = "code:" + code + " , result:" + result;
            if (code != 1000) {
                // 授权页打开失败时改用普通登录页
                LoginActivity.start(activity);
            }
        }, (code, result) -> {
            String log = "login code:" + code + " , result:" + result;
            if (code == 1000) {
                RxBus.getInstance().postEvent(9, result);
            }
        });
    }

    private void dismissProgress(BaseActivity activity) {
        if (activity == null) return;
        activity.hideLoading();
    }

    private void showProgress(BaseActivity activity) {
        if (activity == null) return;
        activity.showLoading();
    }
}
