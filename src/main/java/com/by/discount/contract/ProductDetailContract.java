package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.ProductBean;
import com.by.discount.model.bean.ProductListBean;

public interface ProductDetailContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        /**
         * Products are looked up here by a String id.
         */
        void checkCollected(String collectionId);

        /**
         * The type is an int.
         */
        void loadRecommend(int tabId);

        void toggleCollection(String itemId);

        /**
         * The result of the submit comes back through showMessage as a String.
         */
        void createTaoPassword(ProductBean bean);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showProducts(ProductListBean productListBean);

        void showMessage(String orderId);

        void showCollected(int status);
    }

}
