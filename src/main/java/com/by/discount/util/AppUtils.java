package com.by.discount.util;

import android.os.Build;

/**
 * App switches and environment checks.
 */
public class AppUtils {

    /**
     * Whether the server turned one-key login on (the "quick" flag stored from user/comLinks).
     */
    public static boolean isOneKeyLoginEnabled() {
        return PreferenceUtils.getIntOrZero("file_url", "one_key_login") == 1;
    }

    /**
     * Whether the app runs on an emulator rather than a phone.
     */
    public static boolean isSimulatedEnvironment() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("unknown")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
    }
}
