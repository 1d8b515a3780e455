// Plain stand-in for the ID-card OCR engine (com.idcard), a native vendor engine that no registry serves.
// It recognises nothing: a loaded picture counts as a card lying on the frame, every field reads as an
// empty string and the status is OK, so the user types the fields on the screen that shows them.
package com.idcard;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

/**
 * Engine without recognition. It is Serializable because callers hand it to the camera screen
 * inside the EngineConfig intent extra.
 */
public class TRECAPIImpl implements TRECAPI, Serializable {

    /**
     * All four edges on the frame (one bit per edge).
     */
    private static final int ALL_MARGINS = 15;

    private final Map<TParam, Integer> params = new EnumMap<>(TParam.class);

    private final Map<TParam, String> stringParams = new EnumMap<>(TParam.class);

    private TengineID supportEngine;

    private transient Bitmap image;

    /**
     * The engine cannot see which side of an ID card it was shown, so it takes the sides in the
     * order the screens ask for them: front first, then back, then front again.
     */
    private boolean nextIdCardSideBack;

    @Override
    public TStatus TR_StartUP(Context context, String timeKey) {
        return TStatus.TR_OK;
    }

    @Override
    public String TR_GetEngineTimeKey() {
        return "";
    }

    @Override
    public void TR_ClearUP() {
        params.clear();
        stringParams.clear();
        image = null;
    }

    @Override
    public void TR_SetSupportEngine(TengineID engineId) {
        supportEngine = engineId;
    }

    @Override
    public void TR_SetParam(TParam param, int value) {
        params.put(param, value);
    }

    @Override
    public void TR_SetParamString(TParam param, String value) {
        stringParams.put(param, value);
    }

    @Override
    public int TR_GetParam(TParam param) {
        Integer value = params.get(param);
        return value == null ? 0 : value;
    }

    @Override
    public TStatus TR_LoadMemBitMap(Bitmap bitmap) {
        image = bitmap;
        return bitmap == null ? TStatus.TR_FAIL : TStatus.TR_OK;
    }

    @Override
    public void TR_FreeImage() {
        image = null;
    }

    @Override
    public int TR_BankJudgeExist4Margin(int left, int top, int right, int bottom) {
        return image == null ? 0 : ALL_MARGINS;
    }

    @Override
    public TStatus TR_RECOCR() {
        return image == null ? TStatus.TR_FAIL : TStatus.TR_OK;
    }

    @Override
    public TStatus TR_GetCardNumState() {
        return TStatus.TR_OK;
    }

    @Override
    public String TR_GetOCRFieldStringBuf(TFieldID field) {
        return "";
    }

    @Override
    public String TR_GetOCRStringBuf() {
        return "";
    }

    @Override
    public TengineID TR_GetCardType() {
        if (supportEngine != TengineID.TIDCARD2) {
            return supportEngine;
        }
        TengineID side = nextIdCardSideBack ? TengineID.TIDCARDBACK : TengineID.TIDCARD2;
        nextIdCardSideBack = !nextIdCardSideBack;
        return side;
    }

    @Override
    public byte[] TR_GetHeadImgBuf() {
        return null;
    }

    @Override
    public int TR_GetHeadImgBufSize() {
        return 0;
    }

    @Override
    public byte[] TR_GetFieldImage(TFieldID field) {
        return null;
    }

    @Override
    public int TR_GetFieldImageSize() {
        return 0;
    }
}
