/*
 * Static helpers for feature flags that the server sets and that are read from the "file_url"
 * preferences, and for the clipboard, runtime permissions, installed packages and emulator
 * detection. Each call reads the system or the preferences afresh; nothing is cached here.
 */
package com.by.discount.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;

import android.os.Build;

import androidx.core.app.ActivityCompat;

/**
 * App switches and environment checks.
 */
public class AppUtils {

    /**
     * Whether the server turned one-key login on (the "quick" flag stored from user/comLinks).
     */
    public static boolean isOneKeyLoginEnabled() {
        // Only a stored 1 turns it on; any other value means off.
        return PreferenceUtils.getIntOrZero("file_url", "one_key_login") == 1;
    }

    /**
     * Whether the server turned the mall home tab on (the "new_home" flag stored from
     * user/comLinks).
     */
    public static boolean isHomeEnabled() {
        // Compares the stored text, so only the string "1" counts, and a null value means off.
        return "1".equals(PreferenceUtils.getStringOrNull("file_url", "new_home"));
    }

    /**
     * The text on the clipboard, or "" when there is none.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager.getPrimaryClip();
        // Only the first clip item is read, and an item with no text, such as a URI-only item,
        // counts as empty.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }

    public static void clearClipboard(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Leaves an empty plain-text clip, so getClipboardText then returns "".
        manager.setPrimaryClip(ClipData.newPlainText("", ""));
    }

    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermission(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    public static boolean isAllPermissionsGranted(Activity activity, String[] permissions, int[] grantResults) {
        // An empty permissions array, as after a cancelled request, counts as not granted whatever
        // grantResults holds.
        return permissions.length > 0 && PermissionUtils.allGranted(grantResults);
    }

    public static boolean isGrantResult(Activity activity, String permission, int grantResult) {
        return grantResult == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // A package the manager cannot find counts as not installed.
            return false;
        }
    }

    /**
     * Whether the app runs on an emulator rather than a phone.
     */
    public static boolean isSimulatedEnvironment() {
        // Any single match among the build fingerprint, model, hardware and product names is
        // enough to report an emulator.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("unknown")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
    }
}
