/*
 * Gson target for a notice page: the outer list holds nested ListBean entries. The nested class is
 * static, so Gson can create it without an outer instance.
 */
package com.by.discount.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of notices; each links to a web page.
 */
public class NoticeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The server key c_time maps to cTime, read back through getCTime. The value is kept as
         * text and never parsed.
         */
        @SerializedName("c_time")
        private String cTime;
        private String image;
        private String title;
        private String url;

        public String getCTime() {
            return cTime;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
