/*
 * Writes debug lines to Logcat; a null message is logged as the text null.
 */
package com.by.discount.util;

import android.util.Log;

/**
 * Debug log lines with a tag and a message.
 */
public class AppLogger {

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
