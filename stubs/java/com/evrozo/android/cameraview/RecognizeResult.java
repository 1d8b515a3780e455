// Plain stand-in for part of the OCR camera library (com.evrozo.android.cameraview), which no registry
// serves: the result type some engines use; the same result under the names those engines call.
package com.evrozo.android.cameraview;

import android.graphics.Bitmap;

import com.evrozo.engine.InfoCollection;

/**
 * DecodeResult as the card engines name its parts: card info, image and thumbnail.
 */
public class RecognizeResult extends DecodeResult {

    public InfoCollection getCardInfo() {
        return getInfo();
    }

    public void setImage(Bitmap image) {
        setBitmap(image);
    }

    public void setThumbnail(Bitmap thumbnail) {
        setHeadBitmap(thumbnail);
    }
}
