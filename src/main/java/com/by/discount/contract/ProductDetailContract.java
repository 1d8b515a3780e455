package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.ProductBean;
import com.by.discount.model.bean.ProductListBean;

public interface ProductDetailContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View> {
        /**
         * Products are looked up here by a String id.
         */
        void loadProductDetail(String productId);

        /**
         * The type is an int, and showDetailType returns an int to the view.
         */
        void loadByType(int type);

        void loadGoodsInfo(String goodsId);

        /**
         * The result of the submit comes back through showOrderId as a String.
         */
        void submitProduct(ProductBean mProductBean);
    }

    //更新view的方法,被presenter调用
    public interface View extends BaseView {
        void showDetailProducts(ProductListBean productListBean);

        void showOrderId(String orderId);

        void showDetailType(int type);
    }

}
