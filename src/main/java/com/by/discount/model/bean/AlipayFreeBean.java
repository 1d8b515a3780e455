/*
 * Gson-mapped response pairing an int is_blind_alipay flag with a nested AlipayBean that holds
 * account, id and real_name; both classes are Serializable and hold only strings and ints, so the
 * whole object can go through Java serialization.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlipayFreeBean implements Serializable {

    private AlipayBean alipay;
    @SerializedName("is_blind_alipay")
    private int        isBlindAlipay;

    public AlipayBean getAlipay() {
        return alipay;
    }

    public int getIsBlindAlipay() {
        return isBlindAlipay;
    }

    public void setAlipay(AlipayBean alipay) {
        this.alipay = alipay;
    }

    public void setIsBlindAlipay(int isBlindAlipay) {
        this.isBlindAlipay = isBlindAlipay;
    }

    /**
     * Static nested class, so Gson can build it without an outer instance; the outer alipay field
     * stays null when the alipay key is missing or null.
     */
    public static class AlipayBean implements Serializable {

        private String account;
        private String id;
        @SerializedName("real_name")
        private String realName;

        public String getAccount() {
            return account;
        }

        public String getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }

}
