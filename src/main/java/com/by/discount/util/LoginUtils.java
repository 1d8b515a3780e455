/*
 * Answers login and verification questions from the stored user preferences, and logs the user out
 * when the server signals it. Every check reads file_user_info on each call, so it always reflects
 * the latest save or clear. Logging out always clears the store first and then posts USER_LOGOUT
 * on RxBus.
 */
package com.by.discount.util;

import android.content.Context;

import com.by.discount.app.App;
import com.by.discount.base.BaseActivity;
import com.by.discount.component.RxBus;
import com.by.discount.ui.login.LoginMulActivity;

/**
 * Login state of the app: the user stored in the file_user_info preferences
 * (UserInfoStoreImpl.saveUserInfo) is the logged-in user.
 */
public class LoginUtils {

    public static boolean isLoggedIn() {
        // A missing or empty open_id counts as logged out.
        return !android.text.TextUtils.isEmpty(PreferenceUtils.getStringOrNull("file_user_info", "open_id"));
    }

    /**
     * True when logged in; otherwise the login gate (LoginChecker) starts the login and the caller
     * stops.
     */
    public static boolean checkLogin(Context context) {
        if (context instanceof BaseActivity) {
            // Only a BaseActivity goes through the gate; any other context just gets the current
            // state, and nothing is started.
            return LoginChecker.getInstance().checkLogin((BaseActivity) context);
        }
        return isLoggedIn();
    }

    /**
     * Members of the rebate programme see the bonus figures: every logged-in user is one.
     */
    public static boolean isVip() {
        return isLoggedIn();
    }

    /**
     * The ID card was checked (heshu/cardInfo) but the face not yet.
     */
    public static boolean isIdSubmitted() {
        return PreferenceUtils.getIntOrZero("file_user_info", "user_info_is_ocr") == 1;
    }

    /**
     * Both the ID card and the face were checked.
     */
    public static boolean isIdVerified() {
        return isIdSubmitted() && PreferenceUtils.getIntOrZero("file_user_info", "user_info_is_face") == 1;
    }

    public static boolean isAlipayBound() {
        // This flag is stored as the string "1", unlike the OCR and face flags, which are ints.
        return "1".equals(PreferenceUtils.getStringOrNull("file_user_info", "user_info_is_bind_alipay"));
    }

    /**
     * Forgets the stored user.
     */
    public static void clearLoginInfo() {
        PreferenceUtils.clearUserInfo();
    }

    /**
     * The server ended the session (code 1099): the user is logged out and the screens are told.
     */
    public static void onForceLogout() {
        // Clearing before posting means listeners that call isLoggedIn already see false.
        clearLoginInfo();
        RxBus.getInstance().postEvent(RxBus.Code.USER_LOGOUT);
    }

    /**
     * The server refuses this login (code 1098): the user is logged out and the screens are told.
     */
    public static void onLoginForbidden() {
        clearLoginInfo();
        RxBus.getInstance().postEvent(RxBus.Code.USER_LOGOUT);
    }

    /**
     * The server does not know the user as logged in (code 1001 "未登录"): a stored login is
     * dropped and the screens are told; the sign-in chooser (WeChat or phone) opens either way. Its
     * start() takes the application context.
     */
    public static void toLogin() {
        // The logout event is posted only when a login was stored, so a user who is already logged
        // out causes no event.
        if (isLoggedIn()) {
            clearLoginInfo();
            RxBus.getInstance().postEvent(RxBus.Code.USER_LOGOUT);
        }
        LoginMulActivity.start(App.getInstance());
    }
}
