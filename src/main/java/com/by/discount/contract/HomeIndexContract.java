package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.HomeIndexNewBean;
import com.by.discount.model.bean.IndexItemBean;
import com.by.discount.model.bean.SecKillHomeListBean;
import com.by.discount.model.bean.TbkAuthBean;

public interface HomeIndexContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        /**
         * Sec-kill data is loaded separately from the index and has its own view callback.
         */
        void loadSecKill();

        /**
         * The whole IndexItemBean is passed, and showAuthItem returns the same bean alongside the
         * auth.
         */
        void checkTbkAuth(IndexItemBean item);

        /**
         * The getOnly flag is echoed back in showHomeIndex, so the view knows which variant it
         * received.
         */
        void loadHomeIndex(boolean loading);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {

        void showHomeIndex(HomeIndexNewBean homeItems, boolean getOnly);

        void showSecKill(SecKillHomeListBean secKillHome);

        void showAuthItem(TbkAuthBean auth, IndexItemBean dec);
    }

}
