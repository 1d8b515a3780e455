/*
 * Describes a home-page JSON payload of banners, categories, grouped fixed ads and an integer
 * red_dot value, all bound by Gson. BannerListBean is the shared item shape: it serves
 * banner_list, every inner list of fixed_ads, and HomeBottomBean's other-data section.
 * CateListBean can be filled from JSON or built from a BannerListBean through its copying
 * constructor. FixedAdsBean carries a subset of the BannerListBean fields under the same JSON
 * keys.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeIndexBean implements Serializable {
    @SerializedName("banner_list")
    private List<BannerListBean> bannerList;
    @SerializedName("cate_list")
    private List<CateListBean> cateList;
    /**
     * The JSON must be an array of arrays, where each inner array is one group. For example,
     * [[a,b],[c]] gives two groups of sizes 2 and 1, and a flat array fails the parse.
     */
    @SerializedName("fixed_ads")
    private List<List<BannerListBean>> fixedAds;
    /**
     * An int, so a missing key leaves 0 and a non-integer value such as 1.5 fails the parse.
     */
    @SerializedName("red_dot")
    private int redDot;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<CateListBean> getCateList() {
        return cateList;
    }

    public List<List<BannerListBean>> getFixedAds() {
        return fixedAds;
    }

    public int getRedDot() {
        return redDot;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setCateList(List<CateListBean> cateList) {
        this.cateList = cateList;
    }

    public void setFixedAds(List<List<BannerListBean>> fixedAds) {
        this.fixedAds = fixedAds;
    }

    public void setRedDot(int redDot) {
        this.redDot = redDot;
    }

    /**
     * Changing its fields changes the shape of banner_list, every fixed_ads group and
     * HomeBottomBean.OtherDataItem lists all at once.
     */
    public static class BannerListBean implements Serializable{
        @SerializedName("aim_url")
        private String aimUrl;
        /**
         * It has no annotation, so Gson binds it to the key colour as spelled.
         */
        private String colour;
        private int id;
        @SerializedName("imgurl_text")//首页中如果是图片就存在这个字段代表图片的url地址
                private String imgurlText;
        @SerializedName("items_id")
        private String itemsId;
        @SerializedName("log_imgurl_text")
        private String logImgUrlText;
        @SerializedName("material_id")//商品id
                private String materialId;
        //标签
        private String tag;
        //标题
        private String title;
        /**
         * An int, so a missing key gives 0, which cannot be told apart from a sent 0.
         */
        private int type;
        @SerializedName("type_text")//推广类型
        private String typeText;

        public String getAimUrl() {
            return aimUrl;
        }

        public String getColour() {
            return colour;
        }

        public int getId() {
            return id;
        }

        public String getImgurlText() {
            return imgurlText;
        }

        public String getItemsId() {
            return itemsId;
        }

        public String getLogImgUrlText() {
            return logImgUrlText;
        }

        public String getMaterialId() {
            return materialId;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getTypeText() {
            return typeText;
        }

        public void setAimUrl(String aimUrl) {
            this.aimUrl = aimUrl;
        }

        public void setColour(String colour) {
            this.colour = colour;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgurlText(String imgurlText) {
            this.imgurlText = imgurlText;
        }

        public void setItemsId(String itemsId) {
            this.itemsId = itemsId;
        }

        public void setLogImgUrlText(String logImgUrlText) {
            this.logImgUrlText = logImgUrlText;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeText(String typeText) {
            this.typeText = typeText;
        }
    }

    public static class CateListBean implements Serializable{
        private int id;
        @SerializedName("img_url")
        private String imgUrl;
        private String title;
        @SerializedName("material_id")
        private String materialId;

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMaterialId() {
            return materialId;
        }

        public String getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Declaring the BannerListBean constructor removes the implicit no-argument one, so this
         * keeps new CateListBean() available.
         */
        public CateListBean() {

        }

        //将广告转换成分类
        public CateListBean(BannerListBean bean) {
            // Takes typeText, not title, as the category title and copies materialId, leaving id
            // at 0 and imgUrl null. A banner with typeText "Sale" and materialId "12" gives a
            // category titled "Sale" with material "12". A null bean throws a NullPointerException
            // here.
            this.title = bean.getTypeText();
            this.materialId = bean.getMaterialId();
        }
    }

    /**
     * Uses the same JSON keys as BannerListBean for the fields they share, so one JSON object fits
     * either class. Keys only BannerListBean has are ignored when Gson parses into this class.
     */
    public static class FixedAdsBean implements Serializable{
        @SerializedName("aim_url")
        private String aimUrl;
        private int id;
        @SerializedName("imgurl_text")//首页中如果是图片就存在这个字段代表图片的url地址
            private String imgurlText;
        @SerializedName("material_id")//商品id
            private String materialId;
        private int type;
        @SerializedName("type_text")//推广类型
            private String typeText;

        public String getAimUrl() {
            return aimUrl;
        }

        public int getId() {
            return id;
        }

        public String getImgurlText() {
            return imgurlText;
        }

        public String getMaterialId() {
            return materialId;
        }

        public int getType() {
            return type;
        }

        public String getTypeText() {
            return typeText;
        }

        public void setAimUrl(String aimUrl) {
            this.aimUrl = aimUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgurlText(String imgurlText) {
            this.imgurlText = imgurlText;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeText(String typeText) {
            this.typeText = typeText;
        }
    }
}
