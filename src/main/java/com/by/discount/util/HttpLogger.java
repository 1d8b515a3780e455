/*
 * Forwards HTTP log text to the t logger at info, debug or error level, but only while the public
 * static enabled flag is true, which it is not by default.
 */
package com.by.discount.util;

public class HttpLogger {
    public static final String TAG = "yh_http";

    public static boolean enabled = false;

    public static void print(String log) {
        if (enabled) {
            t.info(log);
        }
    }

    public static void debug(Object... args) {
        if (enabled) {
            t.debug(args.toString());
        }
    }

    public static void error(String log) {
        if (enabled) {
            t.error(log);
        }
    }

    public static void info(String log) {
        if (enabled) {
            t.info(log);
        }
    }

    public static void unused(String log) {

    }
}
