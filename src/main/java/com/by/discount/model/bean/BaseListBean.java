/*
 * Gson target for paged list answers. Neither field has a setter, so only deserialisation fills
 * them, and count stays 0 when absent.
 */
package com.by.discount.model.bean;

import java.util.List;

/**
 * One page of a list answer: the items and the total count; the list stays null when the key is
 * missing.
 */
public class BaseListBean<T> {

    private int count;
    private List<T> list;

    public int getCount() {
        return count;
    }

    public List<T> getList() {
        return list;
    }
}
