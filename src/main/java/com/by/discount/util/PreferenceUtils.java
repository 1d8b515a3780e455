/*
 * Static helpers that read and write named SharedPreferences files of the application in private
 * mode. Single-value writes use apply, which updates memory at once and saves to disk in the
 * background, while the batch writes and clears use commit, which saves synchronously on the
 * calling thread. Every method goes through getPrefs, and each write opens its own editor.
 */
package com.by.discount.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.util.Pair;

import com.by.discount.app.App;

public final class PreferenceUtils {

    private PreferenceUtils() {

    }

    public static int getInt2(String preferencesName, String key, int defValue) {
        // If the key was stored with another type, SharedPreferences throws ClassCastException
        // rather than returning defValue.
        return getPrefs(preferencesName).getInt(key, defValue);
    }

    public static int getIntOrZero(String preferencesName, String key) {
        return getInt2(preferencesName, key, 0);
    }

    public static String getStringOrNull(String preferencesName, String key) {
        return getString2(preferencesName, key, null);
    }

    public static String getString2(String preferencesName, String key, String defValue) {
        return getPrefs(preferencesName).getString(key, defValue);
    }

    public static void putInt2(String preferencesName, String key, int val) {
        getEditor(preferencesName).putInt(key, val).apply();
    }

    public static void putString2(String preferencesName, String key, String val) {
        getEditor(preferencesName).putString(key, val).apply();
    }

    public static boolean getBoolean2(String preferencesName, String key) {
        return getBooleanOr(preferencesName, key, false);
    }

    public static void putBoolean2(String preferencesName, String key, boolean val) {
        getEditor(preferencesName).putBoolean(key, val).apply();
    }

    public static boolean getBooleanOr(String preferencesName, String key, boolean defVal) {
        return getPrefs(preferencesName).getBoolean(key, defVal);
    }

    public static void putBooleans(String preferencesName, Pair<String, Boolean>... pairs) {
        if (pairs == null)
            return;
        // All pairs go into one editor, so they are saved together in one commit; a null varargs
        // array writes nothing, and a pair with a null Boolean throws NullPointerException when
        // unboxed.
        SharedPreferences.Editor e = getEditor(preferencesName);
        for (Pair<String, Boolean> pair : pairs) {
            e.putBoolean(pair.first, pair.second);
        }
        e.commit();
    }

    public static void putInts(String preferencesName, Pair<String, Integer> ... pairs) {
        if (pairs == null)
            return;
        SharedPreferences.Editor e = getEditor(preferencesName);
        for (Pair<String, Integer> pair : pairs) {
            e.putInt(pair.first, pair.second);
        }
        e.commit();
    }

    public static void putStrings(String preferencesName, Pair<String, String> ... pairs) {
        if (pairs == null)
            return;
        SharedPreferences.Editor e = getEditor(preferencesName);
        for (Pair<String, String> pair : pairs) {
            e.putString(pair.first, pair.second);
        }
        e.commit();
    }

    public static void clearAdCache() {
        SharedPreferences.Editor e = getEditor("file_ad");
        // Removes every key in the file, not just selected ones.
        e.clear().commit();
    }

    public static void clearUserInfo() {
        SharedPreferences.Editor e = getEditor("file_user_info");
        e.clear().commit();
    }

    public static SharedPreferences getPrefs(String preferencesName) {
        // getSharedPreferences hands back the same instance for a given name within the process,
        // so repeated calls read one shared cache.
        return App.getInstance().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(String preferencesName) {
        // A fresh editor on each call, so edits made through two getEditor calls are not saved
        // together.
        return getPrefs(preferencesName).edit();
    }

}
