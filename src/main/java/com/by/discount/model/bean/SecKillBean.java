/*
 * Serializable time-slot model parsed by Gson. date, text and time are read-only, and select is
 * the one mutable field. A new instance starts unselected because select defaults to false. select
 * is not transient, so it is also written out when the object is serialised or turned back into
 * JSON.
 */
package com.by.discount.model.bean;

import java.io.Serializable;

/**
 * One snap-up time slot: its time and its state text (e.g. 抢购中).
 */
public class SecKillBean implements Serializable {

    /**
     * The session's date key, handed to the session's item list.
     */
    private String date;
    private String text;
    private String time;
    /**
     * Selection flag for the time strip; set by the screen, not sent by the server.
     */
    private boolean select;

    public String getDate() {
        return date;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
