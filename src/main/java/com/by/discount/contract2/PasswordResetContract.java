/*
 * Pairs a presenter that submits a WeChat account string with a view that adds no methods to
 * BaseView.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;

public interface PasswordResetContract {
    interface PasswordResetPresenter extends Presenter<PasswordResetView> {
        void submitWechatAccount(String wechatAccount);
    }

    interface PasswordResetView extends BaseView {
    }
}
