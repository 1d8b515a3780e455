/*
 * Carries the values of one share request as plain strings, filled by Gson from JSON whose keys
 * come from the SerializedName annotations or, where there is none, from the field name itself. A
 * key missing from the JSON leaves its field null, and the whole object can be written out with
 * standard Java serialization.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 单品分享参数
 */
public class ShareItemsBean implements Serializable {
    private String desc;
    /**
     * Read from imgurl_text, not from a key that matches the Java name.
     */
    @SerializedName("imgurl_text")
    private String imgurlText;
    @SerializedName("items_id")
    private String itemsId;
    @SerializedName("items_url")
    private String itemsUrl;
    private String title;

    public String getDesc() {
        return desc;
    }

    public String getImgurlText() {
        return imgurlText;
    }

    public String getItemsId() {
        return itemsId;
    }

    public String getItemsUrl() {
        return itemsUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgurlText(String imgurlText) {
        this.imgurlText = imgurlText;
    }

    public void setItemsId(String itemsId) {
        this.itemsId = itemsId;
    }

    public void setItemsUrl(String itemsUrl) {
        this.itemsUrl = itemsUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
