/*
 * Holds one category tile from JSON: a cate_id, title, desc and two image values, imgurl and
 * imgurl_text, all strings set by Gson with no checks.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 推广学院页面分类item数据
 **/

public class SchoolCateBean implements Serializable {
    /**
     * Kept as text, so no numeric parse can fail here; an absent key leaves it null.
     */
    @SerializedName("cate_id")
    private String cateId;
    private String desc;
    private String imgurl;
    @SerializedName("imgurl_text")
    private String imgurlText;
    private String title;

    public String getCateId() {
        return cateId;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getImgurlText() {
        return imgurlText;
    }

    public String getTitle() {
        return title;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setImgurlText(String imgurlText) {
        this.imgurlText = imgurlText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
