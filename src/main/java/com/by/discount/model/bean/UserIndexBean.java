/*
 * Holds user verification data read by Gson from JSON. The flags is_bind and is_bind_alipay are
 * strings, while is_orc and is_face are ints. The first pair is compared as text and is null when
 * absent; the second pair is compared as numbers and is 0 when absent.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户验证信息
 */
public class UserIndexBean implements Serializable {
    @SerializedName("open_id")
    private String openId;
    /**
     * logo, tel and step have no annotations, so their JSON keys must match the field names
     * exactly.
     */
    private String logo;
    private String tel;
    /**
     * step is kept as a string, and this class defines no values for it.
     */
    private String step;
    @SerializedName("is_bind")
    private String isBind;
    @SerializedName("tel_hide")
    private String telHide;
    @SerializedName("is_bind_alipay")
    private String isBindAlipay;
    @SerializedName("is_orc")
    private int isOrc;
    @SerializedName("is_face")
    private int isFace;

    public String getIsBind() {
        return isBind;
    }

    public String getIsBindAlipay() {
        return isBindAlipay;
    }

    public int getIsFace() {
        return isFace;
    }

    public int getIsOrc() {
        return isOrc;
    }

    public String getLogo() {
        return logo;
    }

    public String getOpenId() {
        return openId;
    }

    public String getStep() {
        return step;
    }

    public String getTel() {
        return tel;
    }

    public String getTelHide() {
        return telHide;
    }

    public void setIsBind(String isBind) {
        this.isBind = isBind;
    }

    public void setIsBindAlipay(String isBindAlipay) {
        this.isBindAlipay = isBindAlipay;
    }

    public void setIsFace(int isFace) {
        this.isFace = isFace;
    }

    public void setIsOrc(int isOrc) {
        this.isOrc = isOrc;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTelHide(String telHide) {
        this.telHide = telHide;
    }


}
