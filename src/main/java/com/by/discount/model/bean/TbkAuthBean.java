/*
 * Holds an authorization state read from JSON by Gson: two URL strings and an int flag.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TbkAuthBean implements Serializable {
    @SerializedName("auth_url")
    private String authUrl;
    /**
     * An int, so a missing is_auth key reads as 0, and callers cannot tell a missing key from an
     * explicit 0.
     */
    @SerializedName("is_auth")
    private int isAuth;
    @SerializedName("mobile_short_url")
    private String mobileShortUrl;

    public String getAuthUrl() {
        return authUrl;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public String getMobileShortUrl() {
        return mobileShortUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setMobileShortUrl(String mobileShortUrl) {
        this.mobileShortUrl = mobileShortUrl;
    }
}
