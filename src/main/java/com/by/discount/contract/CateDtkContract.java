/*
 * Pairs one argument-free loadCateDtk call with a view method taking a BaseListBean of
 * CateDtkBean; BasePresenter's type argument binds the presenter to View2.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CateDtkBean;

public interface CateDtkContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadCateDtk();
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showCateDtk(BaseListBean<CateDtkBean> cateDtk);
    }

}
