/*
 * Models a second home-page JSON payload bound by Gson: a red_dot value held as a string plus five
 * lists of entries. Four of the lists share one element type, IndexItemBean, so the objects under
 * those keys must all have one shape, while jinxuan_cate has its own element type. Each getter and
 * setter passes its value through unchanged, and any list is null when its key is absent.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeIndexNewBean implements Serializable {

    /**
     * A String here, while HomeIndexBean maps the same key to an int. Gson accepts a JSON number
     * into a String as its text, so 3 arrives as "3".
     */
    @SerializedName("red_dot")
    private String redDot;
    @SerializedName("banner_list")
    private List<IndexItemBean> bannerList;
    @SerializedName("jinxuan_cate")
    private List<JinXuanCateBean> jinxuanCate;
    @SerializedName("ad_banner")
    private List<IndexItemBean> adBanner;
    @SerializedName("log_list")
    private List<IndexItemBean> logList;
    @SerializedName("extend_banner")
    private List<IndexItemBean> extendBanner;

    public String getRedDot() {
        return redDot;
    }

    public void setRedDot(String redDot) {
        this.redDot = redDot;
    }

    public List<IndexItemBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<IndexItemBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<JinXuanCateBean> getJinxuanCate() {
        return jinxuanCate;
    }

    public void setJinxuanCate(List<JinXuanCateBean> jinxuanCate) {
        this.jinxuanCate = jinxuanCate;
    }

    public List<IndexItemBean> getAdBanner() {
        return adBanner;
    }

    public void setAdBanner(List<IndexItemBean> adBanner) {
        this.adBanner = adBanner;
    }

    public List<IndexItemBean> getLogList() {
        return logList;
    }

    public void setLogList(List<IndexItemBean> logList) {
        this.logList = logList;
    }

    public List<IndexItemBean> getExtendBanner() {
        return extendBanner;
    }

    public void setExtendBanner(List<IndexItemBean> extendBanner) {
        this.extendBanner = extendBanner;
    }

}
