/*
 * Pairs an argument-free loadCategories call with a view that takes a plain List of
 * HomeIndexBean.CateListBean rather than a BaseListBean wrapper.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.HomeIndexBean;

import java.util.List;

public interface CategoryContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadCategories();
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showCategories(List<HomeIndexBean.CateListBean> categories);
    }

}
