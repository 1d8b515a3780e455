/*
 * Holds one product entry as Gson reads it from JSON. Annotated fields bind to snake_case keys,
 * and the rest bind to keys spelled like the field. Money and count values such as price,
 * original, bonus and sales stay as raw strings, so nothing here parses or rounds them and readers
 * get exactly what was sent. Each getter returns the stored value or reference unchanged, and each
 * setter replaces it.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeItemsBean implements Serializable {

    @SerializedName("items_id")
    private String itemsId;
    @SerializedName("imgurl_text")
    private String imgurlText;
    private String bonus;
    @SerializedName("is_give_reward")
    private int isGiveReward;
    private String title;
    private String original;
    private String price;
    private String sales;
    @SerializedName("tag_arr")
    private List<String> tagArr;
    @SerializedName("corner_mark")
    private int cornerMark;
    private String id;
    
    public String getBonus() {
        return bonus;
    }

    public int getCornerMark() {
        return cornerMark;
    }

    public String getId() {
        return id;
    }

    public String getImgurlText() {
        return imgurlText;
    }

    public int getIsGiveReward() {
        return isGiveReward;
    }

    public String getItemsId() {
        return itemsId;
    }

    public String getOriginal() {
        return original;
    }

    public String getPrice() {
        return price;
    }

    public String getSales() {
        return sales;
    }

    public List<String> getTagArr() {
        return tagArr;
    }

    public String getTitle() {
        return title;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setCornerMark(int cornerMark) {
        this.cornerMark = cornerMark;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgurlText(String imgurlText) {
        this.imgurlText = imgurlText;
    }

    public void setIsGiveReward(int isGiveReward) {
        this.isGiveReward = isGiveReward;
    }

    public void setItemsId(String itemsId) {
        this.itemsId = itemsId;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setTagArr(List<String> tagArr) {
        this.tagArr = tagArr;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
