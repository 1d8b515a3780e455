// Plain stand-in for part of the Chuanglan one-key login SDK (com.chuanglan.shanyan_sdk), a vendor AAR no
// registry serves: its error report.
package com.chuanglan.shanyan_sdk;

import android.util.Log;

public class SdkCore {

    private static final SdkCore INSTANCE = new SdkCore();

    private static final String TAG = "ShanYanSdk";

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    public void reportError(int code, String message) {
        Log.e(TAG, code + " " + message);
    }
}
