/*
 * Carries one record's order number, amount, two time strings, a list of reason strings and a list
 * of ItemsListBean entries, all filled by Gson from JSON. Amounts and times stay as text, and no
 * link between them is checked here.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 返款记录
 **/

public class RefundBean implements Serializable {
    /**
     * Two separate time keys, c_time and create_time, are both mapped; the class does not relate
     * them, so either may be null on its own.
     */
    @SerializedName("c_time")
    private String cTime;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("items_list")
    private List<ItemsListBean> itemsList;
    private String money;
    @SerializedName("order_no")
    private String orderNo;
    private List<String> reason;

    public String getCTime() {
        return cTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<ItemsListBean> getItemsList() {
        return itemsList;
    }

    public String getMoney() {
        return money;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<String> getReason() {
        return reason;
    }

    public void setCTime(String cTime) {
        this.cTime = cTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setItemsList(List<ItemsListBean> itemsList) {
        this.itemsList = itemsList;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setReason(List<String> reason) {
        this.reason = reason;
    }
}
