/*
 * Holds one category entry read by Gson: title by its own name, and material_id and sub_title
 * through annotations. Each field is a string that stays null when its key is missing, and
 * IndexPddBean holds a list of these.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JinXuanCateBean implements Serializable {

    private String title;
    @SerializedName("material_id")
    private String materialId;
    @SerializedName("sub_title")
    private String subTitle;

    public String getMaterialId() {
        return materialId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
