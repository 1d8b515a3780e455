/*
 * Holds one goods record that Gson fills from a JSON response. Each annotated field binds to the
 * snake_case key in its @SerializedName, and each getter or setter reads or writes one field with
 * no check or conversion. Prices, amounts, rates and times stay as the raw strings the JSON
 * carries, so callers parse them before using them. The class keeps no state beyond its fields and
 * needs no call order. It implements Serializable, so a whole record, lists included, can be
 * written out with Java serialization.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field therefore makes bytes written before the change fail to
 * read back.
 */
public class GoodsPddBean implements Serializable {

    /**
     * Kept as a String, and Gson reads a JSON number here as its text, so an ID of 123 becomes
     * "123" and is never rounded.
     */
    @SerializedName("goods_id")
    private String goodsId;
    @SerializedName("goods_name")
    private String goodsName;
    @SerializedName("goods_desc")
    private String goodsDesc;
    @SerializedName("goods_thumbnail_url")
    private String goodsThumbnailUrl;
    @SerializedName("goods_image_url")
    private String goodsImageUrl;
    /**
     * This is null rather than empty when the response has no goods_gallery_urls key, because Gson
     * only assigns fields whose keys are present.
     */
    @SerializedName("goods_gallery_urls")
    private List<String> goodsGalleryUrls;
    /**
     * Gson reads each element as an Integer, so a fractional element such as 1.5 makes the whole
     * parse fail with a JsonSyntaxException. The same holds for optIds, serviceTags and
     * activityTags.
     */
    @SerializedName("cat_ids")
    private List<Integer> catIds;
    /**
     * Prices are the received strings, so parse them before comparing: as strings "900" sorts
     * after "1000", though it is the smaller number.
     */
    @SerializedName("min_group_price")
    private String minGroupPrice;
    @SerializedName("min_normal_price")
    private String minNormalPrice;
    @SerializedName("coupon_discount")
    private String couponDiscount;
    /**
     * The start and end times are raw strings, and nothing here parses them or checks that the
     * start comes before the end.
     */
    @SerializedName("coupon_start_time")
    private String couponStartTime;
    @SerializedName("coupon_end_time")
    private String couponEndTime;
    /**
     * A primitive int, so a missing key leaves 0, which looks the same as a sent 0. A value beyond
     * the int range fails the parse. The remaining quantity is never checked against this total.
     */
    @SerializedName("coupon_total_quantity")
    private int couponTotalQuantity;
    @SerializedName("coupon_remain_quantity")
    private int couponRemainQuantity;
    @SerializedName("coupon_min_order_amount")
    private String couponMinOrderAmount;
    /**
     * opt_id is one String while opt_ids is a list of ints. They are separate keys, and nothing
     * here keeps the single value inside the list.
     */
    @SerializedName("opt_id")
    private String optId;
    @SerializedName("opt_ids")
    private List<Integer> optIds;
    @SerializedName("opt_name")
    private String optName;
    /**
     * Defaults to false when the key is missing. Nothing in this class ties it to couponDiscount
     * or the coupon quantities, so they can disagree.
     */
    @SerializedName("has_coupon")
    private boolean hasCoupon;
    @SerializedName("promotion_rate")
    private String promotionRate;
    @SerializedName("service_tags")
    private List<Integer> serviceTags;
    @SerializedName("mall_id")
    private String mallId;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("mall_name")
    private String mallName;
    @SerializedName("merchant_type")
    private int merchantType;
    @SerializedName("mall_cps")
    private int mallCps;
    @SerializedName("bonus")
    private String bonus;
    @SerializedName("zs_duo_id")
    private String zsDuoId;
    @SerializedName("mobile_short_url")
    private String mobileShortUrl;
    @SerializedName("sales_tip")
    private String salesTip;
    @SerializedName("search_id")
    private String searchId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("activity_type")
    private int activityType;
    @SerializedName("activity_tags")
    private List<Integer> activityTags;
    private String qrcode;
    @SerializedName("top_bonus")
    private String topBonus;
    @SerializedName("desc_txt")
    private String descTxt;
    @SerializedName("serv_txt")
    private String servTxt;
    @SerializedName("lgst_txt")
    private String lgstTxt;
    @SerializedName("user_images")
    private String userImages;
    @SerializedName("has_mall_coupon")
    private boolean hasMallCoupon;//是否有店铺优惠券
    @SerializedName("mall_coupon_id")
    private String mallCouponId;
    @SerializedName("mall_coupon_discount_pct")
    private String mallCouponDiscountPct;
    private String mall_coupon_max_discount_amount;
    @SerializedName("mall_coupon_start_time")
    private String mallCouponStartTime;
    @SerializedName("mall_coupon_end_time")
    private String mallCouponEndTime;
    /**
     * Bound by field name the same way as the field above. As an int, it reads 0 when the key is
     * absent.
     */
    private int mall_coupon_total_quantity;
    @SerializedName("mall_coupon_remain_quantity")
    private int mallCouponRemainQuantity;
    @SerializedName("mall_coupon_min_order_amount")
    private String mallCouponMinOrderAmount;

    /**
     * The annotation pins the key, so this field can be renamed without changing which JSON value
     * it reads, unlike the two unannotated fields above.
     */
    @SerializedName("material_id")
    private String material_id;
    @SerializedName("plan_type")
    private int planType;
    @SerializedName("end_money")
    private String endMoney;
    //clt_cpn_min_amt
    @SerializedName("clt_cpn_min_amt")
    private String cltCpnMinAmt;
    //clt_cpn_discount
    @SerializedName("clt_cpn_discount")
    private String cltCpnDiscount;
    //默认false
    @SerializedName("only_scene_auth")
    private boolean onlySceneAuth;

    public String getCltCpnMinAmt() {
        return cltCpnMinAmt;
    }

    public void setCltCpnMinAmt(String cltCpnMinAmt) {
        this.cltCpnMinAmt = cltCpnMinAmt;
    }

    public String getCltCpnDiscount() {
        return cltCpnDiscount;
    }

    public void setCltCpnDiscount(String cltCpnDiscount) {
        this.cltCpnDiscount = cltCpnDiscount;
    }

    public boolean isOnlySceneAuth() {
        return onlySceneAuth;
    }

    public void setOnlySceneAuth(boolean onlySceneAuth) {
        this.onlySceneAuth = onlySceneAuth;
    }

    public String getEndMoney() {
        return endMoney;
    }

    public void setEndMoney(String endMoney) {
        this.endMoney = endMoney;
    }

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    /**
     * Accessor names follow the underscore field names, so callers write getMaterial_id. The JSON
     * key comes from the annotation, not from these method names.
     */
    public String getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }

    /**
     * Returns the name-bound value as read, or null when the response lacked the key.
     */
    public String getMall_coupon_max_discount_amount() {
        return mall_coupon_max_discount_amount;
    }

    public int getMall_coupon_total_quantity() {
        return mall_coupon_total_quantity;
    }


    public void setMall_coupon_max_discount_amount(String mall_coupon_max_discount_amount) {
        this.mall_coupon_max_discount_amount = mall_coupon_max_discount_amount;
    }

    public void setMall_coupon_total_quantity(int mall_coupon_total_quantity) {
        this.mall_coupon_total_quantity = mall_coupon_total_quantity;
    }

    public String getMallCouponId() {
        return mallCouponId;
    }

    public String getMallCouponDiscountPct() {
        return mallCouponDiscountPct;
    }

    public String getMallCouponStartTime() {
        return mallCouponStartTime;
    }

    public String getMallCouponEndTime() {
        return mallCouponEndTime;
    }

    public int getMallCouponRemainQuantity() {
        return mallCouponRemainQuantity;
    }

    public String getMallCouponMinOrderAmount() {
        return mallCouponMinOrderAmount;
    }

    public void setMallCouponId(String mallCouponId) {
        this.mallCouponId = mallCouponId;
    }

    public void setMallCouponDiscountPct(String mallCouponDiscountPct) {
        this.mallCouponDiscountPct = mallCouponDiscountPct;
    }

    public void setMallCouponStartTime(String mallCouponStartTime) {
        this.mallCouponStartTime = mallCouponStartTime;
    }

    public void setMallCouponEndTime(String mallCouponEndTime) {
        this.mallCouponEndTime = mallCouponEndTime;
    }

    public void setMallCouponRemainQuantity(int mallCouponRemainQuantity) {
        this.mallCouponRemainQuantity = mallCouponRemainQuantity;
    }

    public void setMallCouponMinOrderAmount(String mallCouponMinOrderAmount) {
        this.mallCouponMinOrderAmount = mallCouponMinOrderAmount;
    }

    public boolean isHasMallCoupon() {
        return hasMallCoupon;
    }

    public void setHasMallCoupon(boolean hasMallCoupon) {
        this.hasMallCoupon = hasMallCoupon;
    }

    public String getUserImages() {
        return userImages;
    }

    public void setUserImages(String userImages) {
        this.userImages = userImages;
    }

    public String getLgstTxt() {
        return lgstTxt;
    }

    public void setLgstTxt(String lgstTxt) {
        this.lgstTxt = lgstTxt;
    }

    public String getServTxt() {
        return servTxt;
    }

    public void setServTxt(String servTxt) {
        this.servTxt = servTxt;
    }

    public String getDescTxt() {
        return descTxt;
    }

    public void setDescTxt(String descTxt) {
        this.descTxt = descTxt;
    }

    public String getTopBonus() {
        return topBonus;
    }

    public void setTopBonus(String topBonus) {
        this.topBonus = topBonus;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this bean. It
     * is null when the key was missing.
     */
    public List<Integer> getActivityTags() {
        return activityTags;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through getActivityTags.
     */
    public void setActivityTags(List<Integer> activityTags) {
        this.activityTags = activityTags;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getSalesTip() {
        return salesTip;
    }

    public void setSalesTip(String salesTip) {
        this.salesTip = salesTip;
    }

    public String getMobileShortUrl() {
        return mobileShortUrl;
    }

    public void setMobileShortUrl(String mobileShortUrl) {
        this.mobileShortUrl = mobileShortUrl;
    }

    public String getZsDuoId() {
        return zsDuoId;
    }

    public void setZsDuoId(String zsDuoId) {
        this.zsDuoId = zsDuoId;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public int getMallCps() {
        return mallCps;
    }

    public void setMallCps(int mallCps) {
        this.mallCps = mallCps;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public String getMallName() {
        return mallName;
    }

    public void setMallName(String mallName) {
        this.mallName = mallName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getMallId() {
        return mallId;
    }

    public void setMallId(String mallId) {
        this.mallId = mallId;
    }

    public List<Integer> getServiceTags() {
        return serviceTags;
    }

    public void setServiceTags(List<Integer> serviceTags) {
        this.serviceTags = serviceTags;
    }

    public String getPromotionRate() {
        return promotionRate;
    }

    public void setPromotionRate(String promotionRate) {
        this.promotionRate = promotionRate;
    }

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public String getOptName() {
        return optName;
    }

    public void setOptName(String optName) {
        this.optName = optName;
    }

    public List<Integer> getOptIds() {
        return optIds;
    }

    public void setOptIds(List<Integer> optIds) {
        this.optIds = optIds;
    }

    public String getOptId() {
        return optId;
    }

    public void setOptId(String optId) {
        this.optId = optId;
    }

    public String getCouponMinOrderAmount() {
        return couponMinOrderAmount;
    }

    public void setCouponMinOrderAmount(String couponMinOrderAmount) {
        this.couponMinOrderAmount = couponMinOrderAmount;
    }

    /**
     * Both quantities are raw ints from the response, and any used count is left to the caller: a
     * total of 100 and a remaining 30 give 70 used.
     */
    public int getCouponRemainQuantity() {
        return couponRemainQuantity;
    }

    public void setCouponRemainQuantity(int couponRemainQuantity) {
        this.couponRemainQuantity = couponRemainQuantity;
    }

    public int getCouponTotalQuantity() {
        return couponTotalQuantity;
    }

    public void setCouponTotalQuantity(int couponTotalQuantity) {
        this.couponTotalQuantity = couponTotalQuantity;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    /**
     * Returns the raw string with no null check. Subtracting it from minGroupPrice needs both
     * values parsed first, for example "19.9" minus "5" gives 14.9.
     */
    public String getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public String getMinNormalPrice() {
        return minNormalPrice;
    }

    public void setMinNormalPrice(String minNormalPrice) {
        this.minNormalPrice = minNormalPrice;
    }

    /**
     * Only the stored string comes back. An empty or non-numeric value reaches the caller
     * unchanged and fails there on parsing.
     */
    public String getMinGroupPrice() {
        return minGroupPrice;
    }

    public void setMinGroupPrice(String minGroupPrice) {
        this.minGroupPrice = minGroupPrice;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsThumbnailUrl() {
        return goodsThumbnailUrl;
    }

    public void setGoodsThumbnailUrl(String goodsThumbnailUrl) {
        this.goodsThumbnailUrl = goodsThumbnailUrl;
    }

    /**
     * The result can be null, so a caller iterating it needs a null check. The list is shared, not
     * copied.
     */
    public List<String> getGoodsGalleryUrls() {
        return goodsGalleryUrls;
    }

    public void setGoodsGalleryUrls(List<String> goodsGalleryUrls) {
        this.goodsGalleryUrls = goodsGalleryUrls;
    }

    /**
     * The stored list reference comes back, so the same sharing and null rules apply as for
     * getActivityTags.
     */
    public List<Integer> getCatIds() {
        return catIds;
    }

    public void setCatIds(List<Integer> catIds) {
        this.catIds = catIds;
    }
}
