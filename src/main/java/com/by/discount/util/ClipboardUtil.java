/*
 * Static helpers that copy text to the clipboard with a confirmation toast and read device facts:
 * whether a network is connected, the app's version code and the Android id. None of them keep
 * state, and the network check goes through the application instance, so it needs no context.
 */
package com.by.discount.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.by.discount.app.App;

/**
 * Clipboard and device helpers: network state, app version, device id.
 */
public class ClipboardUtil {

    /**
     * Puts the text on the clipboard and tells the user.
     */
    public static void copy(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label only describes the clip; what gets pasted is the text.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.show("已复制");
    }

    /**
     * Whether the device has a connected network now.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A device with no active network gives null info, which counts as not connected.
        return info != null && info.isConnected();
    }

    /**
     * The app's version code; 0 when the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is printed and 0 is returned instead of throwing.
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The device's identifier (Android id), kept by callers as the app's imei value.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
