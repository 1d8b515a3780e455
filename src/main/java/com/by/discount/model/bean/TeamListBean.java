/*
 * Wraps a page of team members read by Gson: a count, a vip_num string and a list of TeamBean
 * entries.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 团队列表
 */
public class TeamListBean implements Serializable {
    private int count;
    @SerializedName("vip_num")
    private String vipNum;
    /**
     * Null, not empty, when the JSON has no list key, so iterate only after a null check.
     */
    private List<TeamBean> list;

    public int getCount() {
        return count;
    }

    public List<TeamBean> getList() {
        return list;
    }

    public String getVipNum() {
        return vipNum;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<TeamBean> list) {
        this.list = list;
    }

    public void setVipNum(String vipNum) {
        this.vipNum = vipNum;
    }

}
