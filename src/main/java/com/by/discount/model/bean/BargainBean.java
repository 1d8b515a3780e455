/*
 * Gson-mapped bargain item holding bargain_id, title, price, current_price, sales and three
 * image-related strings, each filled from a snake_case key via @SerializedName or from a key equal
 * to the field name.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BargainBean implements Serializable {

    @SerializedName("bargain_id")
    private String bargainId;
    /**
     * currentPrice and price come from different keys and are both strings; comparing them
     * requires parsing, and either one is null when its key is absent.
     */
    @SerializedName("current_price")
    private String currentPrice;
    /**
     * image, images_text and imgurl_text are three independent keys; the bean does not derive any
     * of them from another.
     */
    private String image;
    @SerializedName("images_text")
    private String imagesText;
    @SerializedName("imgurl_text")
    private String imgurlText;
    private String price;
    private String sales;
    private String title;

    public String getBargainId() {
        return bargainId;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getImage() {
        return image;
    }

    public String getImagesText() {
        return imagesText;
    }

    public String getImgurlText() {
        return imgurlText;
    }

    public String getPrice() {
        return price;
    }

    public String getSales() {
        return sales;
    }

    public String getTitle() {
        return title;
    }

    public void setBargainId(String bargainId) {
        this.bargainId = bargainId;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImagesText(String imagesText) {
        this.imagesText = imagesText;
    }

    public void setImgurlText(String imgurlText) {
        this.imgurlText = imgurlText;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
