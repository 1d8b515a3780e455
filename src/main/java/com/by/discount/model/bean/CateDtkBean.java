/*
 * Holds one category of a second catalogue shape: cid, name, image and a list of ChildCateDtkBean
 * sub-entries under child_cate, all read by Gson. The isSelect flag is not tied to a JSON key; it
 * starts false and only setSelect changes it.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CateDtkBean implements Serializable {

    /**
     * Left null when child_cate is missing from the JSON; each entry identifies itself by sub_cid
     * rather than cid.
     */
    @SerializedName("child_cate")
    private List<ChildCateDtkBean> childCate;
    @SerializedName("cid")
    private String cid;
    @SerializedName("img_url")
    private String imgUrl;
    private String name;
    private boolean isSelect;

    public List<ChildCateDtkBean> getChildCate() {
        return childCate;
    }

    public String getCid() {
        return cid;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChildCate(List<ChildCateDtkBean> childCate) {
        this.childCate = childCate;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
