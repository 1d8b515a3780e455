// Plain stand-in for the ID-card OCR engine (com.idcard), a native vendor engine that no registry serves:
// the engine interface with the calls the camera screens and the engines in com.evrozo.engine.ocr make.
package com.idcard;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Recognition engine: load a picture, recognise it, read the fields, free the picture.
 */
public interface TRECAPI {

    TStatus TR_StartUP(Context context, String timeKey);

    String TR_GetEngineTimeKey();

    void TR_ClearUP();

    void TR_SetSupportEngine(TengineID engineId);

    void TR_SetParam(TParam param, int value);

    void TR_SetParamString(TParam param, String value);

    int TR_GetParam(TParam param);

    TStatus TR_LoadMemBitMap(Bitmap bitmap);

    void TR_FreeImage();

    /**
     * Checks which of the four edges of a card lie on the given frame; one bit per edge.
     */
    int TR_BankJudgeExist4Margin(int left, int top, int right, int bottom);

    TStatus TR_RECOCR();

    TStatus TR_GetCardNumState();

    String TR_GetOCRFieldStringBuf(TFieldID field);

    String TR_GetOCRStringBuf();

    TengineID TR_GetCardType();

    byte[] TR_GetHeadImgBuf();

    int TR_GetHeadImgBufSize();

    byte[] TR_GetFieldImage(TFieldID field);

    int TR_GetFieldImageSize();
}
