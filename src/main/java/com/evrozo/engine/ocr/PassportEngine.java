/*
 * Recognises passports through a TRECAPI instance, reading eleven PAS_* fields plus the full OCR
 * text into a RecognizeResult. Each method loads the bitmap, runs TR_RECOCR, and frees the image
 * on every exit after a successful load. recognizeWithMargin first checks alignment against the
 * framing rectangle, and after recognition it checks the card-number state. A passport counts as
 * read only when both the passport number and the name are non-null. Apart from code 400 for
 * ERR_HTTP_RECEIVE_400, recognizeWithMargin returns null on failure and recognize returns a code 0
 * result.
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

public class PassportEngine implements RecognizeEngine {
	private static final String TAG = "g";
	/**
	 * Shared by both methods and set to null on entry to each, so an early return never hands back
	 * an earlier call's result.
	 */
	com.evrozo.android.cameraview.RecognizeResult result = null;

	/**
	 * Margin mode returns null unless the passport lines up with framingRect, the card-number
	 * state passes, and both number and name are read. The only exception is the 400 case, which
	 * returns a result.
	 */
	@Override
	public com.evrozo.android.cameraview.RecognizeResult recognizeWithMargin(Bitmap bmp, Rect framingRect,
			FinderView finderView, Context context,TRECAPI trecapi, EngineConfig config) {
		result = null;
        // A failed load returns at once with nothing to free; all later exits call TR_FreeImage.
        if (TStatus.TR_FAIL == trecapi.TR_LoadMemBitMap(bmp)) {
			return result;
		}
        final int alignmentLine = trecapi.TR_BankJudgeExist4Margin(framingRect.left, framingRect.top, framingRect.right, framingRect.bottom);
        // The finder view gets the alignment value before it is tested, so its guide follows every
        // frame. Values other than 15, 7, 11 and 13 end the call with null after freeing the
        // image.
        finderView.setAlignmentLine(alignmentLine);
        if (alignmentLine != 15&&alignmentLine != 7&&alignmentLine != 11&&alignmentLine != 13) {
            trecapi.TR_FreeImage();
            return result;
        }
        TStatus status = trecapi.TR_RECOCR();
        // ERR_HTTP_RECEIVE_400 is the one failure this method reports as a result, with code 400,
        // instead of null.
        if (status == TStatus.ERR_HTTP_RECEIVE_400) {		
			result = new com.evrozo.android.cameraview.RecognizeResult();
        	result.getCardInfo().setCode(400);
            result.getCardInfo().setDesc("信息检验失败");
            trecapi.TR_FreeImage();
			return result;
		}
        
        // This check runs after recognition and before any field is read. TR_FAIL drops the frame
        // with a null result even if the status was TR_OK.
        if (TStatus.TR_FAIL == trecapi.TR_GetCardNumState()) {
            trecapi.TR_FreeImage();
            return result;
        }
        if (status != null && status == TStatus.TR_OK) {
			String strPassno = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_PASNO);
			String strName = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_NAME);
			String strSex = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_SEX);
			String strIdCardNum = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_IDCARDNUM);
			String strBirth = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_BIRTH);
			String strPlaceBirth = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_PLACE_BIRTH);
			String strDateIssue = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_DATE_ISSUE);
			String strDateExpiry = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_DATE_EXPIRY);
			String strPlace_Issue = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_PLACE_ISSUE);
			String strNationName = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_NATION_NAME);
			String strMachineCode = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_MACHINE_RCODE);
			
			String allInfo = trecapi.TR_GetOCRStringBuf();									
			// Both the passport number and the name must be present. If only one is read, for
			// example a name with a null number, no result is built and the method returns null.
			// The other nine fields may be null and are stored as read.
			if (strPassno != null && strName != null) {
				result = new com.evrozo.android.cameraview.RecognizeResult();
				result.getCardInfo().setFramingRectIntArr(new int[] { framingRect.left, framingRect.top,
						framingRect.right, framingRect.bottom });
				result.getCardInfo().setFieldString(TFieldID.PAS_PASNO, strPassno);
				result.getCardInfo().setFieldString(TFieldID.PAS_NAME, strName);
				result.getCardInfo().setFieldString(TFieldID.PAS_SEX, strSex);
				result.getCardInfo().setFieldString(TFieldID.PAS_IDCARDNUM, strIdCardNum);
				result.getCardInfo().setFieldString(TFieldID.PAS_BIRTH, strBirth);
				result.getCardInfo().setFieldString(TFieldID.PAS_PLACE_BIRTH, strPlaceBirth);
				result.getCardInfo().setFieldString(TFieldID.PAS_DATE_ISSUE, strDateIssue);
				result.getCardInfo().setFieldString(TFieldID.PAS_DATE_EXPIRY, strDateExpiry);
				result.getCardInfo().setFieldString(TFieldID.PAS_PLACE_ISSUE, strPlace_Issue);
				result.getCardInfo().setFieldString(TFieldID.PAS_NATION_NAME, strNationName);
				result.getCardInfo().setFieldString(TFieldID.PAS_MACHINE_RCODE, strMachineCode);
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
	public com.evrozo.android.cameraview.RecognizeResult recognize(Bitmap bmp, Rect framingRect,
			FinderView finderView, Context context, TRECAPI trecapi, EngineConfig config) {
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
        // Fields are read only after TR_OK; any other status, null included, goes to the code 0
        // branch below.
        if (status != null && status == TStatus.TR_OK) {
			final String strPassno = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_PASNO);
			final String strName = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_NAME);
			final String strSex = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_SEX);
			final String strIdCardNum = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_IDCARDNUM);
			final String strBirth = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_BIRTH);
			final String strPlaceBirth = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_PLACE_BIRTH);
			final String strDateIssue = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_DATE_ISSUE);
			final String strDateExpiry = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_DATE_EXPIRY);
			final String strPlace_Issue = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_PLACE_ISSUE);
			final String strNationName = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_NATION_NAME);
			final String strMachineCode = trecapi.TR_GetOCRFieldStringBuf(TFieldID.PAS_MACHINE_RCODE);
			
			String allInfo = trecapi.TR_GetOCRStringBuf();									
			// This uses the same both-present rule as margin mode, but a miss becomes a code 0
			// result instead of null.
			if (strPassno != null && strName != null) {
				result = new com.evrozo.android.cameraview.RecognizeResult();
				result.getCardInfo().setFieldString(TFieldID.PAS_PASNO, strPassno);
				result.getCardInfo().setFieldString(TFieldID.PAS_NAME, strName);
				result.getCardInfo().setFieldString(TFieldID.PAS_SEX, strSex);
				result.getCardInfo().setFieldString(TFieldID.PAS_IDCARDNUM, strIdCardNum);
				result.getCardInfo().setFieldString(TFieldID.PAS_BIRTH, strBirth);
				result.getCardInfo().setFieldString(TFieldID.PAS_PLACE_BIRTH, strPlaceBirth);
				result.getCardInfo().setFieldString(TFieldID.PAS_DATE_ISSUE, strDateIssue);
				result.getCardInfo().setFieldString(TFieldID.PAS_DATE_EXPIRY, strDateExpiry);
				result.getCardInfo().setFieldString(TFieldID.PAS_PLACE_ISSUE, strPlace_Issue);
				result.getCardInfo().setFieldString(TFieldID.PAS_NATION_NAME, strNationName);
				result.getCardInfo().setFieldString(TFieldID.PAS_MACHINE_RCODE, strMachineCode);
				result.getCardInfo().setAllinfo(allInfo);									
				// The framing rectangle is stored only when isDecodeInRectOfTakeMode() is false,
				// whereas margin mode always stores it.
				if (!config.isDecodeInRectOfTakeMode()) {
					result.getCardInfo().setFramingRectIntArr(new int[] { framingRect.left, framingRect.top,
							framingRect.right, framingRect.bottom });
				}
				result.setBitmap(bmp);
				result.getCardInfo().setCode(200);
				result.getCardInfo().setDesc("识别完成");
			} else {
				// Number or name is missing: the status was TR_OK, but the passport is reported
				// with code 0.
				result = new com.evrozo.android.cameraview.RecognizeResult();
				result.getCardInfo().setCode(0);
				result.getCardInfo().setDesc("识别失败");
			}
		} else {
			// The status was neither TR_OK nor the 400 case handled above; a null status also
			// lands here.
			result = new com.evrozo.android.cameraview.RecognizeResult();
			result.getCardInfo().setCode(0);
			result.getCardInfo().setDesc("识别失败");
		}
		trecapi.TR_FreeImage();
		return result;
	}
}
