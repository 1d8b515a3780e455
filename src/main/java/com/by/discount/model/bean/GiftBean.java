/*
 * Holds one gift or product entry as Gson parses it: title and amounts as strings, several int
 * codes, image and detail data in both string and list forms, tags under four keys, two
 * timestamps, an admin name and two recommendation fields. Missing keys leave strings and lists
 * null and ints 0. There is no logic beyond accessors, so every conversion, such as turning price
 * and original into numbers or choosing between banner_img_text and banner_img_json, is left to
 * callers.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GiftBean implements Serializable {

    private String id;

    private String title;

    /**
     * An int code read from corner_mark; no values are defined for it here, and a missing key
     * gives 0.
     */
    @SerializedName("corner_mark")
    private int cornerMark;

    @SerializedName("imgurl_text")
    private String imgurlText;

    @SerializedName("back_img")
    private String backImg;

    /**
     * item_type and is_stage are int codes like corner_mark: absent keys read as 0 and no named
     * constants exist for their values.
     */
    @SerializedName("item_type")
    private int itemType;

    @SerializedName("is_stage")
    private int isStage;

    /**
     * Amounts such as share_reward, price and original stay as text, so the server's formatting
     * reaches callers untouched and arithmetic needs parsing.
     */
    @SerializedName("share_reward")
    private String shareReward;

    /**
     * price and original are separate strings; a difference such as "8.00" minus "5.00" giving
     * 3.00 only exists after both are parsed.
     */
    private String price;

    private String original;

    private String sales;

    @SerializedName("banner_img_text")
    private String bannerImgText;

    /**
     * A List<String>, so Gson expects a JSON array at banner_img_json; if the server sends a plain
     * string there, parsing the whole GiftBean fails with a JsonSyntaxException. The same holds
     * for items_details_json, tag_json, tag_arr and tag_arrs.
     */
    @SerializedName("banner_img_json")
    private List<String> bannerImgJson;

    /**
     * banner_img, banner_img_text and banner_img_json are separate fields; nothing here keeps them
     * in step, so each reflects only what its own key carried.
     */
    @SerializedName("banner_img")
    private String bannerImg;

    @SerializedName("items_details_text")
    private String itemsDetailsText;

    @SerializedName("items_details")
    private String itemsDetails;

    @SerializedName("items_details_json")
    private List<String> itemsDetailsJson;

    private String weight;

    private String tag;

    /**
     * An int, so an absent status key is indistinguishable from status 0.
     */
    private int status;

    /**
     * c_time and u_time stay as the server's strings and are never parsed here.
     */
    @SerializedName("c_time")
    private String cTime;

    @SerializedName("u_time")
    private String uTime;

    @SerializedName("hot_rec")
    private String hotRec;

    @SerializedName("select_rec")
    private String selectRec;

    @SerializedName("admin_name")
    private String adminName;

    /**
     * The three tag lists and the tag string come from four different keys and are stored
     * separately; an empty JSON array gives an empty list, a missing key gives null.
     */
    @SerializedName("tag_json")
    private List<String> tagJson;

    @SerializedName("tag_arr")
    private List<String> tagArr;

    @SerializedName("tag_arrs")
    private List<String> tagArrs;

    public String getAdminName() { return adminName; }

    public String getBackImg() {
        return backImg;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public List<String> getBannerImgJson() {
        return bannerImgJson;
    }

    public String getBannerImgText() {
        return bannerImgText;
    }

    public String getCTime() {
        return cTime;
    }

    public int getCornerMark() {
        return cornerMark;
    }

    public String getHotRec() { return hotRec; }

    public String getId() {
        return id;
    }

    public String getImgurlText() {
        return imgurlText;
    }

    public int getIsStage() {
        return isStage;
    }

    public int getItemType() {
        return itemType;
    }

    public String getItemsDetails() {
        return itemsDetails;
    }

    public List<String> getItemsDetailsJson() {
        return itemsDetailsJson;
    }

    public String getItemsDetailsText() {
        return itemsDetailsText;
    }

    public String getOriginal() {
        return original;
    }

    public String getPrice() {
        return price;
    }

    public String getSales() {
        return sales;
    }

    public String getSelectRec() { return selectRec; }

    public String getShareReward() {
        return shareReward;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public List<String> getTagArr() {
        return tagArr;
    }

    public List<String> getTagArrs() {
        return tagArrs;
    }

    public List<String> getTagJson() { return tagJson; }

    public String getTitle() {
        return title;
    }

    public String getUTime() {
        return uTime;
    }

    public String getWeight() {
        return weight;
    }

    public void setAdminName(String adminName) { this.adminName = adminName; }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setBannerImgJson(List<String> bannerImgJson) {
        this.bannerImgJson = bannerImgJson;
    }

    public void setBannerImgText(String bannerImgText) {
        this.bannerImgText = bannerImgText;
    }

    public void setCTime(String cTime) {
        this.cTime = cTime;
    }

    public void setCornerMark(int cornerMark) {
        this.cornerMark = cornerMark;
    }

    public void setHotRec(String hotRec) {
        this.hotRec = hotRec;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgurlText(String imgurlText) {
        this.imgurlText = imgurlText;
    }

    public void setIsStage(int isStage) {
        this.isStage = isStage;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setItemsDetails(String itemsDetails) {
        this.itemsDetails = itemsDetails;
    }

    public void setItemsDetailsJson(List<String> itemsDetailsJson) {
        this.itemsDetailsJson = itemsDetailsJson;
    }

    public void setItemsDetailsText(String itemsDetailsText) {
        this.itemsDetailsText = itemsDetailsText;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setSelectRec(String selectRec) {
        this.selectRec = selectRec;
    }

    public void setShareReward(String shareReward) {
        this.shareReward = shareReward;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagArr(List<String> tagArr) {
        this.tagArr = tagArr;
    }

    public void setTagArrs(List<String> tagArrs) {
        this.tagArrs = tagArrs;
    }

    public void setTagJson(List<String> tagJson) { this.tagJson = tagJson; }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUTime(String uTime) {
        this.uTime = uTime;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
