/*
 * Gson-mapped summary of one bargain: bargain_price, bargain_user_id, goods_img, goods_title and
 * sur_rate, all strings bound through @SerializedName to their snake_case keys.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BargainInfoBean implements Serializable {

    @SerializedName("bargain_price")
    private String bargainPrice;
    /**
     * Every field is a String, so a missing key leaves null, and an absent bargain_user_id cannot
     * be told apart from one sent as null.
     */
    @SerializedName("bargain_user_id")
    private String bargainUserId;
    @SerializedName("goods_img")
    private String goodsImg;
    @SerializedName("goods_title")
    private String goodsTitle;
    /**
     * sur_rate is kept as a raw string; any numeric use needs parsing.
     */
    @SerializedName("sur_rate")
    private String surRate;

    public String getBargainPrice() {
        return bargainPrice;
    }

    public String getBargainUserId() {
        return bargainUserId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getSurRate() {
        return surRate;
    }

    public void setBargainPrice(String bargainPrice) {
        this.bargainPrice = bargainPrice;
    }

    public void setBargainUserId(String bargainUserId) {
        this.bargainUserId = bargainUserId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setSurRate(String surRate) {
        this.surRate = surRate;
    }
}
