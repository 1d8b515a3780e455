/*
 * Gson-mapped entry for one bargain: bargain_user_id, bargain_price, image_text, an is_stock flag,
 * an only string, and surtime with its show flag.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BargainingBean implements Serializable {

    /**
     * bargainPrice is a String and must be parsed before any arithmetic.
     */
    @SerializedName("bargain_price")
    private String bargainPrice;
    @SerializedName("bargain_user_id")
    private String bargainUserId;
    @SerializedName("image_text")
    private String imageText;
    @SerializedName("is_show_surtime")
    private int    isShowSurtime;//活动砍价是否显示砍价倒计时
    /**
     * isStock is an int read from is_stock; a missing key leaves 0, the same as a sent 0.
     */
    @SerializedName("is_stock")
    private int    isStock;
    private String only;
    private int    surtime;//剩余时间（秒）

    public String getBargainPrice() {
        return bargainPrice;
    }

    public String getBargainUserId() {
        return bargainUserId;
    }

    public String getImageText() {
        return imageText;
    }

    public int getIsShowSurtime() {
        return isShowSurtime;
    }

    public int getIsStock() {
        return isStock;
    }

    public String getOnly() {
        return only;
    }

    public int getSurtime() {
        return surtime;
    }

    public void setBargainPrice(String bargainPrice) {
        this.bargainPrice = bargainPrice;
    }

    public void setBargainUserId(String bargainUserId) {
        this.bargainUserId = bargainUserId;
    }

    public void setImageText(String imageText) {
        this.imageText = imageText;
    }

    public void setIsShowSurtime(int isShowSurtime) {
        this.isShowSurtime = isShowSurtime;
    }

    public void setIsStock(int isStock) {
        this.isStock = isStock;
    }

    public void setOnly(String only) {
        this.only = only;
    }

    public void setSurtime(int surtime) {
        this.surtime = surtime;
    }
}
