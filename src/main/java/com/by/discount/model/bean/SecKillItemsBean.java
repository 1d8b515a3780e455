/*
 * Describes one entry of a SecKill item list as Gson reads it from JSON, with snake_case keys
 * mapped onto camelCase fields. Prices, times and most flags stay as strings, while isRobEmpty,
 * soldNum and totalAmount are ints that default to 0 when their keys are absent. Apart from plain
 * accessors, the only logic is toString, which prints all nineteen fields.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SecKillItemsBean implements Serializable {

    private String bonus;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("click_url")
    private String clickUrl;
    @SerializedName("coupon_amount")
    private String couponAmount;
    private String discount;
    @SerializedName("end_money")
    private String endMoney;
    @SerializedName("end_time")
    private String endTime;
    /**
     * hasBeenRobbed is a string while soldNum and totalAmount are ints, so mixing them in
     * arithmetic needs a parse first.
     */
    @SerializedName("has_been_robbed")
    private String hasBeenRobbed;
    /**
     * An int flag read straight from is_rob_empty; absent means 0, the same as an explicit 0.
     */
    @SerializedName("is_rob_empty")
    private int isRobEmpty;
    @SerializedName("item_id")
    private String itemId;
    private String completed;
    @SerializedName("pic_url")
    private String picUrl;
    @SerializedName("reserve_price")
    private String reservePrice;
    /**
     * sold_num and total_amount are plain ints; a share such as 30 of 120 becomes 25 percent only
     * once the caller divides, since nothing here relates them.
     */
    @SerializedName("sold_num")
    private int soldNum;
    @SerializedName("start_time")
    private String startTime;
    private String title;
    @SerializedName("total_amount")
    private int totalAmount;
    @SerializedName("user_images")
    private String userImages;
    /**
     * Kept as text like reservePrice, so "59.90" and "99.00" must be parsed before the 39.10 gap
     * can be found.
     */
    @SerializedName("zk_final_price")
    private String zkFinalPrice;

    public String getBonus() {
        return bonus;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getCompleted() {
        return completed;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getEndMoney() {
        return endMoney;
    }

    /**
     * startTime and endTime are strings, so ordering or comparing them needs the caller to parse a
     * format this class does not define.
     */
    public String getEndTime() {
        return endTime;
    }

    public String getHasBeenRobbed() {
        return hasBeenRobbed;
    }

    public int getIsRobEmpty() {
        return isRobEmpty;
    }

    public String getItemId() {
        return itemId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public String getUserImages() {
        return userImages;
    }

    public String getZkFinalPrice() {
        return zkFinalPrice;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEndMoney(String endMoney) {
        this.endMoney = endMoney;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHasBeenRobbed(String hasBeenRobbed) {
        this.hasBeenRobbed = hasBeenRobbed;
    }

    /**
     * Setters store values unchecked, negative counts included.
     */
    public void setIsRobEmpty(int isRobEmpty) {
        this.isRobEmpty = isRobEmpty;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public void setSoldNum(int soldNum) {
        this.soldNum = soldNum;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserImages(String userImages) {
        this.userImages = userImages;
    }

    public void setZkFinalPrice(String zkFinalPrice) {
        this.zkFinalPrice = zkFinalPrice;
    }

    /**
     * Builds one line listing all nineteen fields in a fixed order that differs from the
     * declaration order, wrapping strings in single quotes and printing ints bare, so a null
     * string shows as 'null'. For title Cup and totalAmount 100 the text starts
     * SecKillItemsBean{title='Cup', totalAmount=100, and ends with the completed value and a
     * closing brace.
     */
    @Override
    public String toString() {
        return "SecKillItemsBean{" +
                "title='" + title + '\'' +
                ", totalAmount=" + totalAmount +
                ", clickUrl='" + clickUrl + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", zkFinalPrice='" + zkFinalPrice + '\'' +
                ", endTime='" + endTime + '\'' +
                ", soldNum=" + soldNum +
                ", startTime='" + startTime + '\'' +
                ", reservePrice='" + reservePrice + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", itemId='" + itemId + '\'' +
                ", discount='" + discount + '\'' +
                ", hasBeenRobbed='" + hasBeenRobbed + '\'' +
                ", isRobEmpty=" + isRobEmpty +
                ", endMoney='" + endMoney + '\'' +
                ", couponAmount='" + couponAmount + '\'' +
                ", bonus='" + bonus + '\'' +
                ", userImages='" + userImages + '\'' +
                ", completed='" + completed + '\'' +
                '}';
    }
}
