/*
 * Pairs a presenter that adds a bank card from a card number, a phone number and an int card type
 * with an empty view.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;

public interface WithdrawApplyContract {
    interface WithdrawApplyPresenter extends Presenter<WithdrawApplyView> {
        void addBankCard(String bankNum, String phoneNum, int cardType);
    }

    interface WithdrawApplyView extends BaseView {
    }
}
