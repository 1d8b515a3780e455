/*
 * Read-only message parsed by Gson. type defaults to 0 when absent, which is not the own-message
 * value 1.
 */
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
}
