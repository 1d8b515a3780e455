/*
 * Tells callers whether a call came within 500 ms of the previous one, using one static timestamp
 * shared by every caller.
 */
package com.by.discount.util;

/**
 * 防止快速重复点击
 */
public class ClickThrottle {

    private static long lastCallTime;
    private static final int THROTTLE_MS = 500;

    public static void reset() {
        lastCallTime = 0;
    }

    public synchronized static boolean isRapidRepeat() {
        long now = System.currentTimeMillis();
        boolean r = now - lastCallTime <= THROTTLE_MS;
        lastCallTime = now;
        return r;
    }
}
