/*
 * Gson-mapped holder of a banner_text string and a list of HomeItemsBean; because it is
 * Serializable, every HomeItemsBean in the list must be Serializable too for Java serialization of
 * the whole object to succeed.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ActivityListBean implements Serializable {

    @SerializedName("banner_text")
    private String bannerText;
    private List<HomeItemsBean> list;

    public String getBannerText() {
        return bannerText;
    }

    public List<HomeItemsBean> getList() {
        return list;
    }

    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }

    public void setList(List<HomeItemsBean> list) {
        this.list = list;
    }
}
