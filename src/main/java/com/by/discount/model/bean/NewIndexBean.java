/*
 * Holds one decoded home-index response: two lists of banner-style entries, a header block of
 * display text, and a product section that carries its own list of product rows. Gson fills each
 * field by JSON key, with @SerializedName linking snake_case keys such as lylc_top to camelCase
 * fields; a key missing from the response leaves its field null. The three nested classes are
 * static, so they are created without an enclosing NewIndexBean. Each class implements
 * Serializable, so the whole tree can go through Java serialization if the banner entry type
 * allows it too.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewIndexBean implements Serializable {

    /**
     * Unannotated, so Gson reads it from the key banner; it uses the same entry type,
     * HomeIndexBean.BannerListBean, as logRecommend.
     */
    private List<HomeIndexBean.BannerListBean> banner;//轮播图
    @SerializedName("log_recommend")
    private List<HomeIndexBean.BannerListBean> logRecommend;//推荐位
    @SerializedName("lylc_top")
    private LylcTopBean lylcTop;//推荐产品文字
    @SerializedName("lylc_data")
    private LylcDataBeanX lylcData;//产品数据

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this bean; it
     * is null when the response had no banner key.
     */
    public List<HomeIndexBean.BannerListBean> getBanner() {
        return banner;
    }

    public List<HomeIndexBean.BannerListBean> getLogRecommend() {
        return logRecommend;
    }

    public LylcDataBeanX getLylcData() {
        return lylcData;
    }


    public void setBanner(List<HomeIndexBean.BannerListBean> banner) {
        this.banner = banner;
    }

    public void setLogRecommend(List<HomeIndexBean.BannerListBean> logRecommend) {
        this.logRecommend = logRecommend;
    }

    public LylcTopBean getLylcTop() {
        return lylcTop;
    }

    public void setLylcTop(LylcTopBean lylcTop) {
        this.lylcTop = lylcTop;
    }

    public void setLylcData(LylcDataBeanX lylcData) {
        this.lylcData = lylcData;
    }

    /**
     * Display strings for the product header; all four are plain text, with no formatting or
     * checks applied here.
     */
    public static class LylcTopBean implements Serializable {

        private String title;
        @SerializedName("red_title")
        private String redTitle;
        @SerializedName("tag_one")
        private String tagOne;
        @SerializedName("tag_two")
        private String tagTwo;

        public String getTitle() {
            return title;
        }

        public String getRedTitle() {
            return redTitle;
        }

        public String getTagOne() {
            return tagOne;
        }

        public String getTagTwo() {
            return tagTwo;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setRedTitle(String redTitle) {
            this.redTitle = redTitle;
        }

        public void setTagOne(String tagOne) {
            this.tagOne = tagOne;
        }

        public void setTagTwo(String tagTwo) {
            this.tagTwo = tagTwo;
        }
    }

    /**
     * The key lylc_data appears at two levels: the outer key fills NewIndexBean.lylcData with this
     * wrapper, and the inner key fills the row list below.
     */
    public static class LylcDataBeanX implements Serializable {

        private String title;
        private String remark;
        /**
         * Inner lylc_data key; each array element decodes into one LylcDataBean row.
         */
        @SerializedName("lylc_data")
        private List<LylcDataBean> lylcData;

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        public List<LylcDataBean> getLylcData() {
            return lylcData;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setLylcData(List<LylcDataBean> lylcData) {
            this.lylcData = lylcData;
        }
    }

    /**
     * One product row. Every value, including the yield rate text, is kept as a String exactly as
     * sent, so any arithmetic on it needs parsing by the caller.
     */
    public static class LylcDataBean implements Serializable {

        private String title;
        private String tag;
        @SerializedName("yield_rate_title")
        private String yieldRateTitle;//收益率
        @SerializedName("calculator_unit_day")
        private String calculatorUnitDay;
        @SerializedName("account_type_text")
        private String accountTypeText;
        private List<String> tag_arr;

        public String getTitle() {
            return title;
        }

        public String getTag() {
            return tag;
        }

        public String getYieldRateTitle() {
            return yieldRateTitle;
        }

        public String getCalculatorUnitDay() {
            return calculatorUnitDay;
        }

        public String getAccountTypeText() {
            return accountTypeText;
        }

        public List<String> getTag_arr() {
            return tag_arr;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setYieldRateTitle(String yieldRateTitle) {
            this.yieldRateTitle = yieldRateTitle;
        }

        public void setCalculatorUnitDay(String calculatorUnitDay) {
            this.calculatorUnitDay = calculatorUnitDay;
        }

        public void setAccountTypeText(String accountTypeText) {
            this.accountTypeText = accountTypeText;
        }

        public void setTag_arr(List<String> tag_arr) {
            this.tag_arr = tag_arr;
        }
    }

}
