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

        void deleteCartItems(String allCarId);

        void loadCart(int page);

        //保存地址
        void changePieces(int pieces, String carId, String type, int position);

    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {

        /**
         * The index argument lets the view update a single row instead of redrawing the whole
         * cart.
         */
        void showQuantity(int index, int pieces);

        void showCart(BaseListBean<CartBean> cart);

        /**
         * This is a separate callback from showCart, so the view has to handle the empty state
         * itself.
         */
        void onCartItemsDeleted();

        void showAddress(AddrItemBean addr);
    }
}
