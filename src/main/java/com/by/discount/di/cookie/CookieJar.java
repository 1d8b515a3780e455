/*
 * Connects the cookie store to OkHttp's CookieJar: cookies a response sets are stored, and each
 * request gets the stored cookies that match its url.
 */
package com.by.discount.di.cookie;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * OkHttp's cookie jar for the API client, over the app's persistent cookie store.
 */
public class CookieJar implements okhttp3.CookieJar {
    private final CookieFactory cookieStore;

    public CookieJar(CookieFactory cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // The response url is not passed on; each cookie's own domain decides where it is stored.
        cookieStore.add(cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.get(url);
    }

    /**
     * The cookie store behind this jar.
     */
    public CookieFactory getCookieStore() {
        return cookieStore;
    }
}
