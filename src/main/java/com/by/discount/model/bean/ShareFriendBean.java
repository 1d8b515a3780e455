/*
 * Holds a share payload: a qrcode string, a share_code string, an is_bind_wechat int and a list of
 * nested ListBean entries, each with id, title, desc, link and imgurl_text strings. Gson fills
 * both levels from JSON, and both are Serializable, so the payload can be serialized whole.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 二维码分享实体类
 **/

public class ShareFriendBean implements Serializable {

    /**
     * An int flag, so an absent key reads as 0 and cannot be told apart from an explicit 0.
     */
    @SerializedName("is_bind_wechat")
    private int isBindWechat;
    private String qrcode;
    @SerializedName("share_code")
    private String shareCode;
    /**
     * Null when the list key is absent and empty for an empty array; callers must allow for both.
     */
    private List<ListBean> list;

    public int getIsBindWechat() {
        return isBindWechat;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setIsBindWechat(int isBindWechat) {
        this.isBindWechat = isBindWechat;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    /**
     * Static nested, so Gson can build entries without an outer instance.
     */
    public static class ListBean implements Serializable {

        private String desc;
        private String id;
        @SerializedName("imgurl_text")
        private String imgurlText;
        private String link;
        private String title;

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public String getImgurlText() {
            return imgurlText;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgurlText(String imgurlText) {
            this.imgurlText = imgurlText;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
