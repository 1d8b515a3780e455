/*
 * Keeps the API client's cookies across launches. The constructor rebuilds memory from the
 * preferences; add merges a response's cookies and rewrites the whole set of every domain it
 * touched; get filters by expiry and url match. Memory is keyed by domain and then by name plus
 * path. The public methods are synchronized on the store because OkHttp can call the jar from
 * several threads.
 */
package com.by.discount.di.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import com.by.discount.app.App;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * The HTTP cookie store: keeps every cookie the server sets, in memory and in the "cookie_store"
 * preferences (one string set per cookie domain), so the session outlives the process.
 */
public class CookieFactory {
    private static final String PREFS_NAME = "cookie_store";

    private final SharedPreferences prefs;

    /**
     * domain -> (name|path -> cookie)
     */
    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public CookieFactory(App app) {
        prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // Each preference key is a cookie domain, and a url on that host lets Cookie.parse
            // accept the stored text; HttpUrl.get throws for a key that is not a valid host.
            HttpUrl url = HttpUrl.get("http://" + entry.getKey() + "/");
            // The cast holds because add writes every entry as a string set.
            for (String text : (Set<String>) entry.getValue()) {
                Cookie cookie = Cookie.parse(url, text);
                // parse returns null for text it cannot read or whose domain does not fit the url,
                // and such text is skipped.
                if (cookie != null) {
                    // put drops any cookie that has expired since it was saved.
                    put(cookie);
                }
            }
        }
    }

    /**
     * Stores the cookies of a response, replacing those of the same name, domain and path;
     * expired ones remove their stored copy.
     */
    public synchronized void add(List<Cookie> newCookies) {
        Set<String> domains = new HashSet<>();
        for (Cookie cookie : newCookies) {
            put(cookie);
            domains.add(cookie.domain());
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (String domain : domains) {
            Set<String> texts = new HashSet<>();
            // The domain's whole set is written, earlier cookies included, so the stored set
            // matches memory; if all its cookies have expired, an empty set is written.
            for (Cookie cookie : cookies.get(domain).values()) {
                texts.add(cookie.toString());
            }
            editor.putStringSet(domain, texts);
        }
        editor.apply();
    }

    /**
     * The unexpired cookies that go with a request to the url.
     */
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Cookie cookie : getCookies()) {
            if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    /**
     * Every unexpired cookie in the store.
     */
    public synchronized List<Cookie> getCookies() {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map<String, Cookie> domainCookies : cookies.values()) {
            for (Cookie cookie : domainCookies.values()) {
                // Expired cookies are filtered out here but stay in memory until one with the same
                // name and path replaces or removes them.
                if (cookie.expiresAt() > now) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    /**
     * Forgets every cookie, in memory and on disk.
     */
    public synchronized void clear() {
        cookies.clear();
        prefs.edit().clear().apply();
    }

    private void put(Cookie cookie) {
        Map<String, Cookie> domainCookies = cookies.get(cookie.domain());
        if (domainCookies == null) {
            domainCookies = new LinkedHashMap<>();
            cookies.put(cookie.domain(), domainCookies);
        }
        // For example, a cookie named sid with path / is stored under sid|/.
        String key = cookie.name() + "|" + cookie.path();
        // An expiry at or before now removes the stored entry, which is how a server deletes a
        // cookie.
        if (cookie.expiresAt() > System.currentTimeMillis()) {
            domainCookies.put(key, cookie);
        } else {
            domainCookies.remove(key);
        }
    }
}
