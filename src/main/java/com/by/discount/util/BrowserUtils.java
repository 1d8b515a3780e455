/*
 * Copies the API client's cookies into the WebView cookie store on login, on a user change and
 * before a page loads. It also keeps a one-shot flag that tells one caller the user has changed.
 */
package com.by.discount.util;

import android.content.Context;
import android.webkit.CookieManager;

import com.by.discount.app.App;

import okhttp3.Cookie;

/**
 * Keeps the web pages' session in step with the app's: the API client's cookies are handed to
 * the WebView's cookie manager after a login.
 */
public class BrowserUtils {
    /**
     * Set when the signed-in user changes; the next needsReset() reports and clears it.
     */
    private static boolean userChanged;

    /**
     * After a login: the web pages take the new session.
     */
    public static void onLoginSuccess() {
        syncApiCookies();
    }

    /**
     * The signed-in user changed: the web pages take the new session, and the app component is
     * rebuilt at the next silent login.
     */
    public static void onUserChanged() {
        userChanged = true;
        syncApiCookies();
    }

    /**
     * Whether the user changed since the last check.
     */
    public static boolean needsReset() {
        boolean reset = userChanged;
        // Cleared on read, so after one change only the first caller gets true.
        userChanged = false;
        return reset;
    }

    /**
     * Before a page loads in a WebView: the page gets the app's login session.
     */
    public static void syncCookie(Context context, String url) {
        syncApiCookies();
    }

    private static void syncApiCookies() {
        CookieManager webCookies = CookieManager.getInstance();
        for (Cookie cookie : App.getInstance().getAppComponent().getCookieManager().getCookieStore().getCookies()) {
            // Each cookie is set in its Set-Cookie text for its domain, with https or http chosen
            // by its secure flag.
            webCookies.setCookie((cookie.secure() ? "https://" : "http://") + cookie.domain(), cookie.toString());
        }
        // Writes the cookies to persistent storage so that they are there for the next page load.
        webCookies.flush();
    }
}
