// Plain stand-in for part of the OCR camera library (com.evrozo.engine), which no registry serves:
// the recognition result that the engines fill and the screens read.
package com.evrozo.engine;

import com.idcard.TFieldID;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

/**
 * Result of one recognition: status code and text, the fields read, the card side and the frame.
 * Serializable because the camera screen returns it as the "info" extra.
 */
public class InfoCollection implements Serializable {

    /**
     * Side of an ID card.
     */
    public enum IDCardType {
        IDFRONT,
        IDBACK,
        IDNONE
    }

    private int code;

    private String desc;

    private String allinfo;

    private final Map<TFieldID, String> fields = new EnumMap<>(TFieldID.class);

    private int[] framingRectIntArr;

    private IDCardType idCardType = IDCardType.IDNONE;

    private int imageProperty;

    private int imageRotate;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAllinfo() {
        return allinfo;
    }

    public void setAllinfo(String allinfo) {
        this.allinfo = allinfo;
    }

    public String getFieldString(TFieldID field) {
        return fields.get(field);
    }

    public void setFieldString(TFieldID field, String value) {
        fields.put(field, value);
    }

    public void setFramingRectIntArr(int[] framingRectIntArr) {
        this.framingRectIntArr = framingRectIntArr;
    }

    public IDCardType getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(IDCardType idCardType) {
        this.idCardType = idCardType;
    }

    public void setImageProperty(int imageProperty) {
        this.imageProperty = imageProperty;
    }

    public void setImageRotate(int imageRotate) {
        this.imageRotate = imageRotate;
    }
}
