// Plain stand-in for part of the OCR camera library (com.evrozo.android.cameraview), which no registry
// serves: a CameraView callback.
package com.evrozo.android.cameraview.listener;

/**
 * Called when switching to another camera failed.
 */
public interface OnTurnCameraFailListener {

    void onTurnCameraFail(Exception e);
}
