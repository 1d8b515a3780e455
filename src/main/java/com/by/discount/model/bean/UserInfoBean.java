/*
 * Holds a user's profile read by Gson from JSON, including two nested objects: a ParentInfoBean
 * from parent_info and a CountProfitBean from count_profit. Most fields map to snake_case keys
 * through their annotations, while headimgurl and tel are read from keys spelled like the field.
 * toString gives one line with every field, and the nested objects appear through their own
 * toString.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfoBean implements Serializable {
    /**
     * Null when parent_info is absent, because a nested object is built only when its JSON object
     * is present.
     */
    @SerializedName("parent_info")
    private ParentInfoBean parentInfo;
    @SerializedName("count_profit")
    private CountProfitBean countProfit;

    @SerializedName("open_id")
    private String openId;
    @SerializedName("nick_name")
    private String nickName;

    @SerializedName("wechat_account")
    private String wechatAccount;
    /**
     * userLevel is an int and reads as 0 when its key is missing, while userLevelName stays null
     * in that case.
     */
    @SerializedName("user_level")
    private int userLevel;
    @SerializedName("user_level_name")
    private String userLevelName;

    @SerializedName("share_code")
    private String shareCode;
    private String headimgurl;
    /**
     * tel and tel_hide are read from two separate keys, and this class derives neither from the
     * other.
     */
    private String tel;
    @SerializedName("gift_rule_url")
    private String giftRuleUrl;
    @SerializedName("tel_hide")
    private String telHide;
    /**
     * team_num is kept as a string here but as an int in TeamBean, so values from the two classes
     * need converting before they are compared.
     */
    @SerializedName("team_num")
    private String teamNum;
    /**
     * level_expire_date is kept as the raw string sent, and no date parsing happens here.
     */
    @SerializedName("level_expire_date")
    private String levelExpireDate;

    public CountProfitBean getCountProfit() {
        return countProfit;
    }

    public String getGiftRuleUrl() {
        return giftRuleUrl;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getLevelExpireDate() {
        return levelExpireDate;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public ParentInfoBean getParentInfo() {
        return parentInfo;
    }

    public String getShareCode() {
        return shareCode;
    }

    public String getTeamNum() {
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

    public String getWechatAccount() {
        return wechatAccount;
    }

    public void setCountProfit(CountProfitBean countProfit) {
        this.countProfit = countProfit;
    }

    public void setGiftRuleUrl(String giftRuleUrl) {
        this.giftRuleUrl = giftRuleUrl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setLevelExpireDate(String levelExpireDate) {
        this.levelExpireDate = levelExpireDate;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setParentInfo(ParentInfoBean parentInfo) {
        this.parentInfo = parentInfo;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setTeamNum(String teamNum) {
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

    public void setWechatAccount(String wechatAccount) {
        this.wechatAccount = wechatAccount;
    }

    /**
     * Joins every field in declaration order, and null fields print as null. The nested beans
     * print through their own toString, which shows the default type@hash form if they do not
     * override it.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "parentInfo=" + parentInfo +
                ", countProfit=" + countProfit +
                ", openId='" + openId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", wechatAccount='" + wechatAccount + '\'' +
                ", userLevel=" + userLevel +
                ", userLevelName='" + userLevelName + '\'' +
                ", shareCode='" + shareCode + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", tel='" + tel + '\'' +
                ", telHide='" + telHide + '\'' +
                ", teamNum='" + teamNum + '\'' +
                ", levelExpireDate='" + levelExpireDate + '\'' +
                '}';
    }
}
