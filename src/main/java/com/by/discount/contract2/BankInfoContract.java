/*
 * Pairs a presenter that loads bank info by card number and unbinds a card with a view that
 * accepts only the loaded BankInfoBean.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.BankInfoBean;

public interface BankInfoContract {
    interface BankInfoPresenter extends Presenter<BankInfoView> {
        void unbindCard(String old);

        void loadBankInfo(String cardNumber);
    }

    interface BankInfoView extends BaseView {
        void showBankInfo(BankInfoBean bean);
    }
}
