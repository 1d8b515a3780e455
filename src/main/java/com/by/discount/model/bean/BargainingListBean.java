/*
 * Gson-mapped holder of a BargainingBean list and an int is_complete flag.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BargainingListBean implements Serializable {

    @SerializedName("is_complete")
    private int                   isComplete;
    /**
     * list is null when its key is missing or null, so check it before iterating; an empty array
     * gives an empty list.
     */
    private List<BargainingBean> list;

    public int getIsComplete() {
        return isComplete;
    }

    public List<BargainingBean> getList() {
        return list;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setList(List<BargainingBean> list) {
        this.list = list;
    }
}
