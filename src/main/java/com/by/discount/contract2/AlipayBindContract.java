/*
 * Binds an Alipay account. The presenter loads account info, sends a code to a phone and binds
 * with that code plus the names and account. The view shows the info bean and gets a success flag
 * with a message.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.AlipayInfoBean;

public interface AlipayBindContract {
    interface AlipayBindPresenter extends Presenter<AlipayBindView> {
        void loadAlipayInfo();

        void sendAlipayCode(String phone);

        void bindAlipay(String smsCode, String userName, String aliName, String aliAccount);
    }

    interface AlipayBindView extends BaseView {
        /**
         * 支付宝信息
         * @param bean
         */
        void showAlipayInfo(AlipayInfoBean bean);

        /**
         * 绑定结果
         * @param isSuccess
         * @param message
         */
        void showSmsCountdown(boolean isSuccess, String message);
    }
}
