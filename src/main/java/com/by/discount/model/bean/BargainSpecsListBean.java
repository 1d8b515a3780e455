/*
 * Gson-mapped holder of a bargain_user_id, a list of BargainSpecsBean options and an int step.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BargainSpecsListBean implements Serializable {

    @SerializedName("bargain_user_id")
    private String                  bargainUserId;
    /**
     * list is null when its key is missing, so check it before indexing; each element carries its
     * own isSelect flag, and this holder keeps none.
     */
    private List<BargainSpecsBean> list;
    private int                     step;//0 : 规划 1：选择规则 2：地址 3：支付

    public String getBargainUserId() {
        return bargainUserId;
    }

    public List<BargainSpecsBean> getList() {
        return list;
    }

    public int getStep() {
        return step;
    }

    public void setBargainUserId(String bargainUserId) {
        this.bargainUserId = bargainUserId;
    }

    public void setList(List<BargainSpecsBean> list) {
        this.list = list;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
