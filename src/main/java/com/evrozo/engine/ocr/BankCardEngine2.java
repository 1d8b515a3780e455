/*
 * Runs the OCR API on a camera frame and packs the recognized card fields into a DecodeResult,
 * either gated on how the frame sits against the finder margins or without that gate. Both methods
 * follow the same order: load the bitmap into the API, run TR_RECOCR, read the fields, then
 * release the loaded image with TR_FreeImage. The outcome is told by code: 400 for the API's
 * receive-400 status, 200 with all fields filled, 0 for a failed recognition, or a null return.
 * The result field holds the outcome of the latest call and is reset at the start of each one.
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

public class BankCardEngine2 implements RecognizeEngine {
    private static final String TAG = "d";
    /**
     * Reset to null at the start of each call, so a call that stops early returns null rather than
     * the previous frame's result.
     */
    DecodeResult result = null;

    /**
     * Recognizes only when the margin check accepts the frame; apart from the 400 status, every
     * rejection path returns null, so null here means this frame gave no usable result.
     */
    @Override
    public DecodeResult recognizeWithMargin(Bitmap bm, Rect rect, FinderView finderView, Context context, TRECAPI api, EngineConfig config) {
        result = null;
        // A failed load returns before any image is held, so TR_FreeImage is not called on this
        // path.
        if (api.TR_LoadMemBitMap(bm) == TStatus.TR_FAIL) {
            return result;
        }
        // The margin value is measured against the finder rectangle and pushed to the FinderView
        // before the gate below, so the overlay updates even for frames that are then skipped.
        int aligmentLine = api.TR_BankJudgeExist4Margin(rect.left, rect.top, rect.right, rect.bottom);
        finderView.setAlignmentLine(aligmentLine);

        // only these margin masks are aligned well enough to recognize
        if (aligmentLine == 15 || aligmentLine == 7
                || aligmentLine == 11 || aligmentLine == 13) {
            TStatus st = api.TR_RECOCR();
            // Checked before the card-number state: a 400 status yields a result with code 400 and
            // no fields, and the image is freed before returning.
            if (st == TStatus.ERR_HTTP_RECEIVE_400) {
                result = new DecodeResult();
                result.getInfo().setCode(400);
                result.getInfo().setDesc("信息检验失败");
                api.TR_FreeImage();
                return result;
            }
            // A failed card-number state returns null even when TR_RECOCR itself reported success.
            if (api.TR_GetCardNumState() == TStatus.TR_FAIL) {
                api.TR_FreeImage();
                return result;
            }
            if (st != null && st == TStatus.TR_OK) {
                // Every field is read before the number is checked; only the number decides
                // whether a result is built, and the other fields are stored exactly as returned.
                String num = api.TR_GetOCRFieldStringBuf(TFieldID.EEP_NUM);
                String name = api.TR_GetOCRFieldStringBuf(TFieldID.EEP_NAME);
                String birthday = api.TR_GetOCRFieldStringBuf(TFieldID.EEP_BIRTH);
                String sex = api.TR_GetOCRFieldStringBuf(TFieldID.EEP_SEX);
                String period = api.TR_GetOCRFieldStringBuf(TFieldID.EEP_PERIOD);
                String placeIssue = api.TR_GetOCRFieldStringBuf(TFieldID.EEP_PLACE_ISSUE);
                String machineRcode = api.TR_GetOCRFieldStringBuf(TFieldID.EEP_MACHINE_RCODE);
                String allinfo = api.TR_GetOCRStringBuf();
                if (num != null) {
                    result = new DecodeResult();
                    // Margin mode always records the finder rectangle, ordered left, top, right,
                    // bottom.
                    result.getInfo().setFramingRectIntArr(new int[]{rect.left, rect.top, rect.right, rect.bottom});
                    result.getInfo().setFieldString(TFieldID.EEP_NUM, num);
                    result.getInfo().setFieldString(TFieldID.EEP_NAME, name);
                    result.getInfo().setFieldString(TFieldID.EEP_BIRTH, birthday);
                    result.getInfo().setFieldString(TFieldID.EEP_SEX, sex);
                    result.getInfo().setFieldString(TFieldID.EEP_PERIOD, period);
                    result.getInfo().setFieldString(TFieldID.EEP_PLACE_ISSUE, placeIssue);
                    result.getInfo().setFieldString(TFieldID.EEP_MACHINE_RCODE, machineRcode);
                    result.getInfo().setAllinfo(allinfo);

                    // The frame passed in is attached as the result bitmap.
                    result.setBitmap(bm);
                    result.getInfo().setCode(200);
                    result.getInfo().setDesc("识别完成");
                }
            }
        }
        // Reached after a successful load on every path except the two early returns above, which
        // free the image themselves; the result is still null when the gate, status or number
        // check failed.
        api.TR_FreeImage();
        return result;
    }

    /**
     * Skips the margin gate and the card-number check; unlike recognizeWithMargin it returns a
     * code-0 result when recognition fails or the number is null, so null comes back only when the
     * load fails.
     */
    @Override
    public DecodeResult recognize(Bitmap bm, Rect rect, FinderView finderView, Context context, TRECAPI api, EngineConfig config) {
        result = null;
        if (api.TR_LoadMemBitMap(bm) == TStatus.TR_FAIL) {

            return result;
        }
        TStatus st = api.TR_RECOCR();
        if (st == TStatus.ERR_HTTP_RECEIVE_400) {
            result = new DecodeResult();
            result.getInfo().setCode(400);
            result.getInfo().setDesc("信息检验失败");
            api.TR_FreeImage();
            return result;
        }
        if (st != null && st == TStatus.TR_OK) {
            String num = api.TR_GetOCRFieldStringBuf(TFieldID.EEP_NUM);
            String name = api.TR_GetOCRFieldStringBuf(TFieldID.EEP_NAME);
            String birthday = api.TR_GetOCRFieldStringBuf(TFieldID.EEP_BIRTH);
            String sex = api.TR_GetOCRFieldStringBuf(TFieldID.EEP_SEX);
            String period = api.TR_GetOCRFieldStringBuf(TFieldID.EEP_PERIOD);
            String placeIssue = api.TR_GetOCRFieldStringBuf(TFieldID.EEP_PLACE_ISSUE);
            String machineRcode = api.TR_GetOCRFieldStringBuf(TFieldID.EEP_MACHINE_RCODE);
            String allinfo = api.TR_GetOCRStringBuf();
            if (num != null) {
                result = new DecodeResult();
                result.getInfo().setFieldString(TFieldID.EEP_NUM, num);
                result.getInfo().setFieldString(TFieldID.EEP_NAME, name);
                result.getInfo().setFieldString(TFieldID.EEP_BIRTH, birthday);
                result.getInfo().setFieldString(TFieldID.EEP_SEX, sex);
                result.getInfo().setFieldString(TFieldID.EEP_PERIOD, period);
                result.getInfo().setFieldString(TFieldID.EEP_PLACE_ISSUE, placeIssue);
                result.getInfo().setFieldString(TFieldID.EEP_MACHINE_RCODE, machineRcode);
                result.getInfo().setAllinfo(allinfo);
                // The framing rectangle is attached only outside decode-in-rect-of-take mode; in
                // that mode the result carries no rectangle.
                if (!config.isDecodeInRectOfTakeMode()) {
                    result.getInfo().setFramingRectIntArr(new int[]{rect.left, rect.top, rect.right, rect.bottom});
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
            // Covers any status other than TR_OK, including a null status.
            result = new DecodeResult();
            result.getInfo().setCode(0);
            result.getInfo().setDesc("识别失败");
        }
        api.TR_FreeImage();
        return result;
    }
}
