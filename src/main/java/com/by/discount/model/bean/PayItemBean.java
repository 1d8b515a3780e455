/*
 * Decodes one payment option: an id, a channel name, keywords, a log string and an OtherConfBean
 * with link strings and a status string, plus a boolean selection flag. OtherConfBean is a
 * non-static inner class, so each instance belongs to an enclosing PayItemBean.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 **************************************************
 * @类名：PayItemBean
 * @功能：支付方式
 **************************************************
 */

public class PayItemBean implements Serializable {

    /**
     * Unannotated, so Gson reads it from a key named isSelect and leaves it false when the key is
     * absent. The accessors follow the boolean bean pattern: isSelect() reads the flag and
     * setSelect(boolean) writes it.
     */
    private boolean isSelect;//是否选择

    @SerializedName("pay_id")
    private String payId;
    @SerializedName("channel_name")
    private String channelName;
    private String keywords;
    @SerializedName("other_conf")
    private OtherConfBean otherConf;
    @SerializedName("pay_log")
    private String payLog;

    public String getPayId() {
        return payId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getKeywords() {
        return keywords;
    }

    public OtherConfBean getOtherConf() {
        return otherConf;
    }

    public String getPayLog() {
        return payLog;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setOtherConf(OtherConfBean otherConf) {
        this.otherConf = otherConf;
    }

    public void setPayLog(String payLog) {
        this.payLog = payLog;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Each instance holds a hidden reference to its enclosing PayItemBean, and Java serialization
     * of an instance also writes that outer object.
     */
    public class OtherConfBean implements Serializable {

        @SerializedName("hints_link")
        private String hintsLink;
        @SerializedName("agreement_link")
        private String agreementLink;
        @SerializedName("pay_link")
        private String payLink;
        /**
         * Kept as a String, so any check on it compares text, not a number.
         */
        @SerializedName("fenqi_status")
        private String fenqiStatus;

        public String getHintsLink() {
            return hintsLink;
        }

        public String getAgreementLink() {
            return agreementLink;
        }

        public String getPayLink() {
            return payLink;
        }

        public String getFenqiStatus() {
            return fenqiStatus;
        }

        public void setHintsLink(String hintsLink) {
            this.hintsLink = hintsLink;
        }

        public void setAgreementLink(String agreementLink) {
            this.agreementLink = agreementLink;
        }

        public void setPayLink(String payLink) {
            this.payLink = payLink;
        }

        public void setFenqiStatus(String fenqiStatus) {
            this.fenqiStatus = fenqiStatus;
        }
    }
}
