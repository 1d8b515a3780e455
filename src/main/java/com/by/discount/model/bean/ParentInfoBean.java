/*
 * Decodes a parent user's avatar URL, nickname and account string, and toString renders all three
 * as one line of text.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParentInfoBean implements Serializable {
    /**
     * Unannotated, so it is filled from the key headimgurl exactly as spelled.
     */
    private String headimgurl;
    @SerializedName("nick_name")
    private String nickname;
    @SerializedName("wechat_account")
    private String wechatAccount;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getWechatAccount() {
        return wechatAccount;
    }

    public void setWechatAccount(String wechatAccount) {
        this.wechatAccount = wechatAccount;
    }

    @Override
    public String toString() {
        // Null fields print as the word null inside quotes, e.g. nickname='null', so this output
        // cannot tell an absent key from the literal text "null".
        return "ParentInfoBean{" +
                "headimgurl='" + headimgurl + '\'' +
                ", nickname='" + nickname + '\'' +
                ", wechatAccount='" + wechatAccount + '\'' +
                '}';
    }
}
