/*
 * Defines the presenter and view pair for a home category screen: an argument-free category list
 * load, and a keyword search narrowed by an int navCid. View2 takes categories as a List of
 * HomeIndexBean.CateListBean and products as a ProductListBean.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.HomeIndexBean;
import com.by.discount.model.bean.ProductListBean;

import java.util.List;

public interface HomeCategoryContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        /**
         * Categories come back through showCategories, separately from the products.
         */
        void loadCateList();

        void searchCategory(String keyword, int navCid);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showCategories(List<HomeIndexBean.CateListBean> cateList);

        void showProductList(ProductListBean productListBean);
    }

}
