/*
 * Holds five strings from a JSON response, read by Gson. Four of them use the snake_case keys in
 * their annotations, and lqUrl is read from the key lqUrl as written. Missing keys leave null.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 外卖二维码信息
 */
public class TakeoutBean implements Serializable {
    @SerializedName("kl_content")
    private String klContent;
    /**
     * With no annotation here, renaming this field changes the JSON key it reads.
     */
    private String lqUrl;
    @SerializedName("share_code")
    private String shareCode;
    @SerializedName("share_qrcode")
    private String shareQrcode;
    /**
     * Read from share_z_qrcode, a separate key from share_qrcode above, so the two values are
     * independent.
     */
    @SerializedName("share_z_qrcode")
    private String shareZQrcode;

    public String getKlContent() {
        return klContent;
    }

    public String getLqUrl() {
        return lqUrl;
    }

    public String getShareCode() {
        return shareCode;
    }

    public String getShareQrcode() {
        return shareQrcode;
    }

    public String getShareZQrcode() {
        return shareZQrcode;
    }

    public void setKlContent(String klContent) {
        this.klContent = klContent;
    }

    public void setLqUrl(String lqUrl) {
        this.lqUrl = lqUrl;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setShareQrcode(String shareQrcode) {
        this.shareQrcode = shareQrcode;
    }

    public void setShareZQrcode(String shareZQrcode) {
        this.shareZQrcode = shareZQrcode;
    }
}
