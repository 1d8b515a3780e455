/*
 * Pairs a presenter that loads favorite products with no arguments with a view that takes them as
 * one ProductListBean.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.ProductListBean;

public interface FavorProductContract {
    interface FavorProductPresenter extends Presenter<FavorProductView> {
        void loadFavorProducts();
    }

    interface FavorProductView extends BaseView {
        void showFavorProducts(ProductListBean productListBean);
    }
}
