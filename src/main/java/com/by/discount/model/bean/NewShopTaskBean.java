/*
 * Decodes a shop task response into two lists: benefit entries of the type imported from
 * ShopTaskBean, and upgrade tasks of type UpgradeTaskBean.
 */
package com.by.discount.model.bean;

import com.by.discount.model.bean.ShopTaskBean.ThreeBenefitsBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewShopTaskBean implements Serializable {

    @SerializedName("three_benefits")
    private List<ThreeBenefitsBean> threeBenefits;
    /**
     * Read from the JSON key spelled ungrade_task; the annotation must keep that exact spelling
     * for the list to be filled.
     */
    @SerializedName("ungrade_task")
    private List<UpgradeTaskBean> upgradeTask;

    public List<ThreeBenefitsBean> getThreeBenefits() {
        return threeBenefits;
    }

    public List<UpgradeTaskBean> getUpgradeTask() {
        return upgradeTask;
    }

    public void setThreeBenefits(List<ThreeBenefitsBean> threeBenefits) {
        this.threeBenefits = threeBenefits;
    }

    public void setUpgradeTask(List<UpgradeTaskBean> upgradeTask) {
        this.upgradeTask = upgradeTask;
    }

}
