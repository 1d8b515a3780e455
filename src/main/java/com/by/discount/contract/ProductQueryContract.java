/*
 * Takes the same arguments as ProductPageContract's load but with cat before page, so callers must
 * keep that order; the view takes a ProductListBean.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.ProductListBean;

public interface ProductQueryContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadProductQuery(String cat, int page, int isOrderByComissionRate,
               int isOrderByCreditScore, String price1, String price2);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showProductList(ProductListBean products);
    }

}
