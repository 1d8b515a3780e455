package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.ProductBean;

/**
 * 商品分享
 */
public interface ProductShareContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View> {
        void loadShareProduct(String id);
        /**
         * The position passed in here is reported back through showSharePosition.
         */
        void requestShare(kit.core.callback.ItemCallback callback, int position);
    }

    //更新view的方法,被presenter调用
    public interface View extends BaseView {
        /**
         * The product is delivered as a ProductBean.
         */
        void showShareProduct(ProductBean product);
        void showSharePosition(int position);
    }

}
