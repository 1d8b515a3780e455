/*
 * Carries title, content, logoImg and shareUrl strings for sharing. None has @SerializedName, so
 * under Gson's default naming the JSON keys must be camelCase, such as logoImg and shareUrl,
 * unlike the snake_case keys other beans map explicitly.
 */
package com.by.discount.model.bean;

import java.io.Serializable;

/**
 * 分享防封链接
 **/

public class ShareFreeBean implements Serializable {
    private String title;
    private String content;
    private String logoImg;
    private String shareUrl;

    public String getContent() {
        return content;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
