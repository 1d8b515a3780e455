// Plain stand-in for part of the OCR camera library (com.evrozo.android.cameraview), which no registry
// serves: a CameraView callback.
package com.evrozo.android.cameraview.listener;

/**
 * Called when a preview frame arrived (NV21 bytes).
 */
public interface OnFrameBytesListener {

    void onFrameBytes(byte[] bytes, int width, int height, int format);
}
