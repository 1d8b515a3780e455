/*
 * Gson-mapped bargain goods detail: id, title, price, sales and an image list, a nested DescBean
 * and a BargainSpecsListBean holding the spec list and step, plus the surtime and ongoing counters
 * and a show flag. Gson builds the nested beans from their own JSON objects, so desc or specs is
 * null when its key is absent.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BargainItemsBean implements Serializable {

    @SerializedName("bargain_id")
    private String       bargainId;
    /**
     * imagesJson is a parsed list even though its key is images_json; Gson expects a JSON array of
     * strings here and fails if the value is a string that contains JSON text.
     */
    @SerializedName("images_json")
    private List<String> imagesJson;
    private String       price;
    private String       sales;
    private String       title;
    @SerializedName("is_show_surtime")
    private int          isShowSurtime;

    private DescBean             desc;
    private BargainSpecsListBean specs;
    private int                  surtime;//剩余时间（秒）
    private int                  ongoing;//当前砍价活动数

    public String getBargainId() {
        return bargainId;
    }

    public DescBean getDesc() {
        return desc;
    }

    public List<String> getImagesJson() {
        return imagesJson;
    }

    public int getIsShowSurtime() {
        return isShowSurtime;
    }

    public int getOngoing() {
        return ongoing;
    }

    public String getPrice() {
        return price;
    }

    public String getSales() {
        return sales;
    }

    public BargainSpecsListBean getSpecs() {
        return specs;
    }

    public int getSurtime() {
        return surtime;
    }

    public String getTitle() {
        return title;
    }

    public void setBargainId(String bargainId) {
        this.bargainId = bargainId;
    }

    public void setDesc(DescBean desc) {
        this.desc = desc;
    }

    public void setImagesJson(List<String> imagesJson) {
        this.imagesJson = imagesJson;
    }

    public void setIsShowSurtime(int isShowSurtime) {
        this.isShowSurtime = isShowSurtime;
    }

    public void setOngoing(int ongoing) {
        this.ongoing = ongoing;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setSpecs(BargainSpecsListBean specs) {
        this.specs = specs;
    }

    public void setSurtime(int surtime) {
        this.surtime = surtime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
