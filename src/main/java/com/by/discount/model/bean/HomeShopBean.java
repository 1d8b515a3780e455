/*
 * Groups the parts of one home response: two lists and one single IndexItemBean, plus a list of
 * HomeItemsBean, each bound by Gson to its snake_case key. A key missing from the JSON leaves its
 * field null rather than an empty list, so readers must check before iterating.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeShopBean implements Serializable {
    @SerializedName("ad_banner_list")
    private List<IndexItemBean> adBannerList;


    /**
     * A single object, not a list, so the JSON value under ad_explosion must be an object for Gson
     * to fill it.
     */
    @SerializedName("ad_explosion")
    private IndexItemBean adExplosion;
    @SerializedName("ad_search_list")
    private List<IndexItemBean> adSearchList;
    @SerializedName("selected_list")
    private List<HomeItemsBean> selectedList;

    public List<IndexItemBean> getAdBannerList() {
        return adBannerList;
    }

    public IndexItemBean getAdExplosion() {
        return adExplosion;
    }

    public List<IndexItemBean> getAdSearchList() {
        return adSearchList;
    }

    public List<HomeItemsBean> getSelectedList() {
        return selectedList;
    }

    public void setAdBannerList(List<IndexItemBean> adBannerList) {
        this.adBannerList = adBannerList;
    }

    public void setAdExplosion(IndexItemBean adExplosion) {
        this.adExplosion = adExplosion;
    }

    public void setAdSearchList(List<IndexItemBean> adSearchList) {
        this.adSearchList = adSearchList;
    }

    public void setSelectedList(List<HomeItemsBean> selectedList) {
        this.selectedList = selectedList;
    }
}
