/*
 * Shared helpers for every test class: one lazily started BackendServer per JVM, login through the
 * app's real repository, and ways to run the main looper until work posted from background threads
 * has run. Tests call server first, usually in @BeforeClass, because login reads the server's
 * store.
 */
package com.by.discount;

import android.os.Looper;

import com.by.discount.app.App;
import com.by.discount.http.response.InsuranceHttpResponse;
import com.by.discount.model.bean.UserIndexBean;
import com.by.discount.repository.DataRepository;

import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend stand-in once for all tests and points the app's base URL at it; waits
 * for the app's background requests while running the main looper.
 */
public final class Backend {
    /**
     * Never reset once set, so every test class in the JVM reuses the same server.
     */
    private static BackendServer server;

    private Backend() {
    }

    /**
     * synchronized so that two first calls cannot start two servers. Port 0 lets the system choose
     * a free port, and the property is set before any request is made.
     */
    public static synchronized BackendServer server() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("discount.api.url", server.url());
        }
        return server;
    }

    public static void await(BooleanSupplier condition) {
        // Gives up after 30 seconds. The main looper is idled every 10 ms so that callbacks posted
        // from background threads run and can make the condition true.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.shadowMainLooper().idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs any work posted by the callback that satisfied the condition.
        ShadowLooper.shadowMainLooper().idle();
    }

    /**
     * Logs the app in as the stand-in's user with that phone, through the app's own repository:
     * an SMS code is issued, then User/regAndLogin; the session cookie and the user are kept.
     */
    public static UserIndexBean login(String tel) {
        server();
        DataRepository repository = App.getInstance().getAppComponent().getRepository();
        Map<String, Object> params = new HashMap<>();
        params.put("tel", tel);
        params.put("send_key", "login");
        // blockingFirst waits on the calling thread, so each step has its response before the next
        // is sent.
        assertOk(repository.postEmptyResult("user/sendSmsCode", params).blockingFirst());
        params = new HashMap<>();
        params.put("tel", tel);
        // The code the server issued is read from its store, which is why the SMS request must
        // succeed first.
        params.put("sms_code", server.store().lastSmsCode(tel));
        params.put("login_type", "mobile");
        InsuranceHttpResponse<UserIndexBean> response = repository.queryUserIndex("User/regAndLogin", params).blockingFirst();
        assertOk(response);
        // Saving through the repository stores the returned user the way the app does after a real
        // login.
        repository.saveUserInfo(response.getData());
        return response.getData();
    }

    private static void assertOk(InsuranceHttpResponse<?> response) {
        if (!response.isSuccess()) {
            throw new AssertionError(response.getCode() + " " + response.getMsg());
        }
    }

    /**
     * Does nothing when called off the main thread; only the main looper is idled.
     */
    public static void idle() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ShadowLooper.shadowMainLooper().idle();
        }
    }
}
