/*
 * Holds one response of money totals, balances, a title, a link and two int flags as Gson reads
 * it. total_money, total_yield_money and is_auth use renamed keys, and the rest bind by field
 * name. All amounts stay strings as sent, so nothing here parses, adds or rounds them.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LylcDataBean implements Serializable {

    @SerializedName("total_money")
    private String totalMoney;
    @SerializedName("total_yield_money")
    private String totalYieldMoney;
    /**
     * status and isAuth are ints, so an absent key gives 0, which cannot be told apart from a sent
     * 0. A non-numeric value makes Gson fail the whole parse.
     */
    private int status;
    private String wallet;
    private String finance;
    private String money;
    private String title;
    private String link;
    @SerializedName("is_auth")
    private int isAuth;

    public String getFinance() {
        return finance;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public String getLink() {
        return link;
    }

    public String getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getTotalYieldMoney() {
        return totalYieldMoney;
    }

    public String getWallet() {
        return wallet;
    }

    public void setFinance(String finance) {
        this.finance = finance;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTotalYieldMoney(String totalYieldMoney) {
        this.totalYieldMoney = totalYieldMoney;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
