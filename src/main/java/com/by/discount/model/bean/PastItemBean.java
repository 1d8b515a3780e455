/*
 * Decodes one item record: ids, image, price and money strings, and two coded pairs, status with
 * statusName and type with typeName. Gson maps the snake_case keys through @SerializedName.
 * Unannotated fields such as id, money, status and type are read from keys of the same names.
 * Missing keys leave Strings null and the int codes 0.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PastItemBean implements Serializable {

    /**
     * id and itemId come from different keys, id and item_id, and are kept apart; nothing here
     * relates them.
     */
    private String id;
    @SerializedName("coupon_money")
    private String couponMoney;
    @SerializedName("item_img")
    private String itemImg;
    @SerializedName("item_price")
    private String itemPrice;
    private String money;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("short_item_name")
    private String shortItemName;
    @SerializedName("status_name")
    private String statusName;
    /**
     * status and type are raw ints kept next to their name strings; the bean does not check that a
     * code and its name agree.
     */
    private int status;
    private int type;
    @SerializedName("supply_money")
    private String supplyMoney;
    @SerializedName("item_id")
    private String itemId;

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemImg() {
        return itemImg;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getMoney() {
        return money;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getShortItemName() {
        return shortItemName;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getStatus() {
        return status;
    }

    public String getSupplyMoney() {
        return supplyMoney;
    }

    public int getType() {
        return type;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemImg(String itemImg) {
        this.itemImg = itemImg;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setShortItemName(String shortItemName) {
        this.shortItemName = shortItemName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSupplyMoney(String supplyMoney) {
        this.supplyMoney = supplyMoney;
    }

    public void setType(int type) {
        this.type = type;
    }

}
