/*
 * Pairs a SecKillBean held in the field named date with a list of SecKillItemsBean entries, both
 * filled by Gson by field name.
 */
package com.by.discount.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 关于Seckill数据表
 **/

public class SecKillHomeBean implements Serializable {

    private SecKillBean date;
    private List<SecKillItemsBean> list;

    public SecKillBean getDate() {
        return date;
    }

    public List<SecKillItemsBean> getList() {
        return list;
    }

    public void setDate(SecKillBean date) {
        this.date = date;
    }

    public void setList(List<SecKillItemsBean> list) {
        this.list = list;
    }

}
