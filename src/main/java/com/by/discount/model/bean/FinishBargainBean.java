package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One finished bargain in the rolling list: who finished it and which goods.
 */
public class FinishBargainBean {

    private String headimgurl;
    @SerializedName("nick_name")
    private String nickName;
    private String title;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTitle() {
        return title;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
