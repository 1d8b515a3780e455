/*
 * Holds one task entry read by Gson from JSON: a title, a detail text and an is_finish flag.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpgradeTaskBean implements Serializable {
    private String detail;
    /**
     * An int flag, so a missing is_finish key reads as 0, the same as an explicit 0.
     */
    @SerializedName("is_finish")
    private int isFinish;
    private String title;

    public String getDetail() {
        return detail;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public String getTitle() {
        return title;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
