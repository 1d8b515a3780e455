// Plain stand-in for part of the OCR camera library (com.evrozo.engine), which no registry serves:
// the interface the document engines in com.evrozo.engine.ocr implement.
package com.evrozo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.evrozo.android.cameraview.DecodeResult;
import com.evrozo.android.cameraview.FinderView;
import com.idcard.TRECAPI;

/**
 * Reads one kind of document from a picture.
 */
public interface RecognizeEngine {

    /**
     * Scan path: recognises only when the card lies on the frame; null means try the next frame.
     */
    DecodeResult recognizeWithMargin(Bitmap bm, Rect rect, FinderView finderView, Context context, TRECAPI api, EngineConfig config);

    /**
     * Take path: recognises the whole picture.
     */
    DecodeResult recognize(Bitmap bm, Rect rect, FinderView finderView, Context context, TRECAPI api, EngineConfig config);
}
