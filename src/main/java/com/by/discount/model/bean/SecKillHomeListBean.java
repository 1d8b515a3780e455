/*
 * Holds a count_down int and a list of SecKillHomeBean groups, so the full tree runs from this
 * list to each group's item list.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 秒杀倒计时 开启or 下一场
 **/

public class SecKillHomeListBean implements Serializable {

    /**
     * An int, so a missing key reads as 0.
     */
    @SerializedName("count_down")
    private int countDown;
    private List<SecKillHomeBean> list;

    public int getCountDown() {
        return countDown;
    }

    public List<SecKillHomeBean> getList() {
        return list;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setList(List<SecKillHomeBean> list) {
        this.list = list;
    }
}
