package com.by.discount.model.bean;

/**
 * One customer-service chat message; type 1 is the user's own message.
 */
public class MessageBean {

    private String content;
    private String headimg;
    private int type;

    public String getContent() {
        return content;
    }

    public String getHeadimg() {
        return headimg;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setType(int type) {
        this.type = type;
    }
}
