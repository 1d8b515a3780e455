/*
 * Defines the presenter and view pair for finished bargains: refresh takes no arguments, while
 * loadFinishBargain takes a bargain id. View2 accepts a BaseListBean of FinishBargainBean and,
 * separately, a single BargainInfoBean.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.BargainInfoBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.FinishBargainBean;

public interface FinishBargainContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void refresh();

        void loadFinishBargain(String bargainId);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showFinishBargains(BaseListBean<FinishBargainBean> finishBargainListBean);

        void showBargainInfo(BargainInfoBean info);
    }

}
