/*
 * Gson maps banner_list to bannerList. The getter returns null, not an empty list, when the key is
 * missing.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The lines that the zero-price page rolls through its text switcher.
 */
public class NoticeFreeBean {

    @SerializedName("banner_list")
    private List<String> bannerList;

    public List<String> getBannerList() {
        return bannerList;
    }
}
