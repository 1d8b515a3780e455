/*
 * Gson-mapped detail for one bargain: goods name and image, bargain_price, price and
 * min_bargain_price, sales, sur_rate, a min_share_num count, order and goods status codes with
 * text, nick_name, headimgurl, and surtime with its show flag. Status codes and flags are ints;
 * every amount and text is a String, so numeric use of those needs parsing.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BargainHelpBean implements Serializable {

    /**
     * Status and flag ints default to 0 when their keys are absent, so a sent 0 cannot be told
     * apart from a missing value.
     */
    @SerializedName("bargain_goods_status")
    private int    bargainGoodsStatus;
    @SerializedName("bargain_id")
    private String bargainId;
    @SerializedName("bargain_price")
    private String bargainPrice;
    private String bargainRule;
    @SerializedName("bargain_user_id")
    private String bargainUserId;
    @SerializedName("goods_img")
    private String goodsImg;
    @SerializedName("goods_name")
    private String goodsName;
    private String headimgurl;
    /**
     * isShowSurtime and surtime arrive from separate keys; the bean does not tie them together, so
     * whether to show surtime is left to the caller.
     */
    @SerializedName("is_show_surtime")
    private int    isShowSurtime;
    @SerializedName("min_bargain_price")
    private String minBargainPrice;
    /**
     * minShareNum is an int, so a fractional or non-numeric min_share_num value makes Gson parsing
     * fail rather than being rounded.
     */
    @SerializedName("min_share_num")
    private int    minShareNum;
    @SerializedName("nick_name")
    private String nickName;
    /**
     * orderStatus holds the code and orderStatusText the text from order_status_text; both are
     * filled independently, and the bean does not map one to the other.
     */
    @SerializedName("order_status")
    private int    orderStatus;
    @SerializedName("order_status_text")
    private String orderStatusText;
    /**
     * price, sales and sur_rate are plain strings, so numeric use needs parsing and a null check.
     */
    private String price;
    private String sales;
    @SerializedName("sur_rate")
    private String surRate;
    /**
     * surtime is an int, so a value above 2147483647 fails to parse; nothing in this class counts
     * it down after parsing.
     */
    private int    surtime;

    public int getBargainGoodsStatus() {
        return bargainGoodsStatus;
    }

    public String getBargainId() {
        return bargainId;
    }

    public String getBargainPrice() {
        return bargainPrice;
    }

    public String getBargainRule() {
        return bargainRule;
    }

    public String getBargainUserId() {
        return bargainUserId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getIsShowSurtime() {
        return isShowSurtime;
    }

    public String getMinBargainPrice() {
        return minBargainPrice;
    }

    public int getMinShareNum() {
        return minShareNum;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public String getPrice() {
        return price;
    }

    public String getSales() {
        return sales;
    }

    public String getSurRate() {
        return surRate;
    }

    public int getSurtime() {
        return surtime;
    }

    public void setBargainGoodsStatus(int bargainGoodsStatus) {
        this.bargainGoodsStatus = bargainGoodsStatus;
    }

    public void setBargainId(String bargainId) {
        this.bargainId = bargainId;
    }

    public void setBargainPrice(String bargainPrice) {
        this.bargainPrice = bargainPrice;
    }

    public void setBargainRule(String bargainRule) {
        this.bargainRule = bargainRule;
    }

    public void setBargainUserId(String bargainUserId) {
        this.bargainUserId = bargainUserId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setIsShowSurtime(int isShowSurtime) {
        this.isShowSurtime = isShowSurtime;
    }

    public void setMinBargainPrice(String minBargainPrice) {
        this.minBargainPrice = minBargainPrice;
    }

    public void setMinShareNum(int minShareNum) {
        this.minShareNum = minShareNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setSurRate(String surRate) {
        this.surRate = surRate;
    }

    public void setSurtime(int surtime) {
        this.surtime = surtime;
    }
}
