/*
 * Has the same status and search_key as CopySearchBean but parses info into an ItemsSearchBean, so
 * responses of that shape deserialize without changing the other type.
 */
package com.by.discount.model.bean;

import java.io.Serializable;

public class CopySearchNewBean implements Serializable {

    private ItemsSearchBean info;
    private int status;
    private String search_key;

    public ItemsSearchBean getInfo() {
        return info;
    }

    public int getStatus() {
        return status;
    }

    public String getSearch_key() { return search_key; }

    public void setInfo(ItemsSearchBean info) {
        this.info = info;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSearch_key(String search_key) { this.search_key = search_key; }
}
