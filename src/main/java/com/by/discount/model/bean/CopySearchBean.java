/*
 * Wraps a search result: a status int, a search_key string and the matched ProductBean under info,
 * all matched by Gson through field names, so info stays null when the response carries none.
 */
package com.by.discount.model.bean;

import java.io.Serializable;

public class CopySearchBean implements Serializable {

    /**
     * status : 1
     * search_key : 1WHpR0UXPzo
     */

    private ProductBean info;
    private int status;
    private String search_key;

    public ProductBean getInfo() {
        return info;
    }

    public int getStatus() {
        return status;
    }

    public String getSearch_key() { return search_key; }

    public void setInfo(ProductBean info) {
        this.info = info;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSearch_key(String search_key) { this.search_key = search_key; }
}
