/*
 * Holds a like count, kept as the raw string under like_num, and an int status that reads 0 when
 * its key is absent.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LikeBean implements Serializable {
    @SerializedName("like_num")
    private String likeNum;
    private int status;

    public String getLikeNum() {
        return likeNum;
    }

    public int getStatus() {
        return status;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
