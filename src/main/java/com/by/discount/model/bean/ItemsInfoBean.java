/*
 * Holds the full detail of one product and its selectable specs as Gson reads them. Most fields
 * bind through @SerializedName, but tag_arr and banner_img_arr have no annotation. They bind to
 * keys spelled exactly like the field, and their getters and setters keep the underscores. The
 * nested SpecsItemBean describes one spec option and points back through its own itemsId. Lists
 * are returned and stored by reference, and an absent key leaves a list or string null and an int
 * 0.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ItemsInfoBean implements Serializable {

    @SerializedName("items_id")
    private String itemsId;
    private String title;
    private String price;
    private String original;
    /**
     * Unlike the String sales in HomeItemsBean, this is an int. A JSON number or numeric string
     * such as "120" becomes 120, while a value like "1.2k" makes Gson throw during parsing.
     */
    private int sales;
    @SerializedName("is_give_reward")
    private int isGiveReward;
    private String bonus;
    @SerializedName("spare_bonus")
    private String spareBonus;
    @SerializedName("share_bonus")
    private String shareBonus;
    /**
     * No annotation, so Gson reads the key tag_arr literally, and renaming this field would change
     * which JSON key fills it. The same holds for banner_img_arr.
     */
    private List<String> tag_arr;
    private List<String> banner_img_arr;
    /**
     * isStage and level are ints too, and both default to 0 when their keys are missing.
     */
    @SerializedName("is_stage")
    private int isStage;
    /**
     * Bound to the key specs, where each array element becomes a SpecsItemBean. An empty array
     * gives an empty list, while a missing key gives null.
     */
    private List<SpecsItemBean> specs;
    @SerializedName("items_details")
    private List<String> itemsDetails;
    @SerializedName("shipping_fee")
    private String shippingFee;
    private int level;

    public List<String> getBanner_img_arr() {
        return banner_img_arr;
    }

    public String getBonus() {
        return bonus;
    }

    public int getIsGiveReward() {
        return isGiveReward;
    }

    public int getIsStage() {
        return isStage;
    }

    public List<String> getItemsDetails() {
        return itemsDetails;
    }

    public String getItemsId() {
        return itemsId;
    }

    public int getLevel() {
        return level;
    }

    public String getOriginal() {
        return original;
    }

    public String getPrice() {
        return price;
    }

    public int getSales() {
        return sales;
    }

    public String getShareBonus() {
        return shareBonus;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public String getSpareBonus() {
        return spareBonus;
    }

    public List<SpecsItemBean> getSpecs() {
        return specs;
    }

    public List<String> getTag_arr() {
        return tag_arr;
    }

    public String getTitle() {
        return title;
    }

    public void setBanner_img_arr(List<String> banner_img_arr) {
        this.banner_img_arr = banner_img_arr;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setIsGiveReward(int isGiveReward) {
        this.isGiveReward = isGiveReward;
    }

    public void setIsStage(int isStage) {
        this.isStage = isStage;
    }

    public void setItemsDetails(List<String> itemsDetails) {
        this.itemsDetails = itemsDetails;
    }

    public void setItemsId(String itemsId) {
        this.itemsId = itemsId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setShareBonus(String shareBonus) {
        this.shareBonus = shareBonus;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public void setSpareBonus(String spareBonus) {
        this.spareBonus = spareBonus;
    }

    public void setSpecs(List<SpecsItemBean> specs) {
        this.specs = specs;
    }

    public void setTag_arr(List<String> tag_arr) {
        this.tag_arr = tag_arr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Being static, it holds no reference to an enclosing ItemsInfoBean, so each spec can be built
     * and serialized on its own. It implements Serializable because serializing the outer bean
     * also writes every element of specs.
     */
    public static class SpecsItemBean implements Serializable {
        @SerializedName("items_id")
        private String itemsId;
        @SerializedName("specs_id")
        private String specsId;
        @SerializedName("specs_name")
        private String specsName;
        /**
         * pieces is an int, so a missing key gives 0.
         */
        private int pieces;
        private String price;
        @SerializedName("small_img_text")
        private String smallImgText;
        /**
         * No key mapping, so the flag starts false and changes only through setSelect or a key
         * spelled isSelect. It is not transient, so Java serialization keeps its value.
         */
        private boolean isSelect;

        public String getItemsId() {
            return itemsId;
        }

        public int getPieces() {
            return pieces;
        }

        public String getPrice() {
            return price;
        }

        public String getSmallImgText() {
            return smallImgText;
        }

        public String getSpecsId() {
            return specsId;
        }

        public String getSpecsName() {
            return specsName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setItemsId(String itemsId) {
            this.itemsId = itemsId;
        }

        public void setPieces(int pieces) {
            this.pieces = pieces;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSmallImgText(String smallImgText) {
            this.smallImgText = smallImgText;
        }

        public void setSpecsId(String specsId) {
            this.specsId = specsId;
        }

        public void setSpecsName(String specsName) {
            this.specsName = specsName;
        }
    }
}
