// Plain stand-in for part of the OCR camera library (com.evrozo.android.cameraview), which no registry
// serves: the size of a camera picture and the part of it inside the finder frame.
package com.evrozo.android.cameraview;

import android.graphics.Rect;
import android.util.Size;

/**
 * Picture size and the rectangle to decode, in picture pixels.
 */
public class PreviewRect {

    private final Size size;

    private final Rect decodeRect;

    public PreviewRect(Size size, Rect decodeRect) {
        this.size = size;
        this.decodeRect = decodeRect;
    }

    public Size getSize() {
        return size;
    }

    public Rect getDecodeRect() {
        return decodeRect;
    }
}
