/*
 * Holds one shop record as six strings, each read by Gson from the snake_case JSON key named in
 * its annotation. Renaming a Java field therefore does not change the wire format, but editing an
 * annotation does. No field is checked or converted, and a missing key gives null.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 店铺
 */
public class ShopBean implements Serializable {
    @SerializedName("pict_url")
    private String pictUrl;
    @SerializedName("seller_id")
    private String sellerId;
    @SerializedName("seller_nick")
    private String sellerNick;
    @SerializedName("shop_title")
    private String shopTitle;
    /**
     * shop_type is kept as a string, so callers must compare it as text, not as a number.
     */
    @SerializedName("shop_type")
    private String shopType;
    @SerializedName("shop_url")
    private String shopUrl;

    public String getPictUrl() {
        return pictUrl;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSellerNick() {
        return sellerNick;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public String getShopType() {
        return shopType;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setPictUrl(String pictUrl) {
        this.pictUrl = pictUrl;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerNick(String sellerNick) {
        this.sellerNick = sellerNick;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }
}
