/*
 * Pairs an argument-free index load on the presenter with a single view method taking an
 * IndexPddBean; BasePresenter's type argument ties the presenter to this View2.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.IndexPddBean;

public interface IndexPddContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        /**
         * The result is delivered through showIndex.
         */
        void getIndex();
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showIndex(IndexPddBean indexPddBean);
    }

}
