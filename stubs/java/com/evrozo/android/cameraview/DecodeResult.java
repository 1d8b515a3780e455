// Plain stand-in for part of the OCR camera library (com.evrozo.android.cameraview), which no registry
// serves: what an engine hands back for one picture.
package com.evrozo.android.cameraview;

import android.graphics.Bitmap;

import com.evrozo.engine.InfoCollection;

/**
 * Recognition result with the picture it came from and an optional small picture (head or card
 * number strip).
 */
public class DecodeResult {

    private final InfoCollection info = new InfoCollection();

    private Bitmap bitmap;

    private Bitmap headBitmap;

    public InfoCollection getInfo() {
        return info;
    }

    public InfoCollection getInfoCollection() {
        return info;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setHeadBitmap(Bitmap headBitmap) {
        this.headBitmap = headBitmap;
    }

    public Bitmap getTakeBitmap() {
        return bitmap;
    }

    public Bitmap getSmallBitmap() {
        return headBitmap;
    }
}
