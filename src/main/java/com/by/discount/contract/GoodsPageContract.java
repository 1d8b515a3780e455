/*
 * Pairs a paged goods load with a view taking a BaseListBean of GoodsPddBean.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.GoodsPddBean;

public interface GoodsPageContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        /**
         * Takes six arguments: page and type are ints, refresh is a boolean, and the other three
         * are Strings, so the order must be kept.
         */
        void loadGoodsPage(int page, String sub_type_id, int type, boolean refresh, String title, String id_str);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showGoodsList(BaseListBean<GoodsPddBean> mData);
    }

}
