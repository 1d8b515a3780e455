/*
 * Holds one search result row as Gson reads it. item_id, pict_url, coupon_amount and end_money
 * bind through annotations, while bonus, title and step bind to same-named keys. Money values stay
 * strings, and nothing here parses them, so an empty or odd value passes through to whoever
 * displays it.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemsSearchBean implements Serializable {
    private String bonus;
    private String title;
    /**
     * step is the one int field, so a missing key reads as 0 and cannot be told apart from a sent
     * 0. A non-numeric value stops the Gson parse.
     */
    private int step;

    @SerializedName("item_id")
    private String itemId;
    @SerializedName("pict_url")
    private String pictUrl;

    @SerializedName("coupon_amount")
    private String couponAmount;
    @SerializedName("end_money")
    private String endMoney;

    public String getBonus() {
        return bonus;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getEndMoney() {
        return endMoney;
    }

    public String getItemId() {
        return itemId;
    }

    public String getPictUrl() {
        return pictUrl;
    }

    public int getStep() {
        return step;
    }

    public String getTitle() {
        return title;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setEndMoney(String endMoney) {
        this.endMoney = endMoney;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPictUrl(String pictUrl) {
        this.pictUrl = pictUrl;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
