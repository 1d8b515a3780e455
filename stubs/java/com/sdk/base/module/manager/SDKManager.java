// Plain stand-in for the China Unicom number-authentication SDK (com.sdk.base / com.sdk.mobile), a vendor
// jar no registry serves: holds the app's operator credentials.
package com.sdk.base.module.manager;

import android.content.Context;

public class SDKManager {

    private static String appKey;

    private static String appId;

    public static void init(Context context, String key, String id) {
        appKey = key;
        appId = id;
    }
}
