/*
 * Decodes progress toward partner status: four rate strings in a nested FourBenefitsBean, an int
 * finish flag, and the required and reached counts as strings. Gson maps the snake_case keys
 * through @SerializedName; a missing is_finish key leaves 0.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PartnerBean implements Serializable {

    @SerializedName("four_benefits")
    private FourBenefitsBean fourBenefits;
    @SerializedName("is_finish")
    private int isFinish;//是否满足成为合伙人条件
    /**
     * taskNum and nowNum are Strings, so a progress figure needs parsing first: nowNum "2" and
     * taskNum "4" parse to 2 of 4. A non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    @SerializedName("task_num")
    private String taskNum;
    @SerializedName("now_num")
    private String nowNum;//已满足条件个数

    public FourBenefitsBean getFourBenefits() {
        return fourBenefits;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public String getTaskNum() {
        return taskNum;
    }

    public String getNowNum() {
        return nowNum;
    }

    public void setFourBenefits(FourBenefitsBean fourBenefits) {
        this.fourBenefits = fourBenefits;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public void setTaskNum(String taskNum) {
        this.taskNum = taskNum;
    }

    public void setNowNum(String nowNum) {
        this.nowNum = nowNum;
    }

    /**
     * Static nested holder for rate1 to rate4, filled from keys of the same names; the values stay
     * as text.
     */
    public static class FourBenefitsBean implements Serializable {

        private String rate1;
        private String rate2;
        private String rate3;
        private String rate4;

        public String getRate1() {
            return rate1;
        }

        public String getRate2() {
            return rate2;
        }

        public String getRate3() {
            return rate3;
        }

        public String getRate4() {
            return rate4;
        }

        public void setRate1(String rate1) {
            this.rate1 = rate1;
        }

        public void setRate2(String rate2) {
            this.rate2 = rate2;
        }

        public void setRate3(String rate3) {
            this.rate3 = rate3;
        }

        public void setRate4(String rate4) {
            this.rate4 = rate4;
        }
    }

}
