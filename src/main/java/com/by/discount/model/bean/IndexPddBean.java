/*
 * Carries three lists from one response: banners and labels use IndexItemBean, while categories
 * use JinXuanCateBean, each bound by Gson to its snake_case key. A missing key leaves that list
 * null. Getters return the stored list itself, not a copy, so edits through them change the bean.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IndexPddBean implements Serializable {
    @SerializedName("banner_list")
    private List<IndexItemBean> bannerList;
    @SerializedName("label_list")
    private List<IndexItemBean> labelList;
    @SerializedName("cate_list")
    private List<JinXuanCateBean> cateList;


    public List<IndexItemBean> getBannerList() {
        return bannerList;
    }

    public List<JinXuanCateBean> getCateList() {
        return cateList;
    }

    public List<IndexItemBean> getLabelList() {
        return labelList;
    }

    public void setBannerList(List<IndexItemBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setCateList(List<JinXuanCateBean> cateList) {
        this.cateList = cateList;
    }

    public void setLabelList(List<IndexItemBean> labelList) {
        this.labelList = labelList;
    }
}
