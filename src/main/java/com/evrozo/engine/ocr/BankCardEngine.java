/*
 * Reads bank-card fields from one camera frame with the native engine passed in and wraps them in
 * a RecognizeResult. Each entry point loads the bitmap, runs OCR, reads card number, issuer,
 * organisation code, class and card name, and tries to decode a card image as a thumbnail. It then
 * frees the engine's image. The margin variant first checks placement inside the framing rectangle
 * and updates the finder overlay, returning null for frames it rejects; the plain variant reports
 * recognition failure as a code-0 result instead.
 */
package com.evrozo.engine.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.idcard.TFieldID;
import com.idcard.TRECAPI;
import com.idcard.TStatus;
import com.evrozo.android.cameraview.FinderView;
import com.evrozo.android.cameraview.RecognizeResult;
import com.evrozo.engine.EngineConfig;
import com.evrozo.engine.RecognizeEngine;

public class BankCardEngine implements RecognizeEngine {
	private static final String TAG = "a";
    /**
     * Reset to null at the start of each call and returned at the end; null means nothing to
     * report, 400 an engine check failure, 200 success, and, from recognize only, 0 a failed read.
     */
    RecognizeResult result = null;

    @Override
    public RecognizeResult recognizeWithMargin(Bitmap bm, Rect framingRect, FinderView finderView ,Context mContext, TRECAPI idcardEng, EngineConfig config){
        result = null;

        // A failed load returns null at once; TR_FreeImage is not called on this path.
        if(idcardEng.TR_LoadMemBitMap(bm) == TStatus.TR_FAIL){
            return result;
        }
        int judgeCode = 0;
        // Edges go in left, top, right, bottom order; the same order is used when the rectangle is
        // stored in the result below.
        judgeCode = idcardEng.TR_BankJudgeExist4Margin(framingRect.left, framingRect.top, framingRect.right, framingRect.bottom);
        // Every code reaches the overlay, including rejected ones, so alignment feedback updates
        // even when OCR is skipped and null is returned.
        finderView.setAlignmentLine(judgeCode);
        // only recognize when the edge check reports one of the accepted alignments
        if (judgeCode == 15 || judgeCode == 7 || judgeCode == 11 || judgeCode == 13 ||judgeCode == 14 || judgeCode == 10) {

	        TStatus ret = null;

	        ret = idcardEng.TR_RECOCR();

	        // The 400 status yields a result holding only code and description; the image is freed
	        // before this early return.
	        if (ret == TStatus.ERR_HTTP_RECEIVE_400) {
	        	result = new RecognizeResult();
	        	result.getInfo().setCode(400);
	        	result.getInfo().setDesc("信息检验失败");

	            idcardEng.TR_FreeImage();
	            return result;
	        }

            // This check comes before ret is tested for TR_OK, so a failing card-number state
            // returns null whatever OCR reported; statuses other than TR_OK and 400 also end with
            // null.
            if(idcardEng.TR_GetCardNumState() == TStatus.TR_FAIL) {

                idcardEng.TR_FreeImage();
                return result;
            }

            if (ret != null && ret == TStatus.TR_OK) {
                String cardnum = null;
                String banknmae = null;
                String orgcode = null;
                String classname = null;
                String cardname = null;

                cardnum = idcardEng
                        .TR_GetOCRFieldStringBuf(TFieldID.TBANK_NUM);
                banknmae = idcardEng
                        .TR_GetOCRFieldStringBuf(TFieldID.TBANK_NAME);
                orgcode = idcardEng
                        .TR_GetOCRFieldStringBuf(TFieldID.TBANK_ORGCODE);
                classname = idcardEng
                        .TR_GetOCRFieldStringBuf(TFieldID.TBANK_CLASS);
                cardname = idcardEng
                        .TR_GetOCRFieldStringBuf(TFieldID.TBANK_CARD_NAME);

                // Missing fields are concatenated as the text null, so an absent organisation code
                // prints that word on its line.
                String strRes = "银行卡号: " + cardnum + "\n发卡行    : "
                        + banknmae + "\n机构代码: " + orgcode + "\n卡种         : "
                        + classname + "\n卡名         : " + cardname + "\n";
                Bitmap bmpCard = null;
                // Only a non-null card number yields a result; the other four fields are stored
                // even when null.
                if( cardnum != null) {
                    if (bm != null && (bm.getWidth() != 0) && (bm.getHeight() != 0)) {
                        try {
                            byte[] i_arrImageHeadStream = idcardEng
                                    .TR_GetFieldImage(TFieldID.TBANK_IMG_STREAM);
                            int imgSize = idcardEng.TR_GetFieldImageSize();
                            // Decodes imgSize bytes from offset 0, using the engine's reported
                            // size rather than the array length; a zero-size bitmap, an empty
                            // stream or a thrown exception just leaves the thumbnail null, and the
                            // result is still built.
                            if (imgSize > 0 && i_arrImageHeadStream != null && i_arrImageHeadStream.length > 0)
                                bmpCard = BitmapFactory.decodeByteArray(i_arrImageHeadStream, 0, imgSize);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    result = new RecognizeResult();
                    result.getInfo().setFramingRectIntArr(new int[] {framingRect.left, framingRect.top, framingRect.right, framingRect.bottom});
                    result.getInfo().setFieldString(TFieldID.TBANK_NUM, cardnum);
                    result.getInfo().setFieldString(TFieldID.TBANK_NAME, banknmae);
                    result.getInfo().setFieldString(TFieldID.TBANK_ORGCODE, orgcode);
                    result.getInfo().setFieldString(TFieldID.TBANK_CLASS, classname);
                    result.getInfo().setFieldString(TFieldID.TBANK_CARD_NAME, cardname);
                    result.getInfo().setAllinfo(strRes);
                    result.setImage(bm);
                    result.setThumbnail(bmpCard);
                    result.getInfo().setCode(200);
                    result.getInfo().setDesc("识别完成");
                }
            }
        }
        idcardEng.TR_FreeImage();
        return result;
    }

	/**
	 * Single-shot variant with no margin or card-number state check; after a successful load it
	 * always returns a result, with code 0 when OCR does not return TR_OK or no card number is
	 * read.
	 */
	@Override
	public RecognizeResult recognize(Bitmap bm, Rect framingRect, FinderView finderView ,Context mContext, TRECAPI idcardEng, EngineConfig config){

		result = null;

        if (idcardEng.TR_LoadMemBitMap(bm) == TStatus.TR_FAIL) {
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


		if (ret != null && ret == TStatus.TR_OK) {

			String cardnum = null;
			String banknmae = null;
			String orgcode = null;
			String classname = null;
            String cardname = null;

			cardnum = idcardEng
					.TR_GetOCRFieldStringBuf(TFieldID.TBANK_NUM);
			banknmae = idcardEng
					.TR_GetOCRFieldStringBuf(TFieldID.TBANK_NAME);
			orgcode = idcardEng
					.TR_GetOCRFieldStringBuf(TFieldID.TBANK_ORGCODE);
			classname = idcardEng
					.TR_GetOCRFieldStringBuf(TFieldID.TBANK_CLASS);
            cardname = idcardEng
                    .TR_GetOCRFieldStringBuf(TFieldID.TBANK_CARD_NAME);

			String strRes = "银行卡号: "
					+ cardnum
					+ "\n发卡行    : "
					+ banknmae
					+ "\n机构代码: "
					+ orgcode + "\n卡种         : " + classname + "\n卡名         : " + cardname + "\n";
			Bitmap bmpCard = null;
			if (cardnum != null) {
				if (bm != null && (bm.getWidth() != 0) && (bm.getHeight() != 0)) {
					try {
						byte[] i_arrImageHeadStream = idcardEng
								.TR_GetFieldImage(TFieldID.TBANK_IMG_STREAM);

						int imgSize = idcardEng.TR_GetFieldImageSize();
						if (imgSize > 0 && i_arrImageHeadStream != null
								&& i_arrImageHeadStream.length > 0)
							bmpCard =  BitmapFactory.decodeByteArray(i_arrImageHeadStream, 0, imgSize);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

                result = new RecognizeResult();
                result.getInfo().setFieldString(TFieldID.TBANK_NUM, cardnum);
                result.getInfo().setFieldString(TFieldID.TBANK_NAME, banknmae);
                result.getInfo().setFieldString(TFieldID.TBANK_ORGCODE, orgcode);
                result.getInfo().setFieldString(TFieldID.TBANK_CLASS, classname);
                result.getInfo().setFieldString(TFieldID.TBANK_CARD_NAME, cardname);
                result.getInfo().setAllinfo(strRes);
                // The framing rectangle is attached only when decode-in-rect-of-take mode is off;
                // the margin variant attaches it unconditionally.
                if (!config.isDecodeInRectOfTakeMode()) {
                    result.getInfo().setFramingRectIntArr(new int[] {framingRect.left, framingRect.top, framingRect.right, framingRect.bottom});
                }
                result.setImage(bm);
                result.setThumbnail(bmpCard);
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
