/*
 * Reads a licence plate number and colour through the OCR API into a DecodeResult. The margin
 * variant sends the margin value to the FinderView but recognizes every frame whatever that value
 * is; it then needs TR_OK, a TR_OK card-number state and a non-empty number, and returns null
 * otherwise. The plain variant accepts any non-null number and returns a code-0 result on failure.
 * Both call TR_FreeImage before returning, except after a failed load.
 */
package com.evrozo.engine.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.idcard.TFieldID;
import com.idcard.TRECAPI;
import com.idcard.TStatus;
import com.evrozo.android.cameraview.DecodeResult;
import com.evrozo.android.cameraview.FinderView;
import com.evrozo.engine.EngineConfig;
import com.evrozo.engine.RecognizeEngine;

public class PlateEngine implements RecognizeEngine {
    private static final String TAG = "f";
    /**
     * Reset to null at the start of each call, so an early return never yields the previous
     * frame's result.
     */
    DecodeResult result = null;
    @Override
    public DecodeResult recognizeWithMargin(Bitmap bm, Rect rect, FinderView finderView, Context context, TRECAPI api, EngineConfig config) {
        result = null;
        // A failed load returns null before any image is held, so TR_FreeImage is skipped.
        if (api.TR_LoadMemBitMap(bm) == TStatus.TR_FAIL) {
            return result;
        }
        // The margin value only updates the overlay; recognition below runs whatever it is.
        finderView.setAlignmentLine(api.TR_BankJudgeExist4Margin(rect.left, rect.top, rect.right, rect.bottom));
        TStatus st= api.TR_RECOCR();
        // A 400 status yields a field-less result with code 400 after freeing the image.
        if(st == TStatus.ERR_HTTP_RECEIVE_400){
            result = new DecodeResult();
            result.getInfo().setCode(400);
            result.getInfo().setDesc("信息检验失败");
            api.TR_FreeImage();
            return result;
        }

        if(st != null && st == TStatus.TR_OK){
            // The card-number state is checked only after TR_OK and must itself be TR_OK; a null
            // or any other status leaves the result null.
            TStatus cardNumStatus = api.TR_GetCardNumState();
            if(cardNumStatus != null && cardNumStatus == TStatus.TR_OK){
                String plateNum = api.TR_GetOCRFieldStringBuf(TFieldID.LPR_NUM);
                String plateColor = api.TR_GetOCRFieldStringBuf(TFieldID.LPR_PLATECOLOR);
                String allinfo = api.TR_GetOCRStringBuf();
                // An empty number is rejected here: plateNum "" gives a null return, while
                // recognize would report the same frame with code 200.
                if(plateNum != null && !"".equals(plateNum)){
                    result = new DecodeResult();
                    // Margin mode always records the finder rectangle, ordered left, top, right,
                    // bottom.
                    int[] point = new int[]{rect.left, rect.top, rect.right, rect.bottom};
                    result.getInfo().setFramingRectIntArr(point);
                    result.getInfo().setFieldString(TFieldID.LPR_NUM, plateNum);
                    result.getInfo().setFieldString(TFieldID.LPR_PLATECOLOR, plateColor);
                    result.getInfo().setAllinfo(allinfo);
                    result.setBitmap(bm);
                    result.getInfo().setCode(200);
                    result.getInfo().setDesc("识别完成");
                }
            }
        }

        api.TR_FreeImage();
        return result;
    }

    /**
     * No margin update and no card-number state check; failures return a code-0 result instead of
     * null.
     */
    @Override
    public DecodeResult recognize(Bitmap bm, Rect rect, FinderView finderView, Context context, TRECAPI api, EngineConfig config) {
        result = null;
        if (api.TR_LoadMemBitMap(bm) == TStatus.TR_FAIL) {
            return result;
        }
        TStatus st = api.TR_RECOCR();
        if(st == TStatus.ERR_HTTP_RECEIVE_400){
            result = new DecodeResult();
            result.getInfo().setCode(400);
            result.getInfo().setDesc("信息检验失败");
            api.TR_FreeImage();
            return result;
        }
        if(st != null && st == TStatus.TR_OK){
            String plateNum = api.TR_GetOCRFieldStringBuf(TFieldID.LPR_NUM);
            String plateColor = api.TR_GetOCRFieldStringBuf(TFieldID.LPR_PLATECOLOR);
            String allinfo = api.TR_GetOCRStringBuf();
            // Only null is rejected, so an empty plate number still produces a code-200 result.
            if(plateNum != null){
                result = new DecodeResult();
                result.getInfo().setFieldString(TFieldID.LPR_NUM, plateNum);
                result.getInfo().setFieldString(TFieldID.LPR_PLATECOLOR, plateColor);
                result.getInfo().setAllinfo(allinfo);
                // The framing rectangle is attached only outside decode-in-rect-of-take mode.
                if(!config.isDecodeInRectOfTakeMode()) {
                    int[] point = new int[]{rect.left, rect.top, rect.right, rect.bottom};
                    result.getInfo().setFramingRectIntArr(point);
                }
                result.setBitmap(bm);
                result.getInfo().setCode(200);
                result.getInfo().setDesc("识别完成");
            } else {
                result = new DecodeResult();
                result.getInfo().setCode(0);
                result.getInfo().setDesc("识别失败");
            }
        } else {
            // Any status other than TR_OK, including null, gives a code-0 result.
            result = new DecodeResult();
            result.getInfo().setCode(0);
            result.getInfo().setDesc("识别失败");
        }
        // Every path after a successful load, other than the 400 return, frees the image here.
        api.TR_FreeImage();

        return result;
    }

}
