/*
 * Holds one group of course entries: a group name, category name and label id, plus the ListBean
 * entries parsed from the list key. Gson fills everything; the sample shows each entry repeating
 * its group's label_id and cate_name, so both levels can carry the same values. ListBean is a
 * static nested type, so entries can be created and deserialized without an outer CourseBean
 * instance. Counters such as learn_num, like_num and share_num arrive as strings, while type and
 * is_like are ints that default to 0 when missing.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CourseBean implements Serializable {

    /**
     * name : 身边有人在做吗？每天瞬间种下出五百元的童子，每月奖金翻番
     * cate_name : 推广系列
     * label_id : 17
     * list : [{"id":"3","title":"身边有人在做吗？每天瞬间种下出五百元的童子，每月奖金翻番","cate_id":"2","label_id":"17","type":1,"learn_num":"884","content":"","video":"","cate_name":"推广系列"}]
     */

    private String name;
    @SerializedName("cate_name")
    private String cateName;
    @SerializedName("label_id")
    private String labelId;
    /**
     * Null when the list key is absent; the sample shows an array of objects, each parsed into a
     * ListBean.
     */
    private List<ListBean> list;

    public String getCateName() {
        return cateName;
    }

    public String getLabelId() {
        return labelId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Describes a single course entry: ids, category and label, cover image, type, content and
     * video each in a plain and a _text form, counters, creation time and a url. It implements
     * Serializable itself, which Java requires for it to be written out inside a serialized
     * CourseBean whose list holds these objects.
     */
    public static class ListBean implements Serializable {
        /**
         * id : 3
         * title : 身边有人在做吗？每天瞬间种下出五百元的童子，每月奖金翻番
         * cate_id : 2
         * label_id : 17
         * type : 1
         * learn_num : 884
         * content :
         * video :
         * cate_name : 推广系列
         */

        private String id;
        private String title;
        @SerializedName("cate_id")
        private String cateId;
        @SerializedName("label_id")
        private String labelId;
        @SerializedName("cover_img")
        private String coverImg;
        /**
         * An int code whose values are not defined in this type; the sample entry has 1, and a
         * missing key gives 0.
         */
        private int type;
        /**
         * A count held as a string, such as "884" in the sample; parse it before comparing or
         * adding.
         */
        @SerializedName("learn_num")
        private String learnNum;
        private String content;
        private String video;
        @SerializedName("imgurl_text")
        private String imgurlText;
        @SerializedName("video_text")
        private String videoText;
        @SerializedName("cate_name")
        private String cateName;
        /**
         * The creation time stays as the server's string; nothing here parses it.
         */
        @SerializedName("c_time")
        private String cTime;
        @SerializedName("like_num")
        private String likeNum;
        @SerializedName("share_num")
        private String shareNum;
        /**
         * An int flag, so a missing is_like key reads as 0, the same as an explicit 0.
         */
        @SerializedName("is_like")
        private int isLike;
        private String url;

        public String getCateId() {
            return cateId;
        }

        public String getCateName() {
            return cateName;
        }

        public String getContent() {
            return content;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getId() {
            return id;
        }

        public String getImgurlText() {
            return imgurlText;
        }

        public String getLabelId() {
            return labelId;
        }

        public String getLearnNum() {
            return learnNum;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getVideo() {
            return video;
        }

        public String getVideoText() {
            return videoText;
        }

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgurlText(String imgurlText) {
            this.imgurlText = imgurlText;
        }

        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }

        public void setLearnNum(String learnNum) {
            this.learnNum = learnNum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setVideoText(String videoText) {
            this.videoText = videoText;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getShareNum() {
            return shareNum;
        }

        public int getIsLike() {
            return isLike;
        }

        public String getcTime() {
            return cTime;
        }

        public void setcTime(String cTime) {
            this.cTime = cTime;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public void setShareNum(String shareNum) {
            this.shareNum = shareNum;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Builds a one-line debug text of the entry with strings quoted; it covers id through
         * cateName only, so cTime, likeNum, shareNum, isLike and url never appear. For id "3" and
         * type 1 it starts ListBean{id='3', title=... and a null field shows as 'null'.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", cateId='" + cateId + '\'' +
                    ", labelId='" + labelId + '\'' +
                    ", coverImg='" + coverImg + '\'' +
                    ", type=" + type +
                    ", learnNum='" + learnNum + '\'' +
                    ", content='" + content + '\'' +
                    ", video='" + video + '\'' +
                    ", imgurlText='" + imgurlText + '\'' +
                    ", videoText='" + videoText + '\'' +
                    ", cateName='" + cateName + '\'' +
                    '}';
        }
    }
}
