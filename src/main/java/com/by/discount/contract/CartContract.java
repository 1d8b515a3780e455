package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CartBean;

/**
 * Both nested interfaces are part of one contract, so any method added here must be implemented by
 * every class that implements them.
 */
public interface CartContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadAddresses();

        /**
         * The address id is a String here but an int in deleteAddress, so callers must convert
         * between the two forms.
         */
        void selectAddress(String addressId);

        void deleteAddress(int addressId);

        //保存地址
        void saveAddress(int type, String adress_id, String name, int address_type);

    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {

        /**
         * The position argument lets the view update a single row instead of redrawing the whole
         * cart.
         */
        void showQuantity(int quantity, int position);

        void showCart(BaseListBean<CartBean> cart);

        /**
         * This is a separate callback from showCart, so the view has to handle the empty state
         * itself.
         */
        void showEmpty();

        void showAddress(AddrItemBean addr);
    }
}
