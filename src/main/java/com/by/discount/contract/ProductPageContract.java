/*
 * Offers a paged product list load whose two isOrderBy arguments are ints and whose price1 and
 * price2 are Strings, plus a view taking a ProductListBean.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.ProductListBean;

public interface ProductPageContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadProductList(int page, String cat, int isOrderByComissionRate,
               int isOrderByCreditScore, String price1, String price2);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showProductList(ProductListBean products);
    }

}
