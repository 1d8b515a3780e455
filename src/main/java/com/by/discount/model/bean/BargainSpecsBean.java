/*
 * Gson-mapped spec option of a bargain item, with bargain_id, specs_id, specs_name, price, stock
 * and small_img_text, plus an isSelect flag that is changed through setSelect.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BargainSpecsBean implements Serializable {

    @SerializedName("bargain_id")
    private String  bargainId;
    private String  price;
    @SerializedName("small_img_text")
    private String  smallImgText;
    @SerializedName("specs_id")
    private String  specsId;
    @SerializedName("specs_name")
    private String  specsName;
    /**
     * stock is an int, so a missing key reads as 0 and cannot be told apart from a stock of zero.
     */
    private int     stock;
    /**
     * isSelect has no annotation, so Gson also reads and writes it under the key isSelect and
     * leaves it false when that key is absent. Its accessors are isSelect() and setSelect(), so
     * tools that follow bean naming see a property named select.
     */
    private boolean isSelect;

    public String getBargainId() {
        return bargainId;
    }

    public String getPrice() {
        return price;
    }

    public String getSmallImgText() {
        return smallImgText;
    }

    public String getSpecsId() {
        return specsId;
    }

    public String getSpecsName() {
        return specsName;
    }

    public int getStock() {
        return stock;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBargainId(String bargainId) {
        this.bargainId = bargainId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSmallImgText(String smallImgText) {
        this.smallImgText = smallImgText;
    }

    public void setSpecsId(String specsId) {
        this.specsId = specsId;
    }

    public void setSpecsName(String specsName) {
        this.specsName = specsName;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
