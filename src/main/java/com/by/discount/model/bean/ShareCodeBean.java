/*
 * Holds the three strings for a custom share code, headimg, nick_name and title, as Gson reads
 * them from JSON; only nickName needs @SerializedName, since the other two match their keys.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 自定义二维码信息
 **/
public class ShareCodeBean implements Serializable {

    private String headimg;
    @SerializedName("nick_name")
    private String nickName;
    private String title;

    public String getHeadimg() {
        return headimg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTitle() {
        return title;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
