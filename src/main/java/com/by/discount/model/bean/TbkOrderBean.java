/*
 * Holds one order row read by Gson from JSON. Each field is tied to a snake_case key by its
 * annotation, except id and sn, which are read from keys of the same name. Money amounts such as
 * commission_fee, first_reward and item_price stay strings, so display code can show them as sent,
 * and any arithmetic on them needs explicit parsing. The three int fields default to 0 when their
 * keys are missing.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 淘宝客订单
 */
public class TbkOrderBean implements Serializable {

    @SerializedName("commission_fee")
    private String commissionFee;
    @SerializedName("first_reward")
    private String firstReward;
    private String id;
    /**
     * An int flag, not a boolean, so code reading it compares numbers, and a missing key reads as
     * 0.
     */
    @SerializedName("is_show_first_reward")
    private int isShowFirstReward;
    @SerializedName("item_img")
    private String itemImg;
    /**
     * Parsed as an int, so the JSON value must be a whole number that fits in an int, or the whole
     * Gson parse fails.
     */
    @SerializedName("item_num")
    private int itemNum;
    @SerializedName("item_price")
    private String itemPrice;
    @SerializedName("item_title")
    private String itemTitle;
    @SerializedName("order_type")
    private String orderType;
    @SerializedName("order_type_img")
    private String orderTypeImg;
    /**
     * sn has no annotation, so the JSON key must be exactly sn.
     */
    private String sn;
    @SerializedName("tk_create_time")
    private String tkCreateTime;
    /**
     * tk_status is kept as a raw int code; this class does not map codes to states.
     */
    @SerializedName("tk_status")
    private int tkStatus;

    public String getCommissionFee() {
        return commissionFee;
    }

    public String getFirstReward() {
        return firstReward;
    }

    public String getId() {
        return id;
    }

    public int getIsShowFirstReward() {
        return isShowFirstReward;
    }

    public String getItemImg() {
        return itemImg;
    }

    public int getItemNum() {
        return itemNum;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderTypeImg() {
        return orderTypeImg;
    }

    public String getSn() {
        return sn;
    }

    public String getTkCreateTime() {
        return tkCreateTime;
    }

    public int getTkStatus() {
        return tkStatus;
    }

    public void setCommissionFee(String commissionFee) {
        this.commissionFee = commissionFee;
    }

    public void setFirstReward(String firstReward) {
        this.firstReward = firstReward;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsShowFirstReward(int isShowFirstReward) {
        this.isShowFirstReward = isShowFirstReward;
    }

    public void setItemImg(String itemImg) {
        this.itemImg = itemImg;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeImg(String orderTypeImg) {
        this.orderTypeImg = orderTypeImg;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTkCreateTime(String tkCreateTime) {
        this.tkCreateTime = tkCreateTime;
    }

    public void setTkStatus(int tkStatus) {
        this.tkStatus = tkStatus;
    }
}
