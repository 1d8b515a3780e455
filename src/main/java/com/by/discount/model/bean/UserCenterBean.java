/*
 * Holds user-page data read by Gson from JSON: image and phone strings, two int flags and a nested
 * LylcDataBean parsed from the lylc_data object. Every field except tel maps to a snake_case key
 * through its annotation.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户详情
 */
public class UserCenterBean implements Serializable {
    @SerializedName("head_img")
    private String headImg;
    /**
     * is_login and red_dot are ints, so missing keys read as 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("is_login")
    private int isLogin;
    @SerializedName("red_dot")
    private int redDot;
    private String tel;
    @SerializedName("tel_hide")
    private String telHide;
    @SerializedName("company_tel")
    private String companyTel;
    /**
     * Null when the response has no lylc_data object; check it before use.
     */
    @SerializedName("lylc_data")
    private LylcDataBean lylcData;

    public String getCompanyTel() {
        return companyTel;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public LylcDataBean getLylcData() {
        return lylcData;
    }

    public int getRedDot() {
        return redDot;
    }

    public String getTel() {
        return tel;
    }

    public String getTelHide() {
        return telHide;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setLylcData(LylcDataBean lylcData) {
        this.lylcData = lylcData;
    }

    public void setRedDot(int redDot) {
        this.redDot = redDot;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTelHide(String telHide) {
        this.telHide = telHide;
    }
}
