/*
 * Groups figures about a shop task read from JSON: six strings and one nested object, all filled
 * by Gson. The nested ThreeBenefitsBean is parsed from the three_benefits sub-object and must
 * itself be Serializable, or serializing the outer object fails with NotSerializableException.
 * Values that look numeric stay strings, so callers must parse them.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 店铺处理信息
 */
public class ShopTaskBean implements Serializable {
    @SerializedName("puid_num1")
    private String puidNum1;
    @SerializedName("puid_num2")
    private String puidNum2;
    @SerializedName("standard_num1")
    private String standardNum1;
    @SerializedName("standard_num2")
    private String standardNum2;
    @SerializedName("standard_profit30")
    private String standardProfit30;
    /**
     * Null when the JSON has no three_benefits object, so check it before reading the benefits.
     */
    @SerializedName("three_benefits")
    private ThreeBenefitsBean threeBenefits;
    /**
     * Has no annotation, so Gson reads it from the key userDayProfit30 exactly as spelled, unlike
     * the snake_case keys above.
     */
    private String userDayProfit30;

    public String getPuidNum1() {
        return puidNum1;
    }

    public String getPuidNum2() {
        return puidNum2;
    }

    public String getStandardNum1() {
        return standardNum1;
    }

    public String getStandardNum2() {
        return standardNum2;
    }

    public String getStandardProfit30() {
        return standardProfit30;
    }

    public ThreeBenefitsBean getThreeBenefits() {
        return threeBenefits;
    }

    public String getUserDayProfit30() {
        return userDayProfit30;
    }

    public void setPuidNum1(String puidNum1) {
        this.puidNum1 = puidNum1;
    }

    public void setPuidNum2(String puidNum2) {
        this.puidNum2 = puidNum2;
    }

    public void setStandardNum1(String standardNum1) {
        this.standardNum1 = standardNum1;
    }

    public void setStandardNum2(String standardNum2) {
        this.standardNum2 = standardNum2;
    }

    public void setStandardProfit30(String standardProfit30) {
        this.standardProfit30 = standardProfit30;
    }

    public void setThreeBenefits(ThreeBenefitsBean threeBenefits) {
        this.threeBenefits = threeBenefits;
    }

    public void setUserDayProfit30(String userDayProfit30) {
        this.userDayProfit30 = userDayProfit30;
    }

    /**
     * Static, so Gson can build it without an instance of the outer class; its three fields match
     * the keys benefits1 to benefits3 by name.
     */
    public static class ThreeBenefitsBean implements Serializable {
        private String benefits1;
        private String benefits2;
        private String benefits3;

        public String getBenefits1() {
            return benefits1;
        }

        public String getBenefits2() {
            return benefits2;
        }

        public String getBenefits3() {
            return benefits3;
        }

        public void setBenefits1(String benefits1) {
            this.benefits1 = benefits1;
        }

        public void setBenefits2(String benefits2) {
            this.benefits2 = benefits2;
        }

        public void setBenefits3(String benefits3) {
            this.benefits3 = benefits3;
        }
    }
}
