/*
 * Groups one category of questions: a category id and title plus the entries in it, each a nested
 * ListBean that Gson builds from the JSON array under list. Entries carry content text along with
 * imgurl_text, url and video_text values, all kept as strings with no checks. Both levels are
 * Serializable, so a group and its entries serialize together.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 常见问题
 **/

public class QuestionBean implements Serializable {

    @SerializedName("cate_id")
    private String cateId;
    private String title;
    /**
     * Null when the JSON has no list key, while an empty array gives an empty list, so callers
     * must handle both.
     */
    private List<ListBean> list;

    public String getCateId() {
        return cateId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static nested, so Gson can construct entries without an outer QuestionBean instance.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String title;
        private String content;
        @SerializedName("imgurl_text")
        private String imgurlText;
        private String url;
        @SerializedName("video_text")
        private String videoText;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getImgurlText() {
            return imgurlText;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoText() {
            return videoText;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgurlText(String imgurlText) {
            this.imgurlText = imgurlText;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideoText(String videoText) {
            this.videoText = videoText;
        }
    }
}
