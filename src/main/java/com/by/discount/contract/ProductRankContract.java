/*
 * Pairs a rank load by nameLike and an int navCid, the same argument types as
 * ProductFilterContract.search, with a view taking a ProductListBean.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.ProductListBean;

public interface ProductRankContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadRankProducts(String nameLike, int navCid);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showProducts(ProductListBean productListBean);
    }

}
