package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.ProductBean;

/**
 * 商品分享
 */
public interface ProductShareContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadProduct(String id);
        /**
         * The position passed in here is reported back through onStorageGranted.
         */
        void requestShare(lib.rx.permissions.ItemCallback callback, int position);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        /**
         * The product is delivered as a ProductBean.
         */
        void showProduct(ProductBean product);
        void onStorageGranted(int position);
    }

}
