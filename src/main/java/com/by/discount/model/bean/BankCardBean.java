/*
 * Gson-mapped bank card entry with bank_name, bank_num, card_type and id, all strings.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankCardBean implements Serializable {

    @SerializedName("bank_name")
    private String bankName;
    /**
     * bankNum is a String, so the value is kept exactly as sent, including leading zeros and any
     * non-digit characters.
     */
    @SerializedName("bank_num")
    private String bankNum;
    @SerializedName("card_type")
    private String cardType;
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

    public void setId(String id) {
        this.id = id;
    }
}
