package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CateDtkBean;

public interface CateDtkListContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View> {
        /**
         * This method takes no arguments.
         */
        void loadCateDtkList();
    }

    //更新view的方法,被presenter调用
    public interface View extends BaseView {
        /**
         * The list arrives in the shared BaseListBean wrapper.
         */
        void showCateDtkList(BaseListBean<CateDtkBean> cateBean);
    }

}
