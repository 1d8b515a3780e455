/*
 * Declares a screen's view and presenter: the presenter starts requests, and results reach the
 * view through its three show methods.
 */
package com.by.discount.mvp.pages;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.AlipayFreeBean;
import com.by.discount.model.bean.TbkAuthBean;

public interface AlipayContract {
    interface AlipayView extends BaseView {
        void showAlipay(AlipayFreeBean bean);
        void showOrderVerified();
        void showTbkAuth(TbkAuthBean bean);
    }

    interface AlipayPresenter extends Presenter<AlipayView> {
        void checkTbkAuth();
        /**
         * The amount arrives as a String; parsing and checks belong to implementations.
         */
        void requestWithdraw(String amount);
        void loadCashPage();
    }
}
