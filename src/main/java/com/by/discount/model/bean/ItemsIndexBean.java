/*
 * Holds one index response: banner and activity lists, two image strings, and a nested product
 * grid, each bound by Gson to its key. Absent keys leave fields null.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ItemsIndexBean implements Serializable {
    @SerializedName("banner_list")
    private List<IndexItemBean> bannerList;

    @SerializedName("activity_list")
    private List<ActivityPropBean> activityList;

    @SerializedName("hot_rec_img")
    private String hotRecImg;
    @SerializedName("select_rec_img")
    private String selectRecImg;

    /**
     * Bound to the JSON key list, which must be an array of arrays. For example, [[a,b],[c]]
     * becomes two inner lists of sizes 2 and 1, with each element read as a HomeItemsBean.
     */
    private List<List<HomeItemsBean>> list;

    public List<ActivityPropBean> getActivityList() {
        return activityList;
    }

    public List<IndexItemBean> getBannerList() {
        return bannerList;
    }

    public String getHotRecImg() {
        return hotRecImg;
    }

    public List<List<HomeItemsBean>> getList() {
        return list;
    }

    public String getSelectRecImg() {
        return selectRecImg;
    }

    public void setActivityList(List<ActivityPropBean> activityList) {
        this.activityList = activityList;
    }

    public void setBannerList(List<IndexItemBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setHotRecImg(String hotRecImg) {
        this.hotRecImg = hotRecImg;
    }

    public void setList(List<List<HomeItemsBean>> list) {
        this.list = list;
    }

    public void setSelectRecImg(String selectRecImg) {
        this.selectRecImg = selectRecImg;
    }

}
