/*
 * Reads business-licence fields from one camera frame with the native engine passed in and wraps
 * them in a RecognizeResult. Both entry points load the bitmap, run OCR, read nine licence fields
 * plus the engine's own full-text summary, and free the engine's image before returning. The
 * margin variant first checks placement within the framing rectangle, updates the finder overlay
 * and returns null for rejected frames or a failed card-number state. The plain variant skips
 * those checks and reports failure as a code-0 result. No thumbnail is produced.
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

public class BusinessLicenseEngine implements RecognizeEngine {
	private static final String TAG = "b";
    /**
     * Cleared at the start of each call and returned at the end; null means no report for this
     * frame, 400 an engine check failure, 200 success, and 0, from recognize only, a failed read.
     */
    RecognizeResult result = null;

    /**
     * Accepts only the four codes 15, 7, 11 and 13, a narrower set than the bank-card engine
     * accepts from the same TR_BankJudgeExist4Margin check; any other code skips OCR and falls
     * through to freeing the image and returning null.
     */
    @Override
    public RecognizeResult recognizeWithMargin(Bitmap bm, Rect framingRect, FinderView finderView ,Context mContext, TRECAPI idcardEng, EngineConfig config){
        result = null;

        // A failed load returns null immediately, without TR_FreeImage.
        if (idcardEng.TR_LoadMemBitMap(bm) == TStatus.TR_FAIL) {
            return result;
        }

        int judgeCode = 0;
        judgeCode = idcardEng.TR_BankJudgeExist4Margin(framingRect.left, framingRect.top, framingRect.right, framingRect.bottom);
        // The overlay receives every code, accepted or not, before the decision below.
        finderView.setAlignmentLine(judgeCode);
        // only recognize when the edge check reports one of the accepted alignments
        if (judgeCode == 15 || judgeCode == 7 || judgeCode == 11 || judgeCode == 13) {

            TStatus ret = null;

            ret = idcardEng.TR_RECOCR();

            // A 400 status returns a result with only code and description, after freeing the
            // image.
            if (ret == TStatus.ERR_HTTP_RECEIVE_400) {
                result = new RecognizeResult();
                result.getInfo().setCode(400);
                result.getInfo().setDesc("信息检验失败");

                idcardEng.TR_FreeImage();
                return result;
            }

            // Checked before ret is compared with TR_OK, so a failing card-number state returns
            // null regardless of the OCR status; a status other than TR_OK or 400 also ends with
            // null.
            if (idcardEng.TR_GetCardNumState() == TStatus.TR_FAIL) {

                idcardEng.TR_FreeImage();
                return result;
            }

            if (ret != null && ret == TStatus.TR_OK) {

                String blic_code = null;//统一社会信用代码
                String blic_name = null;//公司名字
                String blic_type = null;//公司类型
                String blic_addr = null;//公司注册地址
                String blic_person = null;//法人名字
                String blic_captial = null;//注册资本
                String blic_date = null;//开业日期
                String blic_period = null;//营业期限
                String blic_issue = null;//签发日期

                blic_code = idcardEng
                        .TR_GetOCRFieldStringBuf(TFieldID.BLIC_CODE);
                blic_name = idcardEng
                        .TR_GetOCRFieldStringBuf(TFieldID.BLIC_NAME);
                blic_type = idcardEng
                        .TR_GetOCRFieldStringBuf(TFieldID.BLIC_TYPE);
                blic_addr = idcardEng
                        .TR_GetOCRFieldStringBuf(TFieldID.BLIC_ADDR);
                blic_person = idcardEng
                        .TR_GetOCRFieldStringBuf(TFieldID.BLIC_PERSON);
                blic_captial = idcardEng
                        .TR_GetOCRFieldStringBuf(TFieldID.BLIC_CAPTIAL);
                blic_date = idcardEng
                        .TR_GetOCRFieldStringBuf(TFieldID.BLIC_DATE);
                blic_period = idcardEng
                        .TR_GetOCRFieldStringBuf(TFieldID.BLIC_PERIOD);
                blic_issue = idcardEng
                        .TR_GetOCRFieldStringBuf(TFieldID.BLIC_ISSUE);

                // The summary comes from the engine's full OCR text rather than being assembled
                // from the nine fields as the bank-card engine does.
                String strRes = idcardEng.TR_GetOCRStringBuf();
                // Either the name or the code being non-null is enough; for example, a read with a
                // code but no name still returns code 200, with the name stored as null.
                if (blic_name != null || blic_code != null) {
                    result = new RecognizeResult();
                    // The margin path always stores the rectangle in left, top, right, bottom
                    // order.
                    result.getInfo().setFramingRectIntArr(new int[] {framingRect.left, framingRect.top, framingRect.right, framingRect.bottom});
                    result.getInfo().setFieldString(TFieldID.BLIC_CODE, blic_code);
                    result.getInfo().setFieldString(TFieldID.BLIC_NAME, blic_name);
                    result.getInfo().setFieldString(TFieldID.BLIC_TYPE, blic_type);
                    result.getInfo().setFieldString(TFieldID.BLIC_ADDR, blic_addr);
                    result.getInfo().setFieldString(TFieldID.BLIC_PERSON, blic_person);
                    result.getInfo().setFieldString(TFieldID.BLIC_CAPTIAL, blic_captial);
                    result.getInfo().setFieldString(TFieldID.BLIC_DATE, blic_date);
                    result.getInfo().setFieldString(TFieldID.BLIC_PERIOD, blic_period);
                    result.getInfo().setFieldString(TFieldID.BLIC_ISSUE, blic_issue);
                    result.getInfo().setAllinfo(strRes);
                    result.setImage(bm);
                    result.getInfo().setCode(200);
                    result.getInfo().setDesc("识别完成");
                }
            }
        }
        // Common exit for rejected alignment, non-OK OCR and successful reads.
        idcardEng.TR_FreeImage();
        return result;
    }

	/**
	 * Single-shot variant: once the bitmap loads it always returns a non-null result, with code 0
	 * when OCR does not return TR_OK or when neither name nor code was read.
	 */
	@Override
	public RecognizeResult recognize(Bitmap bm, Rect framingRect, FinderView finderView ,Context mContext, TRECAPI idcardEng, EngineConfig config){

		result = null;

        if (idcardEng.TR_LoadMemBitMap(bm) == TStatus.TR_FAIL) {
        	return result;
        }
        TStatus ret = null;

        ret = idcardEng.TR_RECOCR();

        if (ret == TStatus.ERR_HTTP_RECEIVE_400) {
        	result = new RecognizeResult();
        	result.getInfo().setCode(400);
        	result.getInfo().setDesc("信息检验失败");

            idcardEng.TR_FreeImage();
            return result;
        }

		if (ret != null && ret == TStatus.TR_OK) {

			String blic_code = null;//统一社会信用代码
            String blic_name = null;//公司名字
            String blic_type = null;//公司类型
            String blic_addr = null;//公司注册地址
            String blic_person = null;//法人名字
            String blic_captial = null;//注册资本
            String blic_date = null;//开业日期
            String blic_period = null;//营业期限
            String blic_issue = null;//签发日期

            blic_code = idcardEng
					.TR_GetOCRFieldStringBuf(TFieldID.BLIC_CODE);
            blic_name = idcardEng
					.TR_GetOCRFieldStringBuf(TFieldID.BLIC_NAME);
            blic_type = idcardEng
                    .TR_GetOCRFieldStringBuf(TFieldID.BLIC_TYPE);
            blic_addr = idcardEng
                    .TR_GetOCRFieldStringBuf(TFieldID.BLIC_ADDR);
            blic_person = idcardEng
                    .TR_GetOCRFieldStringBuf(TFieldID.BLIC_PERSON);
            blic_captial = idcardEng
                    .TR_GetOCRFieldStringBuf(TFieldID.BLIC_CAPTIAL);
            blic_date = idcardEng
                    .TR_GetOCRFieldStringBuf(TFieldID.BLIC_DATE);
            blic_period = idcardEng
                    .TR_GetOCRFieldStringBuf(TFieldID.BLIC_PERIOD);
            blic_issue = idcardEng
                    .TR_GetOCRFieldStringBuf(TFieldID.BLIC_ISSUE);

            String strRes = idcardEng.TR_GetOCRStringBuf();
			if (blic_name != null || blic_code != null) {

                result = new RecognizeResult();
                result.getInfo().setFieldString(TFieldID.BLIC_CODE, blic_code);
                result.getInfo().setFieldString(TFieldID.BLIC_NAME, blic_name);
                result.getInfo().setFieldString(TFieldID.BLIC_TYPE, blic_type);
                result.getInfo().setFieldString(TFieldID.BLIC_ADDR, blic_addr);
                result.getInfo().setFieldString(TFieldID.BLIC_PERSON, blic_person);
                result.getInfo().setFieldString(TFieldID.BLIC_CAPTIAL, blic_captial);
                result.getInfo().setFieldString(TFieldID.BLIC_DATE, blic_date);
                result.getInfo().setFieldString(TFieldID.BLIC_PERIOD, blic_period);
                result.getInfo().setFieldString(TFieldID.BLIC_ISSUE, blic_issue);
                result.getInfo().setAllinfo(strRes);
                // The rectangle is attached only with decode-in-rect-of-take mode off, so in that
                // mode the info carries no framing coordinates.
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
