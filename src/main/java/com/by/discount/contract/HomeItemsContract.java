/*
 * Pairs a presenter that loads home items by a search string and an int cid with a view taking a
 * BaseListBean of HomeItemsBean.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.HomeItemsBean;

public interface HomeItemsContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadHomeItems(String search, int cid);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showHomeItems(BaseListBean<HomeItemsBean> homeItemsBean);
    }

}
