/*
 * Pairs a presenter that loads Tbk orders by page, page size and an int type with a view that
 * takes each result as a BaseListBean of TbkOrderBean. The presenter is typed with that view.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.TbkOrderBean;

public interface TbkOrderListContract {
    interface TbkOrderListPresenter extends Presenter<TbkOrderListView> {
        /**
         * 加载淘宝订单
         * @param page
         * @param pageSize
         * @param type
         */
        void loadTbkOrders(int page, int pageSize, int type);
    }

    interface TbkOrderListView extends BaseView {
        /**
         * 展示淘宝订单
         * @param bean
         */
        void showTbkOrders(BaseListBean<TbkOrderBean> bean);
    }
}
