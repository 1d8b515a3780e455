/*
 * Holds one sub-category inside a CateDtkBean's child_cate list: its image, name and sub_cid, all
 * strings read by Gson, with name matched by its own field name.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChildCateDtkBean implements Serializable {

    @SerializedName("img_url")
    private String imgUrl;
    private String name;
    @SerializedName("sub_cid")
    private String subCid;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getSubCid() {
        return subCid;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubCid(String subCid) {
        this.subCid = subCid;
    }
}
