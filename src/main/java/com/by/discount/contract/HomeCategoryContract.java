package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.HomeIndexBean;
import com.by.discount.model.bean.ProductListBean;

import java.util.List;

public interface HomeCategoryContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View> {
        /**
         * Categories come back through showHomeCategories, separately from the products.
         */
        void loadHomeCategories();

        /**
         * Products are filtered by both a keyword and a navCid.
         */
        void loadHomeProducts(String keyword, int navCid);
    }

    //更新view的方法,被presenter调用
    public interface View extends BaseView {
        /**
         * This receives the nested CateListBean type from HomeIndexBean.
         */
        void showHomeCategories(List<HomeIndexBean.CateListBean> cateList);

        void showHomeProducts(ProductListBean productListBean);
    }

}
