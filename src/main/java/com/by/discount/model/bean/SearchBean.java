/*
 * Wraps a search result: Gson fills list with HomeItemsBean entries, leaving it null if the key is
 * absent.
 */
package com.by.discount.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果列表
 **/

public class SearchBean implements Serializable {
    private List<HomeItemsBean> list;

    public List<HomeItemsBean> getList() {
        return list;
    }

    public void setList(List<HomeItemsBean> list) {
        this.list = list;
    }
}
