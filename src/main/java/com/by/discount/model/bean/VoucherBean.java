/*
 * Describes one voucher as Gson parses it from JSON: the amount, expiry text, id, numeric status
 * with its display text, and a tag with its id. Fields with @SerializedName take their JSON key
 * from the annotation, and the rest are matched by their field name; all values are read and
 * written unchanged through the getters and setters.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VoucherBean implements Serializable {
    /**
     * The annotation holds the exact JSON key, which is spelled differently from the field name;
     * Gson matches on this key, so it must be left as the data spells it.
     */
    @SerializedName("coupon_moeny")
    private String couponMoney;
    @SerializedName("e_time_str")
    private String eTimeStr;
    /**
     * Fields without an annotation, such as id, status and tag, are filled only from a JSON key
     * with exactly the same name.
     */
    private String id;
    /**
     * The status is the only non-String field, so a missing key leaves it at 0 rather than null.
     */
    private int status;
    @SerializedName("status_text")
    private String statusText;
    private String tag;

    @SerializedName("tag_id")
    private String tagId;

    public String getCouponMoney() {
        return couponMoney;
    }

    /**
     * The accessor names use a capital E even though the field begins with a lowercase e.
     */
    public String getETimeStr() {
        return eTimeStr;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getTag() {
        return tag;
    }

    public String getTagId() {
        return tagId;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setETimeStr(String eTimeStr) {
        this.eTimeStr = eTimeStr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
}
