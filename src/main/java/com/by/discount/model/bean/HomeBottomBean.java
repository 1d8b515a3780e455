/*
 * Models a JSON payload with a borrow-money block, a credit-card block and a list of other
 * sections, all bound by Gson through @SerializedName keys or matching field names. The static
 * nested classes give each block its shape: BorrowMoneyBean holds BorrowItem entries,
 * CreditCardBean holds CreditCardItem entries, and OtherDataItem holds banner entries of
 * HomeIndexBean.BannerListBean. Each getter and setter passes its value through unchanged. Every
 * type implements Serializable, so the whole tree can be serialized in one go.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeBottomBean implements Serializable {

    /**
     * This is null when borrow_money is missing, so callers must check it before reading its list
     * or link.
     */
    @SerializedName("borrow_money")
    private BorrowMoneyBean borrowMoney;
    @SerializedName("credit_card")
    private CreditCardBean creditCard;
    @SerializedName("other_data")
    private List<OtherDataItem> otherData;

    public BorrowMoneyBean getBorrowMoney() {
        return borrowMoney;
    }

    public CreditCardBean getCreditCard() {
        return creditCard;
    }

    public List<OtherDataItem> getOtherData() {
        return otherData;
    }

    public void setBorrowMoney(BorrowMoneyBean borrowMoney) {
        this.borrowMoney = borrowMoney;
    }

    public void setCreditCard(CreditCardBean creditCard) {
        this.creditCard = creditCard;
    }

    public void setOtherData(List<OtherDataItem> otherData) {
        this.otherData = otherData;
    }

    /**
     * Its list reuses HomeIndexBean.BannerListBean, so any field change there also changes what
     * this section carries. That element type must stay Serializable for this class to serialize.
     */
    public static class OtherDataItem implements Serializable{

        private List<HomeIndexBean.BannerListBean> list;
        private String remark;
        private String title;

        public List<HomeIndexBean.BannerListBean> getList() {
            return list;
        }

        public String getRemark() {
            return remark;
        }

        public String getTitle() {
            return title;
        }

        public void setList(List<HomeIndexBean.BannerListBean> list) {
            this.list = list;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    public static class CreditCardItem implements Serializable{

        private String title;
        @SerializedName("imgurl_text")
        private String imgurlText;
        /**
         * An array of strings, while BorrowItem.tag is a single string. JSON that sends the other
         * form makes Gson throw a JsonSyntaxException.
         */
        private List<String> tag;

        public String getTitle() {
            return title;
        }

        public String getImgurlText() {
            return imgurlText;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImgurlText(String imgurlText) {
            this.imgurlText = imgurlText;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }
    }

    public static class CreditCardBean implements Serializable{

        private String title;
        @SerializedName("imgurl_text")
        private String imgurlText;
        /**
         * It has no annotation, so Gson binds it to the key link as spelled.
         */
        private String link;
        private List<CreditCardItem> list;

        public String getTitle() {
            return title;
        }

        public String getImgurlText() {
            return imgurlText;
        }

        public String getLink() {
            return link;
        }

        public List<CreditCardItem> getList() {
            return list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImgurlText(String imgurlText) {
            this.imgurlText = imgurlText;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setList(List<CreditCardItem> list) {
            this.list = list;
        }
        /**
         * Declared after the methods, but field position has no effect on Gson, which binds it to
         * the key remark.
         */
        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    public static class BorrowItem implements Serializable{
        private String title;
        @SerializedName("imgurl_text")
        private String imgurlText;
        /**
         * A single string, unlike CreditCardItem.tag, which is a list. The JSON for each item must
         * match.
         */
        private String tag;

        public String getTitle() {
            return title;
        }

        public String getImgurlText() {
            return imgurlText;
        }

        public String getTag() {
            return tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImgurlText(String imgurlText) {
            this.imgurlText = imgurlText;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    public static class BorrowMoneyBean implements Serializable{
        @SerializedName("imgurl_text")
        private String imgurlText;
        private String link;
        private List<BorrowItem> list;
        private String remark;
        private String title;

        public String getImgurlText() {
            return imgurlText;
        }

        public String getLink() {
            return link;
        }

        public List<BorrowItem> getList() {
            return list;
        }

        public String getRemark() {
            return remark;
        }

        public String getTitle() {
            return title;
        }

        public void setImgurlText(String imgurlText) {
            this.imgurlText = imgurlText;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setList(List<BorrowItem> list) {
            this.list = list;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
