/*
 * Wraps one page response in five parts: a list of SchoolCateBean tiles, two CourseBean blocks, a
 * QuestionBean group and a list of IndexItemBean banners. Gson fills each part from its own
 * snake_case key, and any key missing from the JSON leaves that part null.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 推广学院首页数据表
 **/

public class SchoolIndexBean implements Serializable {

    @SerializedName("cate_list")
    private List<SchoolCateBean> cateList;
    /**
     * content_list1 and content_list2 share the CourseBean type but are separate fields, so each
     * key is read on its own.
     */
    @SerializedName("content_list1")
    private CourseBean contentList1;
    @SerializedName("content_list2")
    private CourseBean contentList2;
    @SerializedName("problem_list")
    private QuestionBean problemList;
    @SerializedName("banner_list")
    private List<IndexItemBean> bannerList;


    public List<SchoolCateBean> getCateList() {
        return cateList;
    }

    public CourseBean getContentList1() {
        return contentList1;
    }

    public CourseBean getContentList2() {
        return contentList2;
    }

    public QuestionBean getProblemList() {
        return problemList;
    }

    public void setCateList(List<SchoolCateBean> cateList) {
        this.cateList = cateList;
    }

    public void setContentList1(CourseBean contentList1) {
        this.contentList1 = contentList1;
    }

    public void setContentList2(CourseBean contentList2) {
        this.contentList2 = contentList2;
    }

    public void setProblemList(QuestionBean problemList) {
        this.problemList = problemList;
    }

    public List<IndexItemBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<IndexItemBean> bannerList) {
        this.bannerList = bannerList;
    }
}
