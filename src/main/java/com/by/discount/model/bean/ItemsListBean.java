/*
 * Holds one line of a product listing: an image string, a title, an int count and a price string,
 * each bound by Gson from its key. imgurl_text is the only renamed key. A missing pieces key reads
 * as 0, and missing strings stay null.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemsListBean implements Serializable {

    @SerializedName("imgurl_text")
    private String imgurlText;
    private String title;
    private int pieces;
    private String price;

    public String getImgurlText() {
        return imgurlText;
    }

    public int getPieces() {
        return pieces;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public void setImgurlText(String imgurlText) {
        this.imgurlText = imgurlText;
    }

    public void setPieces(int pieces) {
        this.pieces = pieces;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
