/*
 * Pairs a search by nameLike and an int navCid with a view taking a ProductListBean, bound
 * together through BasePresenter's View2 type.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.ProductListBean;

public interface ProductFilterContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void search(String nameLike, int navCid);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showProductList(ProductListBean productListBean);
    }

}
