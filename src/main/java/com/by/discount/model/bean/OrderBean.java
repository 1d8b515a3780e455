/*
 * Carries one row of an order list as Gson decodes it: amounts and times as strings, status codes
 * as ints, and the order's items as a list of ItemsListBean. Snake_case keys map to fields through
 * @SerializedName. Missing keys leave the Strings and the list null and the ints 0, so a status of
 * 0 cannot be told apart from an absent one. Getters hand back the stored references, so a caller
 * shares the items list with the bean.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 **************************************************
 * @类名：OrderBean
 * @功能：订单列表
 **************************************************
 */

public class OrderBean implements Serializable {

    /**
     * The money fields are strings as sent; nothing here parses or rounds them, or relates one to
     * another.
     */
    @SerializedName("coupon_money")
    private String couponMoney;
    @SerializedName("shipping_fee")
    private String shippingFee;
    @SerializedName("pay_money")
    private String payMoney;
    private String money;
    private int status;
    @SerializedName("c_time")
    private String cTime;
    /**
     * The annotation repeats the field name. The accessors keep the underscore, getTotal_pieces
     * and setTotal_pieces, unlike the camelCase accessors around them.
     */
    @SerializedName("total_pieces")
    private int total_pieces;
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("courier_num")
    private String courierNum;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("items_list")
    private List<ItemsListBean> itemsList;
    @SerializedName("status_text")
    private String statusText;
    /**
     * The three int codes below are kept raw and get no range check; each is 0 when its key is
     * missing.
     */
    @SerializedName("order_type")
    private int orderType;//订单类型
    @SerializedName("order_type_status")
    private int orderTypeStatus;//类型状态
    @SerializedName("refund_status")
    private int refundStatus;//退款状态
    /**
     * Unannotated, so it is read from the key logistics as a plain string.
     */
    private String logistics;//物流链接

    public String getCouponMoney() {
        return couponMoney;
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

    public String getCTime() {
        return cTime;
    }

    public int getTotal_pieces() {
        return total_pieces;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCourierNum() {
        return courierNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<ItemsListBean> getItemsList() {
        return itemsList;
    }

    public String getStatusText() {
        return statusText;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getOrderTypeStatus() {
        return orderTypeStatus;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getLogistics() {
        return logistics;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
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

    public void setCTime(String cTime) {
        this.cTime = cTime;
    }

    public void setTotal_pieces(int total_pieces) {
        this.total_pieces = total_pieces;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setCourierNum(String courierNum) {
        this.courierNum = courierNum;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setItemsList(List<ItemsListBean> itemsList) {
        this.itemsList = itemsList;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeStatus(int orderTypeStatus) {
        this.orderTypeStatus = orderTypeStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

}
