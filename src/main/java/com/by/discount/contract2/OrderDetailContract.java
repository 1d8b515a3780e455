package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.OrderInfoBean;
import com.by.discount.model.bean.PayItemBean;

/**
 * Order detail contract: load, cancel, pay, confirm receipt and delete.
 */
public interface OrderDetailContract {
    interface OrderDetailPresenter extends Presenter<OrderDetailView> {
        void loadOrderDetail(String orderId);
        void cancelOrderDetail(String orderId);
        /**
         * Payment starts from the price and the order number; the payment options come back with
         * both.
         */
        void loadPayItems(String price, String orderNo);
        void confirmReceipt(String orderId, String factor);
        void deleteOrder(String orderId);
    }

    interface OrderDetailView extends BaseView {
        void showOrderDetail(OrderInfoBean bean);
        /**
         * Shows the payment options for the given price and order.
         */
        void showOrderPayItems(String price, String orderId, BaseListBean<PayItemBean> bean);
    }
}
