package com.by.discount.util;

import com.by.discount.component.RxBus;

/**
 * Login state of the app: the user stored in the file_user_info preferences
 * (UserInfoStoreImpl.saveUserInfo) is the logged-in user.
 */
public class LoginUtils {

    public static boolean isLoggedIn() {
        return !android.text.TextUtils.isEmpty(PreferenceUtils.getStringOrNull("file_user_info", "open_id"));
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
     * The server does not know the user as logged in (code 1001 "未登录"): the stale login is
     * dropped and the screens are told, so they offer the login.
     */
    public static void toLogin() {
        clearLoginInfo();
        RxBus.getInstance().postEvent(RxBus.Code.USER_LOGOUT);
    }
}
