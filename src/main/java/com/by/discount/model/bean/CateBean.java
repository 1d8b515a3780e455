/*
 * Describes one category with its image, material id, position key, remark and title, plus a
 * nested list of ChildCateBean entries parsed from the child_cate key. Fields are filled by Gson,
 * so a key missing from the response leaves its field null. isSelect has no annotation and keeps
 * false until setSelect is called.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CateBean implements Serializable {

    /**
     * Null, not an empty list, when child_cate is absent, so callers must check before iterating.
     */
    @SerializedName("child_cate")
    private List<ChildCateBean> childCate;
    private String id;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("material_id")
    private String materialId;
    @SerializedName("position_key")
    private String positionKey;
    private String remark;
    private String title;
    private boolean isSelect;

    public List<ChildCateBean> getChildCate() {
        return childCate;
    }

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

    public boolean isSelect() {
        return isSelect;
    }

    public void setChildCate(List<ChildCateBean> childCate) {
        this.childCate = childCate;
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

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
