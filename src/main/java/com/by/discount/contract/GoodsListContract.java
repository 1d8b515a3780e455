/*
 * Pairs a keyword search with an int page number on the presenter with a view method taking a
 * BaseListBean of GoodsPddBean; the presenter is typed to this View2.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.GoodsPddBean;

public interface GoodsListContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadGoods(String keyword, int page);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showGoodsList(BaseListBean<GoodsPddBean> goods);
    }

}
