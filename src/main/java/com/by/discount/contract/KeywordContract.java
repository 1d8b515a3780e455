/*
 * Gives the presenter one call that saves a keyword string, while View2 declares nothing beyond
 * what BaseView brings.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;

public interface KeywordContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void saveKeyword(String keyWord);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {

    }

}
