/*
 * Gson reads nick_name into nickName and title under its own name; either stays null when the
 * server leaves it out.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One finished bargain in the rolling list: who finished it and which goods.
 */
public class FinishBargainBean {

    @SerializedName("nick_name")
    private String nickName;
    private String title;

    public String getNickName() {
        return nickName;
    }

    public String getTitle() {
        return title;
    }
}
