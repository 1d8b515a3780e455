/*
 * Computes and holds, for one instalment option, the fee, the amount per period and the total as
 * two-decimal strings, plus a selection flag.
 */
package com.by.discount.model.bean;

import com.by.discount.util.StringUtils;

import java.io.Serializable;

/**
 * 分期弹窗的分期数
 */
public class StageItemBean implements Serializable {
    private int stageNum;//期数
    private double percent;
    private String stageMoney;//每期的钱
    private String total;//总钱
    private String fee;//手续费
    private boolean isSelect;//是否选中

    /**
     * Works out every amount once, here. The fee per period is percent × price / stageNum, rounded
     * to two places, and the total is then built from that rounded fee. Example: price "100", 3
     * periods and percent 0.01 give fee 0.3333 → "0.33", result 0.33×3+100 = 100.99, stageMoney
     * "33.66" and total "100.99". stageNum must be above zero because it is a divisor.
     */
    public StageItemBean(String couponMoneyDetail,int stageNum,double percent){
        double finalPrice = StringUtils.toDouble(couponMoneyDetail);
        this.stageNum = stageNum;
        this.percent = percent;

        fee = String.format("%.2f",percent*finalPrice/stageNum);
        double result = StringUtils.toDouble(fee)*stageNum+finalPrice;
        stageMoney = String.format("%.2f",result/stageNum);
        total = String.format("%.2f",result);
    }

    public String getFee() {
        return fee;
    }

    public String getStageMoney() {
        return stageMoney;
    }

    public int getStageNum() {
        return stageNum;
    }

    public String getTotal() {
        return total;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStageMoney(String stageMoney) {
        this.stageMoney = stageMoney;
    }

    /**
     * Changes only the count; fee, stageMoney and total keep the values computed in the
     * constructor.
     */
    public void setStageNum(int stageNum) {
        this.stageNum = stageNum;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
