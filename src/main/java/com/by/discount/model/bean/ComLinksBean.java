/*
 * Gathers configured links and flags into one Gson-parsed object: help, privacy, about,
 * registration, copy-explanation and navigation URLs as strings, a navigation name, a new_home
 * string, and the quick and status ints. A missing key leaves a string null and an int 0, so an
 * explicit 0 cannot be told apart from an absent flag.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComLinksBean implements Serializable {

    /**
     * nav_name : 地址导航
     * quick : 1
     */

    @SerializedName("copy_explain_link")
    private String copyExplainLink;
    @SerializedName("nav_link")
    private String navLink;
    @SerializedName("nav_name")
    private String navName;
    @SerializedName("help_link")
    private String helpLink;
    @SerializedName("privacy_link")
    private String privacyLink;
    @SerializedName("about_link")
    private String aboutLink;
    @SerializedName("reg_link")
    private String regLink;
    /**
     * quick has no annotation and is matched by its own name; the sample shows the value 1.
     */
    private int quick;
    /**
     * The JSON key is spelled app_staus; the annotation must keep that exact spelling for
     * appStatus to be filled, otherwise it silently stays 0.
     */
    @SerializedName("app_staus")
    private int appStatus;
    @SerializedName("new_home")
    private String newHome;

    public String getAboutLink() {
        return aboutLink;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public String getCopyExplainLink() {
        return copyExplainLink;
    }

    public String getHelpLink() {
        return helpLink;
    }

    public String getNavLink() {
        return navLink;
    }

    public String getNavName() {
        return navName;
    }

    public String getNewHome() {
        return newHome;
    }

    public String getPrivacyLink() {
        return privacyLink;
    }

    public int getQuick() {
        return quick;
    }

    public String getRegLink() {
        return regLink;
    }

    public void setAboutLink(String aboutLink) {
        this.aboutLink = aboutLink;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public void setCopyExplainLink(String copyExplainLink) {
        this.copyExplainLink = copyExplainLink;
    }

    public void setHelpLink(String helpLink) {
        this.helpLink = helpLink;
    }

    public void setNavLink(String navLink) {
        this.navLink = navLink;
    }

    public void setNavName(String navName) {
        this.navName = navName;
    }

    public void setNewHome(String newHome) { this.newHome = newHome; }

    public void setPrivacyLink(String privacyLink) {
        this.privacyLink = privacyLink;
    }

    public void setQuick(int quick) {
        this.quick = quick;
    }

    public void setRegLink(String regLink) {
        this.regLink = regLink;
    }
}
