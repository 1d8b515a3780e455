/*
 * Runs OCR on one bitmap through a TRECAPI instance and packs the SSC_* fields it reads, plus the
 * full text, into a RecognizeResult. Both methods load the bitmap, run TR_RECOCR, read the fields,
 * then call TR_FreeImage. recognizeWithMargin also checks the card's alignment against the framing
 * rectangle before recognition. Both give code 400 for ERR_HTTP_RECEIVE_400 and code 200 on
 * success. Any other failure makes recognizeWithMargin return null, while recognize returns a
 * result with code 0.
 */
package com.evrozo.engine.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.idcard.TFieldID;
import com.idcard.TRECAPI;
import com.idcard.TStatus;
import com.evrozo.android.cameraview.FinderView;
import com.evrozo.engine.EngineConfig;
import com.evrozo.engine.RecognizeEngine;

public class BankCardEngine3 implements RecognizeEngine {
    private static final String TAG = "h";
    /**
     * Reset to null at the start of every call, so an early return yields null and never a
     * previous call's result.
     */
    com.evrozo.android.cameraview.RecognizeResult result = null;

    /**
     * Margin mode returns a result only if the frame lines up with framingRect, the card-number
     * state is not TR_FAIL, and a number or name is read. Apart from the 400 case, every other
     * outcome is null.
     */
    @Override
    public com.evrozo.android.cameraview.RecognizeResult recognizeWithMargin(Bitmap bmp, Rect framingRect, FinderView finderView, Context context,TRECAPI trecapi, EngineConfig config) {
        result = null;
        // This is the only exit that skips TR_FreeImage; every later exit frees the loaded image
        // before returning.
        if (TStatus.TR_FAIL == trecapi.TR_LoadMemBitMap(bmp)) {
			return result;
		}
        final int alignmentLine = trecapi.TR_BankJudgeExist4Margin(framingRect.left, framingRect.top, framingRect.right, framingRect.bottom);
        // The finder view gets the alignment value before the check, so its guide updates even for
        // rejected frames. Any value other than 15, 7, 11 or 13 frees the image and returns null.
        finderView.setAlignmentLine(alignmentLine);
        if (alignmentLine != 15&&alignmentLine != 7&&alignmentLine != 11&&alignmentLine != 13) {
            trecapi.TR_FreeImage();
            return result;
        }
        TStatus status = trecapi.TR_RECOCR();
        
        // A 400 status returns a result with code 400 rather than null, which keeps it
        // distinguishable from a frame where nothing was read.
        if (status == TStatus.ERR_HTTP_RECEIVE_400) {		
			result = new com.evrozo.android.cameraview.RecognizeResult();
        	result.getCardInfo().setCode(400);
            result.getCardInfo().setDesc("信息检验失败");
            trecapi.TR_FreeImage();
			return result;
		}
        
        if (TStatus.TR_FAIL == trecapi.TR_GetCardNumState()) {
            trecapi.TR_FreeImage();
            return result;
        }
        // Any other status, null included, skips the field reads and ends in a null result.
        if (status != null && status == TStatus.TR_OK) {
            final String strCardNumName = trecapi.TR_GetOCRFieldStringBuf(TFieldID.SSC_NAME);
            final String strCardNumNum = trecapi.TR_GetOCRFieldStringBuf(TFieldID.SSC_NUM);
            final String strCardNumShortnum = trecapi.TR_GetOCRFieldStringBuf(TFieldID.SSC_SHORTNUM);
            final String strCardNumPeriod = trecapi.TR_GetOCRFieldStringBuf(TFieldID.SSC_PERIOD);
            final String strCardNumBanknum = trecapi.TR_GetOCRFieldStringBuf(TFieldID.SSC_BANKNUM);
            final String allInfo = trecapi.TR_GetOCRStringBuf();
            // Either the number or the name is enough. For example, a read number with a null name
            // still gives code 200, and null fields are stored as they are.
            if (strCardNumNum != null || strCardNumName != null) {
            	result = new com.evrozo.android.cameraview.RecognizeResult();
                result.getCardInfo().setFramingRectIntArr(new int[] { framingRect.left, framingRect.top, framingRect.right, framingRect.bottom });
                result.getCardInfo().setFieldString(TFieldID.SSC_NAME, strCardNumName);
                result.getCardInfo().setFieldString(TFieldID.SSC_NUM, strCardNumNum);
                result.getCardInfo().setFieldString(TFieldID.SSC_SHORTNUM, strCardNumShortnum);
                result.getCardInfo().setFieldString(TFieldID.SSC_PERIOD, strCardNumPeriod);
                result.getCardInfo().setFieldString(TFieldID.SSC_BANKNUM, strCardNumBanknum);
                result.getCardInfo().setAllinfo(allInfo);			
                result.setBitmap(bmp);
                result.getCardInfo().setCode(200);
                result.getCardInfo().setDesc("识别完成");
            }
        } 
        trecapi.TR_FreeImage();
        return result;
    }


    /**
     * Single-shot mode has no alignment or card-number-state check. Every exit after a successful
     * load returns a non-null result with code 0, 200 or 400.
     */
    @Override
    public com.evrozo.android.cameraview.RecognizeResult recognize(Bitmap bmp, Rect framingRect,FinderView finderView, Context context, TRECAPI trecapi, EngineConfig config) {
        result = null;
        if (TStatus.TR_FAIL == trecapi.TR_LoadMemBitMap(bmp)) {
			return result;
		}
        TStatus status = trecapi.TR_RECOCR();
        if (status == TStatus.ERR_HTTP_RECEIVE_400) {		
			result = new com.evrozo.android.cameraview.RecognizeResult();
        	result.getCardInfo().setCode(400);
            result.getCardInfo().setDesc("信息检验失败");
            trecapi.TR_FreeImage();
			return result;
		}
        if (status != null && status == TStatus.TR_OK) {
            final String strCardNumName = trecapi.TR_GetOCRFieldStringBuf(TFieldID.SSC_NAME);
            final String strCardNumNum = trecapi.TR_GetOCRFieldStringBuf(TFieldID.SSC_NUM);
            final String strCardNumShortnum = trecapi.TR_GetOCRFieldStringBuf(TFieldID.SSC_SHORTNUM);
            final String strCardNumPeriod = trecapi.TR_GetOCRFieldStringBuf(TFieldID.SSC_PERIOD);
            final String strCardNumBanknum = trecapi.TR_GetOCRFieldStringBuf(TFieldID.SSC_BANKNUM);
            final String allInfo = trecapi.TR_GetOCRStringBuf();
            // With neither number nor name, this mode reports code 0 with a failure description
            // instead of returning null.
            if (strCardNumNum == null && strCardNumName == null) {
                result = new com.evrozo.android.cameraview.RecognizeResult();
    			result.getCardInfo().setCode(0);
    			result.getCardInfo().setDesc("识别失败");
            } else {
            	result = new com.evrozo.android.cameraview.RecognizeResult();
                result.getCardInfo().setFieldString(TFieldID.SSC_NAME, strCardNumName);
                result.getCardInfo().setFieldString(TFieldID.SSC_NUM, strCardNumNum);
                result.getCardInfo().setFieldString(TFieldID.SSC_SHORTNUM, strCardNumShortnum);
                result.getCardInfo().setFieldString(TFieldID.SSC_PERIOD, strCardNumPeriod);
                result.getCardInfo().setFieldString(TFieldID.SSC_BANKNUM, strCardNumBanknum);
                result.getCardInfo().setAllinfo(allInfo);
                // The framing rectangle is stored only when isDecodeInRectOfTakeMode() is false.
                if (!config.isDecodeInRectOfTakeMode()) {
                    result.getCardInfo().setFramingRectIntArr(new int[] { framingRect.left, framingRect.top, framingRect.right, framingRect.bottom });
                }				
                result.setBitmap(bmp);
                result.getCardInfo().setCode(200);
                result.getCardInfo().setDesc("识别完成");
            }
        } else {
			// Reached for any status other than TR_OK, including null, since the 400 case has
			// already returned.
			result = new com.evrozo.android.cameraview.RecognizeResult();
			result.getCardInfo().setCode(0);
			result.getCardInfo().setDesc("识别失败");
		}
        trecapi.TR_FreeImage();
        return result;
    }
}
