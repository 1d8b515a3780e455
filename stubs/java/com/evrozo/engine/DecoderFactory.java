// Plain stand-in for part of the OCR camera library (com.evrozo.engine), which no registry serves:
// picks the engine in com.evrozo.engine.ocr for a document kind (by the fields each engine reads).
package com.evrozo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.evrozo.android.cameraview.DecodeResult;
import com.evrozo.android.cameraview.FinderView;
import com.evrozo.engine.ocr.BankCardEngine;
import com.evrozo.engine.ocr.BankCardEngine2;
import com.evrozo.engine.ocr.BankCardEngine3;
import com.evrozo.engine.ocr.BusinessLicenseEngine;
import com.evrozo.engine.ocr.DrivingLicenseEngine;
import com.evrozo.engine.ocr.IdCardEngine;
import com.evrozo.engine.ocr.PassportEngine;
import com.evrozo.engine.ocr.PlateEngine;
import com.evrozo.engine.ocr.TicketEngine;
import com.idcard.TRECAPI;
import com.idcard.TengineID;

/**
 * Makes the decoder for a document kind.
 */
public class DecoderFactory {

    public Decoder create(TengineID tengineID) {
        switch (tengineID) {
            case TIDBANK:
                return new Decoder(new BankCardEngine());
            case TIDEEPHK:
                return new Decoder(new BankCardEngine2());
            case TIDSSCCARD:
                return new Decoder(new BankCardEngine3());
            case TIDBIZLIC:
                return new Decoder(new BusinessLicenseEngine());
            case TIDJSZCARD:
            case TIDXSZCARD:
                return new Decoder(new DrivingLicenseEngine());
            case TIDPASSPORT:
                return new Decoder(new PassportEngine());
            case TIDLPR:
                return new Decoder(new PlateEngine());
            case TIDTICKET:
                return new Decoder(new TicketEngine());
            default:
                return new Decoder(new IdCardEngine());
        }
    }

    /**
     * Runs an engine on a scanned frame or on a taken picture.
     */
    public static class Decoder {

        private final RecognizeEngine engine;

        Decoder(RecognizeEngine engine) {
            this.engine = engine;
        }

        public DecodeResult decodeScan(Bitmap bitmap, Rect rect, FinderView finderView, Context context, TRECAPI api, EngineConfig config) {
            return engine.recognizeWithMargin(bitmap, rect, finderView, context, api, config);
        }

        public DecodeResult decodeTake(Bitmap bitmap, Rect rect, FinderView finderView, Context context, TRECAPI api, EngineConfig config) {
            return engine.recognize(bitmap, rect, finderView, context, api, config);
        }
    }
}
