/*
 * Defines the presenter and view pair for an order and payment screen: default address, item info,
 * share data, favor status, order creation, pay options and adding to cart. Every presenter method
 * returns void. getItemsInfo, getShareItems and getFavorStatus all take one String named name, so
 * callers cannot tell them apart by signature.
 */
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
    interface Presenter extends BasePresenter<View2> {
        void loadDefaultAddress();
        void getItemsInfo(String name);
        void getShareItems(String name);
        void getFavorStatus(String name);
        void changeFavor(String action);
        /**
         * quantity is an int, while goodsId, skuId and direct are all Strings, so the argument
         * order must be kept by hand.
         */
        void createOrder(String goodsId, int quantity, String skuId, String direct);
        /**
         * The order id and amount given here are passed back unchanged with the list in
         * showPayItems.
         */
        void getPayList(String orderId, String amount);
        void addCart(String itemsId, String specsId, int pieces);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showAddress(AddrItemBean address);
        void showItemsInfo(ItemsInfoBean info);
        void showPayItems(String orderId, String amount, BaseListBean<PayItemBean> payListBean);
        void showOrderCreated(String payId, String payUrl);
        void showShareItems(ShareItemsBean share);
        void showFavorStatus(int status);
        void showAddedToCart();
    }

}
