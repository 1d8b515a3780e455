/*
 * Pairs an order-placing presenter with a view that takes an address bean, the pay amount and
 * order number, and rebate text. The presenter interface is typed with that view.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.AddrItemBean;

public interface AddressEditContract {
    interface AddressEditPresenter extends Presenter<AddressEditView> {
        void createOrder(String specsId, int pieces, String addrId, String remarks, String couponId);
        void loadRebate(String itemsId, String specsId, int num);
        void loadDefaultAddress();
        /**
         * Takes the address id and the cart contents as one string, unlike createOrder, which
         * takes a single specs id and piece count.
         */
        void createCartOrder(String addrId, String carData);
    }

    interface AddressEditView extends BaseView {
        void showAddress(AddrItemBean bean);
        void showOrderCreated(String payMoney, String orderNo);
        void showRebate(String bonus, String remark);
    }
}
