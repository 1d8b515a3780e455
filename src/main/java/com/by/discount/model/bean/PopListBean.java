/*
 * Wraps one list of HomeIndexBean.BannerListBean entries read from the key list, returned and
 * replaced by reference.
 */
package com.by.discount.model.bean;

import java.io.Serializable;
import java.util.List;

public class PopListBean implements Serializable {
    private List<HomeIndexBean.BannerListBean> list;

    public List<HomeIndexBean.BannerListBean> getList() {
        return list;
    }

    public void setList(List<HomeIndexBean.BannerListBean> list) {
        this.list = list;
    }
}
