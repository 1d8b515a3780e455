/*
 * Pairs a product load by a parent category id and an int time with a view taking a
 * ProductListBean, bound through BasePresenter's View2 type.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.ProductListBean;

public interface ProductTabContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadProducts(String parentCateId, int time);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showProductList(ProductListBean products);
    }

}
