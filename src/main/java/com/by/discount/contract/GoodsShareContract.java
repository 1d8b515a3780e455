package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.GoodsPddBean;

/**
 * 拼多多商品分享
 */
public interface GoodsShareContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadGoods(String id);
        /**
         * The position passed in here is reported back through onStorageGranted.
         */
        void requestStoragePermission(lib.rx.permissions.ItemCallback callback, int position);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        /**
         * The goods are delivered as a GoodsPddBean.
         */
        void showGoods(GoodsPddBean goods);
        void onStorageGranted(int position);
    }

}
