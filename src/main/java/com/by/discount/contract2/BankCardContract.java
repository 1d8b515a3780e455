/*
 * Pairs a presenter that submits a whole CardInfoBean with a view that gets back one int status
 * code. The presenter is typed with that view.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.CardInfoBean;

public interface BankCardContract {
    interface BankCardPresenter extends Presenter<BankCardView> {
        void submitCardInfo(CardInfoBean bean);
    }

    interface BankCardView extends BaseView {
        /**
         * The errno value reports the outcome of submitCardInfo.
         */
        void showCardStatus(int errno);
    }
}
