/*
 * Pairs one argument-free load call on the presenter with a view that takes a BaseListBean of
 * CateBean, bound together through BasePresenter's View2 type.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CateBean;

public interface CateContract {
    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadCates();
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showCates(BaseListBean<CateBean> cateBean);
    }
}
