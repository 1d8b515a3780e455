/*
 * Gson-mapped entry holding a c_date string, content, headimgurl, nick_name and an img_list of
 * strings.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BargainComBean implements Serializable {

    /**
     * The field is cDate, so its accessors are getCDate and setCDate; Gson still finds it through
     * the c_date key.
     */
    @SerializedName("c_date")
    private String cDate;
    private String content;
    private String headimgurl;
    @SerializedName("nick_name")
    private String nickName;
    /**
     * imgList is null, not empty, when img_list is missing or null, so callers must check it
     * before iterating; an empty JSON array gives an empty list.
     */
    @SerializedName("img_list")
    private List<String> imgList;

    public String getCDate() {
        return cDate;
    }

    public String getContent() {
        return content;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getNickName() {
        return nickName;
    }

    public void setCDate(String cDate) {
        this.cDate = cDate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
