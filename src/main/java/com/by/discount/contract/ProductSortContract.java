/*
 * Offers the same six-argument product list load as ProductListContract plus saving a search
 * keyword, and a view taking a ProductListBean; the presenter is typed to this View2.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.ProductListBean;

public interface ProductSortContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadProductList(int navCid, String itemcatId, int typetabId,
               int getOnly, String startPrice, String endPrice);
        void saveSearchHistory(String keyword);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showProductList(ProductListBean products);
    }

}
