// Plain stand-in for part of the OCR camera library (com.evrozo.android.cameraview), which no registry
// serves: a CameraView callback.
package com.evrozo.android.cameraview.listener;

import android.graphics.Bitmap;

/**
 * Called when a picture was taken.
 */
public interface OnPictureTakenListener {

    void onPictureTaken(Bitmap bitmap, int rotation);
}
