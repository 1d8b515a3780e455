package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.GoodsPddBean;

/**
 * 拼多多商品分享
 */
public interface GoodsShareContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View> {
        void loadShareGoods(String id);
        /**
         * The position passed in here is reported back through showGoodsSharePosition.
         */
        void requestGoodsShare(kit.core.callback.ItemCallback callback, int position);
    }

    //更新view的方法,被presenter调用
    public interface View extends BaseView {
        /**
         * The goods are delivered as a GoodsPddBean.
         */
        void showShareGoods(GoodsPddBean goods);
        void showGoodsSharePosition(int position);
    }

}
