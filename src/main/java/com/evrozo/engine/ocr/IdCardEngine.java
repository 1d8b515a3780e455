/*
 * Reads an ID card through the OCR API and collects its text fields, the head image, the side
 * reported by TR_GetCardType, the rotation parameter and, depending on EngineConfig, the
 * copy-check parameter and a full-card image into a DecodeResult. Both methods load the bitmap,
 * run TR_RECOCR, read everything while the image is held, then call TR_FreeImage; codes are 400
 * for the receive-400 status, 200 on success and 0 for failure in the ungated method. The margin
 * method recognizes only for the accepted margin values and otherwise returns null. The matting
 * branch writes config.FULL_IMAGE_OUTSIDE into the TR_FULL_IMAGE enum constant, state seen by
 * every later use of that constant.
 */
package com.evrozo.engine.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.idcard.TFieldID;
import com.idcard.TParam;
import com.idcard.TRECAPI;
import com.idcard.TStatus;
import com.idcard.TengineID;
import com.evrozo.android.cameraview.DecodeResult;
import com.evrozo.android.cameraview.FinderView;
import com.evrozo.engine.EngineConfig;
import com.evrozo.engine.InfoCollection;
import com.evrozo.engine.RecognizeEngine;

public class IdCardEngine implements RecognizeEngine {

    /**
     * Reset to null at the start of each call, so an early return never yields the previous
     * frame's result.
     */
    DecodeResult result = null;

    /**
     * Same gate as the margin value check for bank cards: rejected frames, failed card-number
     * states and null numbers all return null.
     */
    @Override
    public DecodeResult recognizeWithMargin(Bitmap bm, Rect rect, FinderView finderView, Context context, TRECAPI api, EngineConfig config) {
        result = null;
        // A failed load returns before any image is held, so no TR_FreeImage call is needed here.
        if (api.TR_LoadMemBitMap(bm) == TStatus.TR_FAIL) {

            return result;
        }
        int aligmentLine = api.TR_BankJudgeExist4Margin(rect.left, rect.top, rect.right, rect.bottom);
        // The FinderView receives the margin value before the gate, so the overlay reflects every
        // frame.
        finderView.setAlignmentLine(aligmentLine);
        // only these margin masks are aligned well enough to recognize
        if (aligmentLine == 15 || aligmentLine == 7
                || aligmentLine == 11 || aligmentLine == 13) {
            TStatus st = api.TR_RECOCR();
            // A 400 status yields a field-less result with code 400 after freeing the image.
            if (st == TStatus.ERR_HTTP_RECEIVE_400) {
                result = new DecodeResult();
                result.getInfo().setCode(400);
                result.getInfo().setDesc("信息检验失败");
                api.TR_FreeImage();
                return result;
            }
            // A failed card-number state returns null even when TR_RECOCR succeeded.
            if (api.TR_GetCardNumState() == TStatus.TR_FAIL) {
                api.TR_FreeImage();
                return result;
            }
            if (st != null && st == TStatus.TR_OK) {
                String num = api.TR_GetOCRFieldStringBuf(TFieldID.NUM);
                String name = api.TR_GetOCRFieldStringBuf(TFieldID.NAME);
                String birthday = api.TR_GetOCRFieldStringBuf(TFieldID.BIRTHDAY);
                String address = api.TR_GetOCRFieldStringBuf(TFieldID.ADDRESS);
                String folk = api.TR_GetOCRFieldStringBuf(TFieldID.FOLK);
                String sex = api.TR_GetOCRFieldStringBuf(TFieldID.SEX);
                String pass_num = api.TR_GetOCRFieldStringBuf(TFieldID.IDC_PASS_NUM);
                String period = api.TR_GetOCRFieldStringBuf(TFieldID.PERIOD);
                String issue = api.TR_GetOCRFieldStringBuf(TFieldID.ISSUE);
                String allinfo = api.TR_GetOCRStringBuf();
                // Card type and the rotation parameter are read before the number check, while
                // this frame's image is still loaded.
                TengineID state_cardType = api.TR_GetCardType();
                int state_Rotate = api.TR_GetParam(TParam.T_SET_ROTATE_180);
                // Only a null number is rejected; an empty string still builds a code-200 result.
                if (num != null) {
                    result = new DecodeResult();
                    // The decode length comes from TR_GetHeadImgBufSize, not the array length; a
                    // size larger than the array makes decodeByteArray throw, which is caught and
                    // leaves setHeadBitmap uncalled, while undecodable bytes make decodeByteArray
                    // return null.
                    byte[] imgByte = api.TR_GetHeadImgBuf();
                    int byteLen = api.TR_GetHeadImgBufSize();
                    if (byteLen > 0 && imgByte != null && imgByte.length > 0) {
                        try {
                            result.setHeadBitmap(BitmapFactory.decodeByteArray(imgByte, 0, byteLen));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    result.getInfo().setFramingRectIntArr(new int[]{rect.left, rect.top, rect.right, rect.bottom});
                    result.getInfo().setFieldString(TFieldID.NAME, name);
                    result.getInfo().setFieldString(TFieldID.SEX, sex);
                    result.getInfo().setFieldString(TFieldID.FOLK, folk);
                    result.getInfo().setFieldString(TFieldID.BIRTHDAY, birthday);
                    result.getInfo().setFieldString(TFieldID.ADDRESS, address);
                    result.getInfo().setFieldString(TFieldID.NUM, num);
                    result.getInfo().setFieldString(TFieldID.IDC_PASS_NUM, pass_num);
                    result.getInfo().setFieldString(TFieldID.PERIOD, period);
                    result.getInfo().setFieldString(TFieldID.ISSUE, issue);
                    result.getInfo().setAllinfo(allinfo);

                    // Maps TIDCARD2 to IDFRONT and TIDCARDBACK to IDBACK; a null or any other
                    // engine ID becomes IDNONE, so a frame reported as TIDCARDBACK gives IDBACK.
                    if (state_cardType == null || (state_cardType != TengineID.TIDCARD2 && state_cardType != TengineID.TIDCARDBACK)) {
                        result.getInfo().setIdCardType(InfoCollection.IDCardType.IDNONE);
                    } else {
                        result.getInfo().setIdCardType(state_cardType == TengineID.TIDCARD2 ? InfoCollection.IDCardType.IDFRONT : InfoCollection.IDCardType.IDBACK);
                    }
                    // The copy-check parameter is queried only when the config asks for it;
                    // otherwise no image property is set here.
                    if (config.isCheckCopyOfIdcard()) {
                        int state_CheckCopyMode = api.TR_GetParam(TParam.T_SET_CHECKCOPY_MODE);
                        result.getInfo().setImageProperty(state_CheckCopyMode);
                    }
                    result.getInfo().setImageRotate(state_Rotate);
                    byte[] fullImgByte = null;
                    int fullByteLen = 0;
                    if (config.isbMattingOfIdcard()) {
                        TFieldID fullImgField = TFieldID.TR_FULL_IMAGE;
                        // Assigning nValue changes the shared enum constant itself, so the value
                        // stays in place for every later use of TR_FULL_IMAGE in the process.
                        fullImgField.nValue = config.FULL_IMAGE_OUTSIDE;
                        fullImgByte = api.TR_GetFieldImage(fullImgField);
                        fullByteLen = api.TR_GetFieldImageSize();
                        if (fullByteLen > 0 && fullImgByte != null && fullImgByte.length > 0) {
                            try {
                                result.setBitmap(BitmapFactory.decodeByteArray(fullImgByte, 0, fullByteLen));
                                // decodeByteArray returns null for undecodable bytes, and that
                                // case falls back to the input frame; if decoding throws, the
                                // catch only prints the trace and the input frame is not attached.
                                if (result.getBitmap() == null) {
                                    result.setBitmap(bm);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // No full-card image came back, so the original frame is attached
                            // instead.
                            result.setBitmap(bm);
                        }
                    } else {
                        result.setBitmap(bm);
                    }
                    result.getInfo().setCode(200);
                    result.getInfo().setDesc("识别完成");
                }
            }
        }
        // Frees the image on every path that reaches here, including rejected and failed frames
        // whose result is still null.
        api.TR_FreeImage();
        return result;
    }

    /**
     * Ungated variant: no margin check and no card-number state check, and failures return a
     * code-0 result instead of null.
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
            String num = api.TR_GetOCRFieldStringBuf(TFieldID.NUM);
            String name = api.TR_GetOCRFieldStringBuf(TFieldID.NAME);
            String birthday = api.TR_GetOCRFieldStringBuf(TFieldID.BIRTHDAY);
            String address = api.TR_GetOCRFieldStringBuf(TFieldID.ADDRESS);
            String folk = api.TR_GetOCRFieldStringBuf(TFieldID.FOLK);
            String sex = api.TR_GetOCRFieldStringBuf(TFieldID.SEX);
            String pass_num = api.TR_GetOCRFieldStringBuf(TFieldID.IDC_PASS_NUM);
            String period = api.TR_GetOCRFieldStringBuf(TFieldID.PERIOD);
            String issue = api.TR_GetOCRFieldStringBuf(TFieldID.ISSUE);
            String allinfo = api.TR_GetOCRStringBuf();
            TengineID state_cardType = api.TR_GetCardType();
            int state_Rotate = api.TR_GetParam(TParam.T_SET_ROTATE_180);
            if (num != null) {
                result = new DecodeResult();
                byte[] imgByte = api.TR_GetHeadImgBuf();
                int byteLen = api.TR_GetHeadImgBufSize();
                if (byteLen > 0 && imgByte != null && imgByte.length > 0) {
                    try {
                        result.setHeadBitmap(BitmapFactory.decodeByteArray(imgByte, 0, byteLen));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                result.getInfo().setFieldString(TFieldID.NAME, name);
                result.getInfo().setFieldString(TFieldID.SEX, sex);
                result.getInfo().setFieldString(TFieldID.FOLK, folk);
                result.getInfo().setFieldString(TFieldID.BIRTHDAY, birthday);
                result.getInfo().setFieldString(TFieldID.ADDRESS, address);
                result.getInfo().setFieldString(TFieldID.NUM, num);
                result.getInfo().setFieldString(TFieldID.IDC_PASS_NUM, pass_num);
                result.getInfo().setFieldString(TFieldID.PERIOD, period);
                result.getInfo().setFieldString(TFieldID.ISSUE, issue);
                result.getInfo().setAllinfo(allinfo);

                if (state_cardType == null || (state_cardType != TengineID.TIDCARD2 && state_cardType != TengineID.TIDCARDBACK)) {
                    result.getInfo().setIdCardType(InfoCollection.IDCardType.IDNONE);
                } else {
                    result.getInfo().setIdCardType(state_cardType == TengineID.TIDCARD2 ? InfoCollection.IDCardType.IDFRONT : InfoCollection.IDCardType.IDBACK);
                }
                // The framing rectangle is attached only outside decode-in-rect-of-take mode.
                if (!config.isDecodeInRectOfTakeMode()) {
                    result.getInfo().setFramingRectIntArr(new int[]{rect.left, rect.top, rect.right, rect.bottom});
                }
                if (config.isCheckCopyOfIdcard()) {
                    int state_CheckCopyMode = api.TR_GetParam(TParam.T_SET_CHECKCOPY_MODE);
                    result.getInfo().setImageProperty(state_CheckCopyMode);
                }
                result.getInfo().setImageRotate(state_Rotate);
                byte[] fullImgByte = null;
                int fullByteLen = 0;
                // Same full-image handling as the margin method, including the write to the shared
                // TR_FULL_IMAGE constant and the fallback to the input frame.
                if (config.isbMattingOfIdcard()) {
                    TFieldID fullImgField = TFieldID.TR_FULL_IMAGE;
                    fullImgField.nValue = config.FULL_IMAGE_OUTSIDE;
                    fullImgByte = api.TR_GetFieldImage(fullImgField);
                    fullByteLen = api.TR_GetFieldImageSize();
                    if (fullByteLen > 0 && fullImgByte != null && fullImgByte.length > 0) {
                        try {
                            result.setBitmap(BitmapFactory.decodeByteArray(fullImgByte, 0, fullByteLen));
                            if (result.getBitmap() == null) {
                                result.setBitmap(bm);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        result.setBitmap(bm);
                    }
                } else {
                    result.setBitmap(bm);
                }
                result.getInfo().setCode(200);
                result.getInfo().setDesc("识别完成");
            } else {
                // A null number after a TR_OK status gives a code-0 result rather than null.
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
        api.TR_FreeImage();
        return result;
    }
}
