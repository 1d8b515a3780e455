/*
 * Holds one product's detail record as Gson fills it from JSON, mapping snake_case keys such as
 * coupon_amount onto camelCase fields through @SerializedName, while unannotated fields like
 * title, nick and volume bind to keys of the same name under Gson's default field naming. Prices,
 * scores and times stay as strings, dtkId and userType are the only ints, and the two image sets
 * detailPics and smallImages are string lists. The class has no logic beyond plain getters and
 * setters, so callers parse and validate values themselves. It implements Serializable, so a whole
 * record can be written out through Java serialization.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情产品bean
 **/

public class ProductBean implements Serializable {

    /**
     * The money and score fields are strings, so a key missing from the JSON leaves null here
     * rather than a zero, and callers must check for null before parsing.
     */
    private String bonus;//预估赏金
    @SerializedName("cat_name")
    private String catName;//宝贝分类
    @SerializedName("coupon_amount")
    private String couponAmount;//优惠券面额
    @SerializedName("coupon_end_time")
    private String couponEndTime;//优惠券结束时间
    @SerializedName("coupon_info")
    private String couponInfo;//优惠券信息
    @SerializedName("coupon_share_url")
    private String couponShareUrl;//优惠券二合一链接
    @SerializedName("coupon_start_time")
    private String couponStartTime;//优惠券开始时间
    /**
     * descScore and descScoreText are separate fields set independently; nothing here keeps the
     * score and its text in step.
     */
    @SerializedName("desc_score")
    private String descScore;//商品描述分
    @SerializedName("desc_score_text")
    private String descScoreText;//商品描述文字信息
    /**
     * Filled from a JSON array; an absent key leaves the list null, while an empty array gives an
     * empty list.
     */
    @SerializedName("detail_pics")
    private List<String> detailPics;
    /**
     * Being an int, this reads 0 when the key is absent, which cannot be told apart from an
     * explicit 0 value.
     */
    @SerializedName("dtk_id")
    private int dtkId;//大淘客id
    /**
     * Kept as text like the other amounts; no relation to couponAmount or zkFinalPrice is computed
     * here.
     */
    @SerializedName("end_money")
    private String endMoney;
    @SerializedName("item_description")
    private String itemDescription;
    @SerializedName("item_id")
    private String itemId;//宝贝ID
    /**
     * Unannotated, so it binds to the JSON key keyword under Gson's default naming.
     */
    private String keyword;
    private String nick;//商家旺旺
    @SerializedName("pict_url")
    private String pictUrl;//商品图片地址
    @SerializedName("product_link")
    private String productLink;//详情页链接地址
    private String qrcode;//二维码
    /**
     * This and zkFinalPrice are both strings, so a price gap needs parsing first: "99.00" and
     * "79.00" become 99.0 and 79.0 before subtracting gives 20.0.
     */
    @SerializedName("reserve_price")
    private String reservePrice;//商品一口价
    @SerializedName("seller_id")
    private String sellerId;
    @SerializedName("service_score")
    private String serviceScore;//服务态度分
    @SerializedName("service_score_text")
    private String serviceScoreText;//服务态度文字信息
    @SerializedName("ship_score")
    private String shipScore;//发货速度分
    @SerializedName("ship_score_text")
    private String shipScoreText;//发货速度文字信息
    @SerializedName("shop_title")
    private String shopTitle;
    /**
     * Unlike userImages, which is a single string, this is a list, so the JSON must hold an array
     * under small_images or Gson rejects the record.
     */
    @SerializedName("small_images")
    private List<String> smallImages;//小图列表
    private String title;//宝贝标题
    /**
     * Kept apart from bonus; the class never compares or combines the two.
     */
    @SerializedName("top_bonus")
    private String topBonus;
    @SerializedName("user_images")
    private String userImages;
    /**
     * Same default as dtkId: 0 when the key is missing.
     */
    @SerializedName("user_type")
    private int userType;//商家用户类型
    private String volume;//销量
    @SerializedName("zk_final_price")
    private String zkFinalPrice;//商品券后价


    public String getBonus() {
        return bonus;
    }

    public String getCatName() {
        return catName;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public String getCouponShareUrl() {
        return couponShareUrl;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getDescScore() {
        return descScore;
    }

    public String getDescScoreText() {
        return descScoreText;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean.
     */
    public List<String> getDetailPics() {
        return detailPics;
    }

    public int getDtkId() {
        return dtkId;
    }

    public String getEndMoney() {
        return endMoney;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    /**
     * The id is a string, not a number, so leading zeros and values longer than a long survive
     * unchanged.
     */
    public String getItemId() {
        return itemId;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getNick() {
        return nick;
    }

    public String getPictUrl() {
        return pictUrl;
    }

    public String getProductLink() {
        return productLink;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public String getServiceScoreText() {
        return serviceScoreText;
    }

    public String getShipScore() {
        return shipScore;
    }

    public String getShipScoreText() {
        return shipScoreText;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    /**
     * Like getDetailPics, hands out the live list reference.
     */
    public List<String> getSmallImages() {
        return smallImages;
    }

    public String getTitle() {
        return title;
    }

    public String getTopBonus() {
        return topBonus;
    }

    public String getUserImages() {
        return userImages;
    }

    public int getUserType() {
        return userType;
    }

    public String getVolume() {
        return volume;
    }

    public String getZkFinalPrice() {
        return zkFinalPrice;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setCouponShareUrl(String couponShareUrl) {
        this.couponShareUrl = couponShareUrl;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public void setDescScore(String descScore) {
        this.descScore = descScore;
    }

    public void setDescScoreText(String descScoreText) {
        this.descScoreText = descScoreText;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show up here.
     */
    public void setDetailPics(List<String> detailPics) {
        this.detailPics = detailPics;
    }

    public void setDtkId(int dtkId) {
        this.dtkId = dtkId;
    }

    public void setEndMoney(String endMoney) {
        this.endMoney = endMoney;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPictUrl(String pictUrl) {
        this.pictUrl = pictUrl;
    }

    public void setProductLink(String productLink) {
        this.productLink = productLink;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public void setServiceScoreText(String serviceScoreText) {
        this.serviceScoreText = serviceScoreText;
    }

    public void setShipScore(String shipScore) {
        this.shipScore = shipScore;
    }

    public void setShipScoreText(String shipScoreText) {
        this.shipScoreText = shipScoreText;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public void setSmallImages(List<String> smallImages) {
        this.smallImages = smallImages;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopBonus(String topBonus) {
        this.topBonus = topBonus;
    }

    public void setUserImages(String userImages) {
        this.userImages = userImages;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Stores the text unchecked; no price format is enforced on the way in, as with every setter
     * here.
     */
    public void setZkFinalPrice(String zkFinalPrice) {
        this.zkFinalPrice = zkFinalPrice;
    }
}
