/*
 * Pairs a presenter that loads the withdraw account and submits an int amount for an account
 * string with a view that takes the AlipayInfoBean and a withdraw id string.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.AlipayInfoBean;

public interface WithdrawAccountContract {
    interface WithdrawAccountPresenter extends Presenter<WithdrawAccountView> {
        void loadWithdrawAccount();
        void submitWithdrawAmount(String wAccount, int wProfit);
    }

    interface WithdrawAccountView extends BaseView {
        void showWithdrawAccount(AlipayInfoBean bean);
        void showWithdrawResult(String wDrawId);
    }
}
