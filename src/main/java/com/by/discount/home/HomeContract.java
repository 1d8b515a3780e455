/*
 * Pairs a presenter that refreshes the home page or loads one section by an int scope with a view
 * that shows the index bean and a product list bean.
 */
package com.by.discount.home;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.HomeIndexBean;
import com.by.discount.model.bean.ProductListBean;

public interface HomeContract {
    interface HomePresenter extends Presenter<HomeView> {
        void refreshHome();
        void loadHomeSection(int scope);
    }

    interface HomeView extends BaseView {
        void showHomeIndex(HomeIndexBean bean);
        void showProductList(ProductListBean bean);
    }
}
