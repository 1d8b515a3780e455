/*
 * Wraps the single banner_list key of a response as a list of IndexItemBean. The list is null if
 * the key is missing.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyBannerBean implements Serializable {
    @SerializedName("banner_list")
    private List<IndexItemBean> bannerList;

    public List<IndexItemBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<IndexItemBean> bannerList) {
        this.bannerList = bannerList;
    }
}
