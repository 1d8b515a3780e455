// Plain stand-in for part of the OCR camera library (com.evrozo.android.cameraview), which no registry
// serves: its error log.
package com.evrozo.android.cameraview;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "CameraView";

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
