package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;

/**
 * Bank card binding contract; the view declares nothing beyond BaseView.
 */
public interface CardBindContract {
    interface CardBindPresenter extends Presenter<CardBindView> {
        /**
         * Requests an SMS code for the phone number; submitCardBind then takes that code.
         */
        void requestSmsCode(String phone);

        void submitCardBind(String owner, String cardNumber, String phoneNumber,
                            String idCard, String code, int bankId, String bankName);
    }

    interface CardBindView extends BaseView {
    }
}
