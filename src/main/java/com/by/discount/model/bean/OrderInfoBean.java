/*
 * Holds the full detail of one order as Gson decodes it: money, times, buyer and delivery data,
 * courier data, status and the purchased items. Each snake_case key maps to a camelCase field
 * through @SerializedName. A key missing from the response leaves its String or list null and its
 * int 0. Every field has a getter and a setter, and the piece count uses the camelCase accessor
 * getTotalPieces.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderInfoBean implements Serializable {

    @SerializedName("coupon_money")
    private String couponMoney;
    @SerializedName("shipping_fee")
    private String shippingFee;
    @SerializedName("pay_money")
    private String payMoney;
    private String money;
    private int status;
    /**
     * createTime, payTime, cTime and sendTime come from separate keys and stay unparsed strings.
     * No format is assumed here, so sorting or comparing them needs parsing by the caller.
     */
    @SerializedName("create_time")
    private String createTime;
    /**
     * Unannotated, so it is filled from the key desc.
     */
    private String desc;
    @SerializedName("pay_time")
    private String payTime;
    @SerializedName("c_time")
    private String cTime;
    /**
     * Read from the key total_pieces into an int. A missing key gives 0, and a JSON number outside
     * int range makes the Gson parse fail.
     */
    @SerializedName("total_pieces")
    private int totalPieces;
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("pay_name")
    private String payName;
    /**
     * Items use the same ItemsListBean type as OrderBean.itemsList; getItemsList returns the
     * stored list, not a copy.
     */
    @SerializedName("items_list")
    private List<ItemsListBean> itemsList;
    /**
     * The annotation repeats the field name, so removing it would not change the key that is read.
     */
    @SerializedName("address")
    private String address;
    /**
     * phoneNum holds the number as text, so leading zeros and symbols survive decoding.
     */
    @SerializedName("phone_num")
    private String phoneNum;
    @SerializedName("courier_name")
    private String courierName;
    @SerializedName("courier_num")
    private String courierNum;
    @SerializedName("send_time")
    private String sendTime;
    @SerializedName("status_text")
    private String statusText;

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getCTime() {
        return cTime;
    }

    public int getTotalPieces() {
        return totalPieces;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getPayName() {
        return payName;
    }

    public List<ItemsListBean> getItemsList() {
        return itemsList;
    }

    public String getAddress() {
        return address;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getCourierName() {
        return courierName;
    }

    public String getCourierNum() {
        return courierNum;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setCTime(String cTime) {
        this.cTime = cTime;
    }

    public void setTotalPieces(int totalPieces) {
        this.totalPieces = totalPieces;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setItemsList(List<ItemsListBean> itemsList) {
        this.itemsList = itemsList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public void setCourierNum(String courierNum) {
        this.courierNum = courierNum;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }


}
