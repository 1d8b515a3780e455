/*
 * Pairs a goods load by category id and int page with a view taking a BaseListBean of
 * GoodsPddBean, the presenter bound to this View2 through BasePresenter.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.GoodsPddBean;

public interface GoodsPddListContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadGoodsPage(String catId, int page);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showGoodsList(BaseListBean<GoodsPddBean> goods);
    }

}
