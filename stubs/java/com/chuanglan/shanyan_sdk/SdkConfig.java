// Plain stand-in for part of the Chuanglan one-key login SDK (com.chuanglan.shanyan_sdk), a vendor AAR no
// registry serves: its shared state.
package com.chuanglan.shanyan_sdk;

/**
 * State shared by the SDK's parts.
 */
public class SdkConfig {

    /**
     * Start of the current number request (wall clock and uptime, ms).
     */
    public static long authStartTime;

    public static long authStartUptime;

    /**
     * 0 = no config yet, 2 = config loaded.
     */
    public static volatile int initState;
}
