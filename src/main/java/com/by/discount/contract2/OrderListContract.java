package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.OrderBean;
import com.by.discount.model.bean.PayItemBean;

/**
 * Order list contract with paged loading, keyword search, cancel and confirm.
 */
public interface OrderListContract {
    interface OrderListPresenter extends Presenter<OrderListView> {
        /**
         * 加载订单
         */
        void loadOrderList(int start, int end);

        /**
         * 取消订单
         */
        void cancelOrder(int reason, String reasonStr);

        /**
         * 删除订单
         */
        void deleteOrder(int reason, String reasonStr);

        /**
         * 确认收货
         * @param page
         * @param keyword
         */
        void confirmOrder(int page, String keyword);

        void loadPayItems(String keyword, String orderNo);
    }

    /**
     * Order list view; actions report back an orderId and a list position so the right row can be
     * updated.
     */
    interface OrderListView extends BaseView {
        void removeOrderAt(int position);

        /**
         * 展示订单
         * @param bean
         */
        void showOrderList(BaseListBean<OrderBean> bean);

        /**
         * 展示支付方式
         * @param startPage
         * @param endPage
         * @param list
         */
        void showPayItems(String startPage, String endPage, BaseListBean<PayItemBean> list);

        /**
         * 展示支付或是取消结果
         * @param orderId
         * @param position
         * @param msg
         */
        void showOrderAction(int orderId, int position, String msg);

        /**
         * 确认收货结果
         * @param code
         * @param position
         * @param msg
         */
        void showOrderConfirmed(int code, int position, String msg);
    }
}
