// Plain stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan), which no registry serves. Taobao sign-in: it succeeds at once (on the main thread) with the
// plain values of a fixed test account.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

/**
 * Taobao account sign-in.
 */
public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private static final int LOGIN_SUCCESS = 0;

    private static final String TEST_OPEN_ID = "standin-taobao-openid";

    private static final String TEST_NICK = "StandIn User";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(final AlibcLoginCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(LOGIN_SUCCESS, TEST_OPEN_ID, TEST_NICK);
            }
        });
    }
}
