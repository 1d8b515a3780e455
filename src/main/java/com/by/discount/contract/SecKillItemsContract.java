/*
 * Pairs a paged item load by session id with a view taking a BaseListBean of SecKillItemsBean; the
 * page is an int and the session id a String.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.SecKillItemsBean;

public interface SecKillItemsContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadSecKillItems(String sessionId, int page);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showSecKillItems(BaseListBean<SecKillItemsBean> secKillItemsListBean);
    }

}
