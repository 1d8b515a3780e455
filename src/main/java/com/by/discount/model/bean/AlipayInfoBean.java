/*
 * Gson-mapped account summary with alipay_account, real_name and tel, together with balance,
 * plat_balance, plat_text and text, all kept as strings.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlipayInfoBean implements Serializable {

    @SerializedName("alipay_account")
    private String alipayAccount;
    /**
     * Balances are strings, so they keep whatever number format the server sends and must be
     * parsed before arithmetic; a null or blank value fails BigDecimal or Double parsing.
     */
    private String balance;
    @SerializedName("plat_balance")
    private String platBalance;
    @SerializedName("plat_text")
    private String platText;
    @SerializedName("real_name")
    private String realName;
    private String tel;
    private String text;

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getBalance() {
        return balance;
    }

    public String getPlatBalance() {
        return platBalance;
    }

    public String getPlatText() {
        return platText;
    }

    public String getRealName() {
        return realName;
    }

    public String getTel() {
        return tel;
    }

    public String getText() {
        return text;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setPlatBalance(String platBalance) {
        this.platBalance = platBalance;
    }

    public void setPlatText(String platText) {
        this.platText = platText;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setText(String text) {
        this.text = text;
    }
}
