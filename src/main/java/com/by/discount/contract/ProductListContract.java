/*
 * Offers one product list load with six arguments, three ints and three Strings, where startPrice
 * and endPrice are passed as Strings. The view takes a ProductListBean.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.ProductListBean;

public interface ProductListContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadProductList(int navCid, String itemcatId, int typetabId,
               int getOnly, String startPrice, String endPrice);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showProductList(ProductListBean productBean);
    }

}
