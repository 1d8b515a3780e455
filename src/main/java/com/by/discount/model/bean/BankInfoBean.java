/*
 * Gson-mapped bank details with the same name, number, card type and id keys as BankCardBean, plus
 * a day_limit value.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankInfoBean implements Serializable {

    @SerializedName("bank_name")
    private String bankName;
    @SerializedName("bank_num")
    private String bankNum;
    @SerializedName("card_type")
    private String cardType;
    /**
     * dayLimit is a String, so whatever amount or text the server sends is kept unchanged and must
     * be parsed before it is compared with a sum; a missing key leaves it null.
     */
    @SerializedName("day_limit")
    private String dayLimit;
    private String id;

    public String getBankName() {
        return bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getCardType() {
        return cardType;
    }

    public String getDayLimit() {
        return dayLimit;
    }

    public String getId() {
        return id;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDayLimit(String dayLimit) {
        this.dayLimit = dayLimit;
    }

    public void setId(String id) {
        this.id = id;
    }
}
