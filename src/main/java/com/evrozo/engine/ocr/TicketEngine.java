/*
 * Reads tickets through a TRECAPI instance, collecting nine TIC_* fields and the full OCR text
 * into a RecognizeResult. Both methods load the bitmap, run TR_RECOCR, and call TR_FreeImage on
 * every exit after a successful load. recognizeWithMargin also requires alignment with the framing
 * rectangle and a card-number state other than TR_FAIL. A ticket counts as read when the card
 * number or the name is non-null. Apart from code 400 for ERR_HTTP_RECEIVE_400,
 * recognizeWithMargin answers a failure with null and recognize answers with a code 0 result.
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

public class TicketEngine implements RecognizeEngine {
    private static final String TAG = "i";
    /**
     * Overwritten on each call, starting from null, so any path that returns early returns null
     * rather than a stale result.
     */
    com.evrozo.android.cameraview.RecognizeResult result = null;

    /**
     * Margin mode returns null unless the frame is aligned, the card-number state is not TR_FAIL,
     * and a card number or name is read. The only exception is the 400 case.
     */
    @Override
    public com.evrozo.android.cameraview.RecognizeResult recognizeWithMargin(Bitmap bmp, Rect framingRect, FinderView finderView, Context context,TRECAPI trecapi, EngineConfig config) {
        result = null;
        // There is no TR_FreeImage here because loading failed; every exit below frees the image.
        if (TStatus.TR_FAIL == trecapi.TR_LoadMemBitMap(bmp)) {
			return result;
		}
        final int alignmentLine = trecapi.TR_BankJudgeExist4Margin(
                framingRect.left, framingRect.top,framingRect.right, framingRect.bottom);
        // The value is sent to the finder view before the test, so the guide reflects rejected
        // frames too. Only 15, 7, 11 and 13 continue; anything else frees the image and returns
        // null.
        finderView.setAlignmentLine(alignmentLine);
        if (alignmentLine != 15&&alignmentLine != 7&&alignmentLine != 11&&alignmentLine != 13) {
            trecapi.TR_FreeImage();
            return result;
        }
        TStatus status = trecapi.TR_RECOCR();
        // Reported as a code 400 result with a check-failure description; this is the only
        // non-null failure in this method.
        if (status == TStatus.ERR_HTTP_RECEIVE_400) {		
			result = new com.evrozo.android.cameraview.RecognizeResult();
        	result.getCardInfo().setCode(400);
            result.getCardInfo().setDesc("信息检验失败");
            trecapi.TR_FreeImage();
			return result;
		}
        // The card-number state is consulted only in margin mode. TR_FAIL discards the frame even
        // when recognition returned TR_OK.
        if (TStatus.TR_FAIL == trecapi.TR_GetCardNumState()) {
            trecapi.TR_FreeImage();
            return result;
        }        
        // A status that is neither TR_OK nor 400, null included, skips the reads and returns null
        // after freeing.
        if (status != null && status == TStatus.TR_OK) {
            final String strTicketStart = trecapi.TR_GetOCRFieldStringBuf(TFieldID.TIC_START);// 起始站
            final String strTicketNum = trecapi.TR_GetOCRFieldStringBuf(TFieldID.TIC_NUM);// 车次
            final String strTicketEnd = trecapi.TR_GetOCRFieldStringBuf(TFieldID.TIC_END);// 终点站
            final String strTicketTime = trecapi.TR_GetOCRFieldStringBuf(TFieldID.TIC_TIME);// 时间
            final String strTicketSeat = trecapi.TR_GetOCRFieldStringBuf(TFieldID.TIC_SEAT);// 座位
            final String strTicketName = trecapi.TR_GetOCRFieldStringBuf(TFieldID.TIC_NAME);// 姓名
            final String strTicketPrice = trecapi.TR_GetOCRFieldStringBuf(TFieldID.TIC_PRICE);// 价格
            final String strTicketIDClass = trecapi.TR_GetOCRFieldStringBuf(TFieldID.TIC_SEATCLASS);// 座位等级
            final String strTicketCardNum = trecapi.TR_GetOCRFieldStringBuf(TFieldID.TIC_CARDNUM);// 卡号
            final String allInfo = trecapi.TR_GetOCRStringBuf();
            // One of card number or name is enough. For example, a read name with a null card
            // number still gives code 200, with missing fields stored as null.
            if (strTicketCardNum != null || strTicketName != null) {
            	result = new com.evrozo.android.cameraview.RecognizeResult();
                // Margin mode records the framing rectangle unconditionally, ordered left, top,
                // right, bottom.
                result.getCardInfo().setFramingRectIntArr(new int[] { framingRect.left, framingRect.top,framingRect.right, framingRect.bottom });
                result.getCardInfo().setFieldString(TFieldID.TIC_START, strTicketStart);
                result.getCardInfo().setFieldString(TFieldID.TIC_NUM, strTicketNum);
                result.getCardInfo().setFieldString(TFieldID.TIC_END, strTicketEnd);
                result.getCardInfo().setFieldString(TFieldID.TIC_TIME, strTicketTime);
                result.getCardInfo().setFieldString(TFieldID.TIC_SEAT, strTicketSeat);
                result.getCardInfo().setFieldString(TFieldID.TIC_NAME, strTicketName);
                result.getCardInfo().setFieldString(TFieldID.TIC_PRICE, strTicketPrice);
                result.getCardInfo().setFieldString(TFieldID.TIC_SEATCLASS, strTicketIDClass);
                result.getCardInfo().setFieldString(TFieldID.TIC_CARDNUM, strTicketCardNum);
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
     * Single-shot mode has no alignment or card-number-state check. Any exit after a successful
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
        // Fields are read only on TR_OK; other statuses fall to the code 0 branch at the end.
        if (status != null && status == TStatus.TR_OK) {
            final String strTicketStart = trecapi.TR_GetOCRFieldStringBuf(TFieldID.TIC_START);// 起始站
            final String strTicketNum = trecapi.TR_GetOCRFieldStringBuf(TFieldID.TIC_NUM);// 车次
            final String strTicketEnd = trecapi.TR_GetOCRFieldStringBuf(TFieldID.TIC_END);// 终点站
            final String strTicketTime = trecapi.TR_GetOCRFieldStringBuf(TFieldID.TIC_TIME);// 时间
            final String strTicketSeat = trecapi.TR_GetOCRFieldStringBuf(TFieldID.TIC_SEAT);// 座位
            final String strTicketName = trecapi.TR_GetOCRFieldStringBuf(TFieldID.TIC_NAME);// 姓名
            final String strTicketPrice = trecapi.TR_GetOCRFieldStringBuf(TFieldID.TIC_PRICE);// 价格
            final String strTicketIDClass = trecapi.TR_GetOCRFieldStringBuf(TFieldID.TIC_SEATCLASS);// 座位等级
            final String strTicketCardNum = trecapi.TR_GetOCRFieldStringBuf(TFieldID.TIC_CARDNUM);// 卡号
            final String allInfo = trecapi.TR_GetOCRStringBuf();
            // With neither card number nor name, the ticket is reported as code 0 with a failure
            // description rather than null.
            if (strTicketCardNum == null && strTicketName == null) {
                result = new com.evrozo.android.cameraview.RecognizeResult();
    			result.getCardInfo().setCode(0);
    			result.getCardInfo().setDesc("识别失败");
            } else {
            	result = new com.evrozo.android.cameraview.RecognizeResult();
                result.getCardInfo().setFieldString(TFieldID.TIC_START, strTicketStart);
                result.getCardInfo().setFieldString(TFieldID.TIC_NUM, strTicketNum);
                result.getCardInfo().setFieldString(TFieldID.TIC_END, strTicketEnd);
                result.getCardInfo().setFieldString(TFieldID.TIC_TIME, strTicketTime);
                result.getCardInfo().setFieldString(TFieldID.TIC_SEAT, strTicketSeat);
                result.getCardInfo().setFieldString(TFieldID.TIC_NAME, strTicketName);
                result.getCardInfo().setFieldString(TFieldID.TIC_PRICE, strTicketPrice);
                result.getCardInfo().setFieldString(TFieldID.TIC_SEATCLASS, strTicketIDClass);
                result.getCardInfo().setFieldString(TFieldID.TIC_CARDNUM, strTicketCardNum);
                result.getCardInfo().setAllinfo(allInfo);			    			
    			if (!config.isDecodeInRectOfTakeMode()) {//如果拍照模式未裁剪图片，则点击框坐标要返回
    				result.getCardInfo().setFramingRectIntArr(new int[] { framingRect.left, framingRect.top,framingRect.right, framingRect.bottom });
    			}
				// Only the framing rectangle depends on the config; the bitmap, code 200 and
				// description are set either way.
				result.setBitmap(bmp);
				result.getCardInfo().setCode(200);
				result.getCardInfo().setDesc("识别完成");

				}
        } else {
			// Any status other than TR_OK lands here, since the 400 case has already returned.
			result = new com.evrozo.android.cameraview.RecognizeResult();
			result.getCardInfo().setCode(0);
			result.getCardInfo().setDesc("识别失败");
		}
        // The image is freed on both branches before returning.
        trecapi.TR_FreeImage();
        return result;
    }

}
