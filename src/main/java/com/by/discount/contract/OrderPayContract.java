package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.ItemsInfoBean;
import com.by.discount.model.bean.PayItemBean;
import com.by.discount.model.bean.ShareItemsBean;

public interface OrderPayContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View> {
        void loadOrderAddress();
        void loadItemsInfo(String name);
        void loadShareItems(String name);
        void checkOrder(String name);
        void handleOrderAction(String action);
        /**
         * The quantity is an int, while the goods, sku and direct values are Strings.
         */
        void createOrder(String goodsId, int quantity, String skuId, String direct);
        /**
         * The coupon is applied by name and coupon id.
         */
        void applyCoupon(String name, String couponId);
        /**
         * The order id and amount given here are passed back unchanged with the list in
         * showPayTypes.
         */
        void loadPayTypes(String orderId, String amount, int time);
    }

    //更新view的方法,被presenter调用
    public interface View extends BaseView {
        void showOrderAddress(AddrItemBean address);
        void showItemsInfo(ItemsInfoBean info);
        /**
         * The order id and amount arrive together with the pay types, so the view does not need to
         * keep them.
         */
        void showPayTypes(String orderId, String amount, BaseListBean<PayItemBean> payListBean);
        /**
         * The pay type reaches the view as a String.
         */
        void showPayInfo(String orderId, String payType);
        void showShareItems(ShareItemsBean share);
        /**
         * The order state is an int, so both sides must agree on its values.
         */
        void showOrderState(int orderState);
        /**
         * This callback takes no arguments.
         */
        void showOrderDone();
    }

}
