/*
 * Reads driving-licence fields from one camera frame with the native engine passed in and wraps
 * them in a RecognizeResult. Both entry points load the bitmap, run OCR, read ten licence fields
 * and the engine's full-text summary, and free the engine's image before returning. The margin
 * variant gates OCR on a placement check against the framing rectangle and on the card-number
 * state, returning null when either fails. The plain variant skips both and reports a failed read
 * as a code-0 result. The licence number decides success.
 */
package com.evrozo.engine.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.idcard.TFieldID;
import com.idcard.TRECAPI;
import com.idcard.TStatus;
import com.evrozo.android.cameraview.FinderView;
import com.evrozo.android.cameraview.RecognizeResult;
import com.evrozo.engine.EngineConfig;
import com.evrozo.engine.RecognizeEngine;

public class DrivingLicenseEngine implements RecognizeEngine {
	private static final String TAG = "c";
    /**
     * Reset to null on entry and returned on exit; null means no report, 400 an engine check
     * failure, 200 success, and 0, only from recognize, a failed read.
     */
    RecognizeResult result = null;

    /**
     * Used for continuous scanning: frames whose placement code is not 15, 7, 11 or 13 skip OCR
     * entirely and return null after the overlay has been updated.
     */
    @Override
    public RecognizeResult recognizeWithMargin(Bitmap bm, Rect framingRect, FinderView finderView, Context mContext, TRECAPI idcardEng, EngineConfig config){
        result = null;

        // A failed load returns null immediately, without calling TR_FreeImage.
        if ( idcardEng.TR_LoadMemBitMap(bm) == TStatus.TR_FAIL) {
            return result;
        }

        // 判断识别属性
        int judgeCode = 0;
        judgeCode = idcardEng.TR_BankJudgeExist4Margin(framingRect.left, framingRect.top, framingRect.right, framingRect.bottom);
        // The overlay is updated with every code, including rejected ones.
        finderView.setAlignmentLine(judgeCode);
        if (judgeCode == 15 || judgeCode == 7 || judgeCode == 11 || judgeCode == 13) {
            TStatus ret = null;

            ret = idcardEng.TR_RECOCR();

            // A 400 status returns a result with only code and description, freeing the image
            // first.
            if (ret == TStatus.ERR_HTTP_RECEIVE_400) {
                result = new RecognizeResult();
                result.getInfo().setCode(400);
                result.getInfo().setDesc("信息检验失败");

                idcardEng.TR_FreeImage();
                return result;
            }

            if (ret != null && ret == TStatus.TR_OK) {

                TStatus elementCheckStatus = null;
                // Unlike the other engines' margin paths, the card-number state is read only after
                // OCR returned TR_OK, and a null state counts as failure; either failure leaves
                // result null.
                elementCheckStatus = idcardEng.TR_GetCardNumState();
                if(elementCheckStatus ==null|| elementCheckStatus != TStatus.TR_OK){
                    // 扫描完成, 但是整数校验反馈失败
                } else {
                    String num = null;
                    String name = null;
                    String sex = null;
                    String country = null;
                    String address = null;
                    String birthday = null;
                    String issue_date = null;
                    String driving_type = null;
                    String valid_from = null;
                    String valid_for = null;

                    num = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_NUM);
                    name = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_NAME);
                    sex = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_SEX);
                    country = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_COUNTRY);
                    address = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_ADDRESS);
                    birthday = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_BIRTHDAY);
                    issue_date = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_ISSUE_DATE);
                    driving_type = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_CLASS);
                    valid_from = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_VALIDFROM);
                    valid_for = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_VALIDFOR);

                    // The full OCR text becomes the summary stored in the result.
                    String strRes = idcardEng.TR_GetOCRStringBuf();
                    // Requires a non-null, non-empty licence number; other fields are stored as
                    // read, null included. An empty number string therefore yields null here.
                    if (num != null && !("").equals(num)) {
                        result = new RecognizeResult();
                        result.getInfo().setFramingRectIntArr(new int[] {framingRect.left, framingRect.top, framingRect.right, framingRect.bottom});
                        result.getInfo().setFieldString(TFieldID.DL_NUM, num);
                        result.getInfo().setFieldString(TFieldID.DL_NAME, name);
                        result.getInfo().setFieldString(TFieldID.DL_SEX, sex);
                        result.getInfo().setFieldString(TFieldID.DL_COUNTRY, country);
                        result.getInfo().setFieldString(TFieldID.DL_ADDRESS, address);
                        result.getInfo().setFieldString(TFieldID.DL_BIRTHDAY, birthday);
                        result.getInfo().setFieldString(TFieldID.DL_ISSUE_DATE, issue_date);
                        result.getInfo().setFieldString(TFieldID.DL_CLASS, driving_type);
                        result.getInfo().setFieldString(TFieldID.DL_VALIDFROM, valid_from);
                        result.getInfo().setFieldString(TFieldID.DL_VALIDFOR, valid_for);
                        result.getInfo().setAllinfo(strRes);
                        result.setImage(bm);
                        result.getInfo().setCode(200);
                        result.getInfo().setDesc("识别完成");
                    }
                }
            }
        }
        // Shared exit for every path after a successful load except the 400 branch.
        idcardEng.TR_FreeImage();
        return result;
    }

	/**
	 * Single-shot variant without placement or card-number state checks; after a successful load
	 * it always returns a result, with code 0 when OCR does not return TR_OK or no number is read.
	 */
	@Override
	public RecognizeResult recognize(Bitmap bm, Rect framingRect, FinderView finderView, Context mContext, TRECAPI idcardEng, EngineConfig config){

		result = null;

        if ( idcardEng.TR_LoadMemBitMap(bm) == TStatus.TR_FAIL) {
			return result;
		}

        TStatus ret = idcardEng.TR_RECOCR();

		if (ret == TStatus.ERR_HTTP_RECEIVE_400) {
        	result = new RecognizeResult();
        	result.getInfo().setCode(400);
        	result.getInfo().setDesc("信息检验失败");

            idcardEng.TR_FreeImage();
            return result;
		}

		String num = null;
		String name = null;
		String sex = null;
		String country = null;
		String address = null;
		String birthday = null;
		String issue_date = null;
		String driving_type = null;
		String valid_from = null;
		String valid_for = null;

		if (ret != null && ret == TStatus.TR_OK)	
		{	
			
			num = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_NUM);
			name = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_NAME);
			sex = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_SEX);
			country = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_COUNTRY);
			address = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_ADDRESS);
			birthday = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_BIRTHDAY);
			issue_date = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_ISSUE_DATE);
			driving_type = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_CLASS);
			valid_from = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_VALIDFROM);
			valid_for = idcardEng.TR_GetOCRFieldStringBuf(TFieldID.DL_VALIDFOR);
			
			String strRes = idcardEng.TR_GetOCRStringBuf();
			// Only null is rejected here, so an empty licence number still produces a code-200
			// result, unlike the margin variant.
			if(num != null ) {
                result = new RecognizeResult();
                result.getInfo().setFieldString(TFieldID.DL_NUM, num);
                result.getInfo().setFieldString(TFieldID.DL_NAME, name);
                result.getInfo().setFieldString(TFieldID.DL_SEX, sex);
                result.getInfo().setFieldString(TFieldID.DL_COUNTRY, country);
                result.getInfo().setFieldString(TFieldID.DL_ADDRESS, address);
                result.getInfo().setFieldString(TFieldID.DL_BIRTHDAY, birthday);
                result.getInfo().setFieldString(TFieldID.DL_ISSUE_DATE, issue_date);
                result.getInfo().setFieldString(TFieldID.DL_CLASS, driving_type);
                result.getInfo().setFieldString(TFieldID.DL_VALIDFROM, valid_from);
                result.getInfo().setFieldString(TFieldID.DL_VALIDFOR, valid_for);
                result.getInfo().setAllinfo(strRes);
                // The framing rectangle is attached only with decode-in-rect-of-take mode off.
                if (!config.isDecodeInRectOfTakeMode()) {
					result.getInfo().setFramingRectIntArr(new int[] {framingRect.left, framingRect.top, framingRect.right, framingRect.bottom});
                }
                result.setImage(bm);
                result.getInfo().setCode(200);
                result.getInfo().setDesc("识别完成");
			}
			else {
	            result = new RecognizeResult();
	            result.getInfo().setCode(0);
	            result.getInfo().setDesc("识别失败");
			}
		} else {
            result = new RecognizeResult();
            result.getInfo().setCode(0);
            result.getInfo().setDesc("识别失败");
		}
        idcardEng.TR_FreeImage();
		return result;
	}
}
