/*
 * Has the same shape as CateDtkContract, an argument-free loadCateDtk and a view taking a
 * BaseListBean of CateDtkBean, but as a separate contract with its own View2 type.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CateDtkBean;

public interface CateDtkListContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadCateDtk();
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showCateDtk(BaseListBean<CateDtkBean> cateBean);
    }

}
