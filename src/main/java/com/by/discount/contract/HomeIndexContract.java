package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.HomeIndexNewBean;
import com.by.discount.model.bean.IndexItemBean;
import com.by.discount.model.bean.SecKillHomeListBean;
import com.by.discount.model.bean.TbkAuthBean;

public interface HomeIndexContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View> {
        /**
         * Sec-kill data is loaded separately from the index and has its own view callback.
         */
        void loadHomeSecKill();

        /**
         * The whole IndexItemBean is passed, and showIndexAuth returns the same bean alongside the
         * auth.
         */
        void checkItemAuth(IndexItemBean itemcatId);

        /**
         * The getOnly flag is echoed back in showIndex, so the view knows which variant it
         * received.
         */
        void loadIndex(boolean getOnly);
    }

    //更新view的方法,被presenter调用
    public interface View extends BaseView {

        void showIndex(HomeIndexNewBean homeItems, boolean getOnly);

        void showHomeSecKill(SecKillHomeListBean secKillHome);

        void showIndexAuth(TbkAuthBean auth, IndexItemBean dec);
    }

}
