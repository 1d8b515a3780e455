/*
 * Pairs an argument-free auth load on the presenter with a view method taking a TbkAuthBean, the
 * presenter typed to View2.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.TbkAuthBean;

public interface TbkAuthContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadTbkAuth();
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showTbkAuth(TbkAuthBean auth);
    }

}
