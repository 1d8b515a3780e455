// Plain stand-in for part of the OCR camera library (com.evrozo.engine), which no registry serves:
// the settings a caller hands to the camera screen (as a Serializable intent extra).
package com.evrozo.engine;

import android.app.Activity;

import com.idcard.TRECAPI;
import com.idcard.TengineID;

import java.io.Serializable;

/**
 * Engine, document kind and screen options for one capture.
 */
public class EngineConfig implements Serializable {

    /**
     * Scan reads preview frames; take reads one captured picture.
     */
    public enum EngingModeType {
        SCAN,
        TAKE
    }

    /**
     * Outline picture drawn inside the ID-card frame.
     */
    public enum TipBitmapType {
        NONE,
        IDCARD_EMBLEM,
        IDCARD_PORTRAIT
    }

    public enum ScreenOrientationType {
        PORTRAIT,
        LANDSCAPE
    }

    /**
     * Option value for TFieldID.TR_FULL_IMAGE: the cropped card with its outside margin.
     */
    public int FULL_IMAGE_OUTSIDE = 1;

    private final TRECAPI engine;

    private final TengineID tengineID;

    private EngingModeType engingModeType = EngingModeType.SCAN;

    private TipBitmapType tipBitmapType = TipBitmapType.NONE;

    private ScreenOrientationType screenOrientationType = ScreenOrientationType.PORTRAIT;

    private int resultCode = Activity.RESULT_OK;

    private int scanLineColor;

    private boolean showScanLine = true;

    private boolean showModeChange = true;

    private boolean checkCopyOfIdcard;

    private boolean decodeInRectOfTakeMode;

    private boolean openImageRotateCheck;

    private boolean openSmallPicture;

    private boolean saveToData;

    private boolean bMattingOfIdcard;

    public EngineConfig(TRECAPI engine, TengineID tengineID) {
        this.engine = engine;
        this.tengineID = tengineID;
    }

    public TRECAPI getEngine() {
        return engine;
    }

    public TengineID getTengineID() {
        return tengineID;
    }

    public EngingModeType getEngingModeType() {
        return engingModeType;
    }

    public void setEngingModeType(EngingModeType engingModeType) {
        this.engingModeType = engingModeType;
    }

    public TipBitmapType getTipBitmapType() {
        return tipBitmapType;
    }

    public void setTipBitmapType(TipBitmapType tipBitmapType) {
        this.tipBitmapType = tipBitmapType;
    }

    public ScreenOrientationType getScreenOrientationType() {
        return screenOrientationType;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getScanLineColor() {
        return scanLineColor;
    }

    public boolean isShowScanLine() {
        return showScanLine;
    }

    public boolean isShowModeChange() {
        return showModeChange;
    }

    public void setShowModeChange(boolean showModeChange) {
        this.showModeChange = showModeChange;
    }

    public boolean isCheckCopyOfIdcard() {
        return checkCopyOfIdcard;
    }

    public void setCheckCopyOfIdcard(boolean checkCopyOfIdcard) {
        this.checkCopyOfIdcard = checkCopyOfIdcard;
    }

    public boolean isDecodeInRectOfTakeMode() {
        return decodeInRectOfTakeMode;
    }

    public void setDecodeInRectOfTakeMode(boolean decodeInRectOfTakeMode) {
        this.decodeInRectOfTakeMode = decodeInRectOfTakeMode;
    }

    public boolean isOpenImageRotateCheck() {
        return openImageRotateCheck;
    }

    public boolean isOpenSmallPicture() {
        return openSmallPicture;
    }

    public void setOpenSmallPicture(boolean openSmallPicture) {
        this.openSmallPicture = openSmallPicture;
    }

    public boolean isSaveToData() {
        return saveToData;
    }

    public void setSaveToData(boolean saveToData) {
        this.saveToData = saveToData;
    }

    public boolean isbMattingOfIdcard() {
        return bMattingOfIdcard;
    }

    public void setbMattingOfIdcard(boolean bMattingOfIdcard) {
        this.bMattingOfIdcard = bMattingOfIdcard;
    }
}
