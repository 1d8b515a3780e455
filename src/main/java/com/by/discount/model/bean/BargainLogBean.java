/*
 * Gson-mapped record with headimgurl, nick_name and a price string.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BargainLogBean implements Serializable {

    private String headimgurl;
    @SerializedName("nick_name")
    private String nickName;
    /**
     * price keeps the server's text; summing or comparing several records requires parsing each
     * price and handling null when the key is missing.
     */
    private String price;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPrice() {
        return price;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
