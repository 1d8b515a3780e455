/*
 * Describes one team member as read by Gson from JSON: profile strings, two phone fields, a level
 * given both as an int and as a display name, and int counters. headimgurl and tel have no
 * annotations and are read from keys spelled like the field; all other fields come from snake_case
 * keys.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Used as the element type of the list inside TeamListBean.
 */
public class TeamBean implements Serializable {

    private String headimgurl;

    @SerializedName("user_level")
    private int userLevel;
    @SerializedName("user_level_name")
    private String userLevelName;
    @SerializedName("team_num")
    private int teamNum;
    @SerializedName("reg_date")
    private String regDate;
    @SerializedName("open_id")
    private String openId;
    /**
     * tel and tel_hide are two separate values; this class does not derive one from the other.
     */
    private String tel;
    @SerializedName("tel_hide")
    private String telHide;
    /**
     * An int, so a missing is_auth key reads as 0.
     */
    @SerializedName("is_auth")
    private int isAuth;

    @SerializedName("team_note")
    private String teamNote;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public String getOpenId() {
        return openId;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getTeamNote() {
        return teamNote;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public String getTel() {
        return tel;
    }

    public String getTelHide() {
        return telHide;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUserLevelName() {
        return userLevelName;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setTeamNote(String teamNote) {
        this.teamNote = teamNote;
    }

    public void setTeamNum(int teamNum) {
        this.teamNum = teamNum;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTelHide(String telHide) {
        this.telHide = telHide;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserLevelName(String userLevelName) {
        this.userLevelName = userLevelName;
    }
}
