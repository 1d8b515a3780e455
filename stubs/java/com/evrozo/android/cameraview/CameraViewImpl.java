// Plain stand-in for part of the OCR camera library (com.evrozo.android.cameraview), which no registry
// serves: the camera behind a CameraView.
package com.evrozo.android.cameraview;

/**
 * The camera of the stand-in CameraView: it hands on pictures that are already upright.
 */
public class CameraViewImpl {

    /**
     * Degrees to turn a camera picture to show it upright on the screen.
     */
    public int getDisplayOrientation() {
        return 0;
    }
}
