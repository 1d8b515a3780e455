/*
 * Holds one entry of a CateBean's child_cate list, with the same id, image, material id, position
 * key, remark and title as that type but no nested list and no selection flag. Gson maps the three
 * snake_case keys through @SerializedName and matches id, remark and title by their field names;
 * absent keys leave fields null.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChildCateBean implements Serializable {

    private String id;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("material_id")
    private String materialId;
    @SerializedName("position_key")
    private String positionKey;
    private String remark;
    private String title;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getPositionKey() {
        return positionKey;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setPositionKey(String positionKey) {
        this.positionKey = positionKey;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
