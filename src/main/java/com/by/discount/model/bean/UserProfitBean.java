/*
 * Holds a user's profit summary as Gson fills it from a JSON object, one field per key named in
 * its @SerializedName annotation, and hands the values back unchanged through plain getters and
 * setters. Every value is kept as a String, including the paid counts and the balance, so callers
 * must parse them before doing arithmetic. Implementing Serializable lets a whole instance be
 * passed through Java serialization, for example as an Intent extra.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A key that is absent from the JSON leaves its field null, and no field has a default value, so
 * callers must check for null before parsing or showing a value.
 */
public class UserProfitBean implements Serializable {
    /**
     * Gson matches on the annotation string and not on the field name, so a field can be renamed
     * freely, but the quoted key must stay exactly as the JSON spells it.
     */
    @SerializedName("instruction_url")
    private String instructionUrl;
    /**
     * The profit fields come in pairs, one "js" and one "paid" value for each period: last month,
     * this month, today and yesterday.
     */
    @SerializedName("lmonth_js_pre_profit")
    private String lmonthJsPreProfit;
    @SerializedName("lmonth_paid_pre_profit")
    private String lmonthPaidPreProfit;
    @SerializedName("tmonth_js_pre_profit")
    private String tmonthJsPreProfit;
    @SerializedName("tmonth_paid_pre_profit")
    private String tmonthPaidPreProfit;
    @SerializedName("today_js_pre_profit")
    private String todayJsPreProfit;
    /**
     * This is a count, but it is carried as text just like the amounts; for example, "3" has to be
     * turned into 3 with Integer.parseInt before it can be compared or summed.
     */
    @SerializedName("today_paid_num")
    private String todayPaidNum;
    @SerializedName("today_paid_pre_profit")
    private String todayPaidPreProfit;
    /**
     * The balance is stored as the raw server text and is never checked or rounded here.
     */
    @SerializedName("user_balance")
    private String userBalance;
    @SerializedName("yesterday_js_pre_profit")
    private String yesterdayJsPreProfit;
    @SerializedName("yesterday_paid_num")
    private String yesterdayPaidNum;
    @SerializedName("yesterday_paid_pre_profit")
    private String yesterdayPaidPreProfit;

    /**
     * Each getter returns the stored reference as it is, so it gives back null for any key the
     * response did not carry.
     */
    public String getInstructionUrl() {
        return instructionUrl;
    }

    public String getLmonthJsPreProfit() {
        return lmonthJsPreProfit;
    }

    public String getLmonthPaidPreProfit() {
        return lmonthPaidPreProfit;
    }

    public String getTmonthJsPreProfit() {
        return tmonthJsPreProfit;
    }

    public String getTmonthPaidPreProfit() {
        return tmonthPaidPreProfit;
    }

    public String getTodayJsPreProfit() {
        return todayJsPreProfit;
    }

    public String getTodayPaidNum() {
        return todayPaidNum;
    }

    public String getTodayPaidPreProfit() {
        return todayPaidPreProfit;
    }

    public String getUserBalance() {
        return userBalance;
    }

    public String getYesterdayJsPreProfit() {
        return yesterdayJsPreProfit;
    }

    public String getYesterdayPaidNum() {
        return yesterdayPaidNum;
    }

    public String getYesterdayPaidPreProfit() {
        return yesterdayPaidPreProfit;
    }

    /**
     * Each setter replaces one field and does no validation, so code that builds an instance by
     * hand can leave any field null or unparsable.
     */
    public void setInstructionUrl(String instructionUrl) {
        this.instructionUrl = instructionUrl;
    }

    public void setLmonthJsPreProfit(String lmonthJsPreProfit) {
        this.lmonthJsPreProfit = lmonthJsPreProfit;
    }

    public void setLmonthPaidPreProfit(String lmonthPaidPreProfit) {
        this.lmonthPaidPreProfit = lmonthPaidPreProfit;
    }

    public void setTmonthJsPreProfit(String tmonthJsPreProfit) {
        this.tmonthJsPreProfit = tmonthJsPreProfit;
    }

    public void setTmonthPaidPreProfit(String tmonthPaidPreProfit) {
        this.tmonthPaidPreProfit = tmonthPaidPreProfit;
    }

    public void setTodayJsPreProfit(String todayJsPreProfit) {
        this.todayJsPreProfit = todayJsPreProfit;
    }

    public void setTodayPaidNum(String todayPaidNum) {
        this.todayPaidNum = todayPaidNum;
    }

    public void setTodayPaidPreProfit(String todayPaidPreProfit) {
        this.todayPaidPreProfit = todayPaidPreProfit;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }

    public void setYesterdayJsPreProfit(String yesterdayJsPreProfit) {
        this.yesterdayJsPreProfit = yesterdayJsPreProfit;
    }

    public void setYesterdayPaidNum(String yesterdayPaidNum) {
        this.yesterdayPaidNum = yesterdayPaidNum;
    }

    public void setYesterdayPaidPreProfit(String yesterdayPaidPreProfit) {
        this.yesterdayPaidPreProfit = yesterdayPaidPreProfit;
    }
}
