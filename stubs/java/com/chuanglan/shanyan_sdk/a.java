// Plain stand-in for the Chuanglan one-key login SDK's entry point (OneKeyLoginManager, here under the
// name the app calls, com.chuanglan.shanyan_sdk.a), a vendor AAR no registry serves. It shows no login
// page: opening the page answers 1000 at once, then the number request runs through the SDK's
// OperatorLoginManager (operator SDK stand-ins answer with a plain token) and the signed result goes
// to the login listener as code 1000 with the token JSON the app posts to its server.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.g.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.g.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.g.c;
import com.chuanglan.shanyan_sdk.login.ConfigRequestManager;
import com.chuanglan.shanyan_sdk.login.OperatorLoginManager;
import com.cmic.sso.sdk.auth.AuthnHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One-key login: phone-info prefetch, login page settings, opening the page, closing it.
 */
public class a {

    private static final a INSTANCE = new a();

    /**
     * The SDK's success code.
     */
    private static final int SUCCESS = 1000;

    /**
     * Code with which OperatorLoginManager hands on the signed number result.
     */
    private static final int EVENT_SIGNED = 2000;

    /**
     * From-type of a login request.
     */
    private static final int PROCESS_LOGIN = 11;

    /**
     * Number of the SIM of the stand-in device.
     */
    private static final String DEVICE_NUMBER = "13800000000";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private com.chuanglan.shanyan_sdk.h.a config;

    public static a n() {
        return INSTANCE;
    }

    /**
     * Prefetches the phone info; answers 1000 on the main thread.
     */
    public void a(final c listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.a(SUCCESS, "{\"code\":1000,\"message\":\"phone info ready\"}");
            }
        });
    }

    /**
     * Sets the look of the login page.
     */
    public void a(com.chuanglan.shanyan_sdk.h.a config) {
        this.config = config;
    }

    /**
     * Opens the login page and runs the number request; both listeners are called on the main
     * thread. finishOnSuccess asks the page to close itself after a login; there is no page here.
     */
    public void a(boolean finishOnSuccess, final OpenLoginAuthListener openListener, final OneKeyLoginListener loginListener) {
        Context context = config.getCustomViewContext();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                openListener.onResult(SUCCESS, "{\"code\":1000,\"message\":\"login page opened\"}");
            }
        });
        ConfigRequestManager.getInstance().init(context);
        OperatorLoginManager manager = OperatorLoginManager.getInstance();
        manager.init(context, AuthnHelper.getInstance(context));
        manager.setListener(new OperatorLoginManager.ResultListener() {
            @Override
            public void onResult2(int code, String msg, int from, String configCode, String configMsg, long exeTime) {
                deliver(loginListener, code, msg);
            }

            @Override
            public void onEvent(int code, String msg, String accessCode, long exeTime) {
                if (code != EVENT_SIGNED) {
                    deliver(loginListener, code, msg);
                    return;
                }
                try {
                    JSONObject token = new JSONObject(msg);
                    token.put("accessToken", accessCode);
                    deliver(loginListener, SUCCESS, token.toString());
                } catch (JSONException e) {
                    deliver(loginListener, EVENT_SIGNED, msg);
                }
            }

            @Override
            public void onStart() {
            }
        });
        if (SdkConfig.initState != 2) {
            ConfigRequestManager.getInstance().requestConfig(executor, PROCESS_LOGIN);
        }
        manager.startAuth(executor, DEVICE_NUMBER);
    }

    /**
     * Closes the login page; the stand-in opens none, so there is nothing to close.
     */
    public void a() {
    }

    private void deliver(final OneKeyLoginListener listener, final int code, final String result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(code, result);
            }
        });
    }
}
