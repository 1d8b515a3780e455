/*
 * Gson target whose only field holds ProductBean entries. Unlike BaseListBean, it carries no
 * count.
 */
package com.by.discount.model.bean;

import java.util.List;

/**
 * A page of products; the list stays null when the key is missing.
 */
public class ProductListBean {

    private List<ProductBean> list;

    public List<ProductBean> getList() {
        return list;
    }
}
