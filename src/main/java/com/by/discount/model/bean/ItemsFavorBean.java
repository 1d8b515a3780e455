/*
 * Holds one saved product row. Gson fills the annotated fields from snake_case keys, while id,
 * bonus and price bind to keys of the same name. Prices, rates, amounts and counts stay strings
 * exactly as sent, so nothing here parses or checks them. Getters and setters only read and
 * replace fields, and list-free state means a copy made by Java serialization shares nothing with
 * the source.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemsFavorBean implements Serializable {

    private String id;
    @SerializedName("plat_type")
    private int platType;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("shop_title")
    private String shopTitle;
    @SerializedName("goods_name")
    private String goodsName;
    @SerializedName("commission_rate")
    private String commissionRate;
    @SerializedName("plat_img")
    private String platImg;
    @SerializedName("pict_url")
    private String pictUrl;
    private String bonus;
    @SerializedName("coupon_amount")
    private String couponAmount;
    private String price;
    @SerializedName("end_money")
    private String endMoney;
    @SerializedName("sale_num")
    private String saleNum;
    @SerializedName("qrcode_url")
    private String qrcodeUrl;
    @SerializedName("is_give_reward")
    private int isGiveReward;
    /**
     * No key mapping, so the flag starts false and changes only through setSelect or a key spelled
     * isSelect. It is not transient, so Java serialization carries its current value along with
     * the server fields.
     */
    private boolean isSelect;

    public String getBonus() {
        return bonus;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getEndMoney() {
        return endMoney;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getId() {
        return id;
    }

    public int getIsGiveReward() {
        return isGiveReward;
    }

    public String getItemId() {
        return itemId;
    }

    public String getPictUrl() {
        return pictUrl;
    }

    public String getPlatImg() {
        return platImg;
    }

    public int getPlatType() {
        return platType;
    }

    public String getPrice() {
        return price;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setEndMoney(String endMoney) {
        this.endMoney = endMoney;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsGiveReward(int isGiveReward) {
        this.isGiveReward = isGiveReward;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPictUrl(String pictUrl) {
        this.pictUrl = pictUrl;
    }

    public void setPlatImg(String platImg) {
        this.platImg = platImg;
    }

    public void setPlatType(int platType) {
        this.platType = platType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

}
