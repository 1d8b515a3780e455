/*
 * Maps one cart row from the server's JSON through Gson, with @SerializedName linking each
 * snake_case key, such as items_title or shipping_fee, to a camelCase field. Amounts stay as text,
 * as the sample price "5.00" shows, so price and shippingFee must be parsed into numbers before
 * they are multiplied by pieces or summed.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CartBean implements Serializable {

    /**
     * car_id : 21
     * items_id : 109
     * items_title : 海洋饼干
     * pieces : 5
     * price : 5.00
     * specs_id : 0
     * specs_img :
     * specs_name : 官方标配
     */

    @SerializedName("car_id")
    private String carId;
    @SerializedName("items_id")
    private String itemsId;
    @SerializedName("items_img")
    private String itemsImg;
    @SerializedName("items_title")
    private String itemsTitle;
    /**
     * pieces is an int: a missing key leaves it at 0, and a value Gson cannot read as a number
     * makes the whole row fail to parse.
     */
    private int pieces;
    private String price;
    @SerializedName("specs_id")
    private String specsId;
    @SerializedName("specs_img")
    private String specsImg;
    @SerializedName("specs_name")
    private String specsName;
    @SerializedName("shipping_fee")
    private String shippingFee;
    private boolean isSelect;

    public String getCarId() {
        return carId;
    }

    public String getItemsId() {
        return itemsId;
    }

    public String getItemsImg() {
        return itemsImg;
    }

    public String getItemsTitle() {
        return itemsTitle;
    }

    public int getPieces() {
        return pieces;
    }

    public String getPrice() {
        return price;
    }

    public String getShippingFee() { return shippingFee; }

    public String getSpecsId() {
        return specsId;
    }

    public String getSpecsImg() {
        return specsImg;
    }

    public String getSpecsName() {
        return specsName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setItemsId(String itemsId) {
        this.itemsId = itemsId;
    }

    public void setItemsImg(String itemsImg) {
        this.itemsImg = itemsImg;
    }

    public void setItemsTitle(String itemsTitle) {
        this.itemsTitle = itemsTitle;
    }

    public void setPieces(int pieces) {
        this.pieces = pieces;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShippingFee(String shippingFee) { this.shippingFee = shippingFee; }

    public void setSpecsId(String specsId) {
        this.specsId = specsId;
    }

    public void setSpecsImg(String specsImg) {
        this.specsImg = specsImg;
    }

    public void setSpecsName(String specsName) {
        this.specsName = specsName;
    }
}
