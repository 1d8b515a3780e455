package com.by.discount.share;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.UserIndexBean;

import java.util.Map;

/**
 * Contract pairing the user index presenter with its view through the Presenter and BaseView
 * bases.
 */
public interface UserIndexContract {
    interface UserIndexPresenter extends Presenter<UserIndexView> {
        /**
         * 加载用户信息
         * @param scope
         * @param next
         * @param existParams
         */
        void bindWechat(int scope, String next, Map<String, String> existParams);
        void bindMobile(String keyword, String next, Map<String, String> existParams);

        void loginByMobile(String mobile, String smsCode);

        void sendSmsCode(String mobile);
    }

    /**
     * Receives results from UserIndexPresenter; showSmsCountdown carries a toast flag separate
     * from the message text.
     */
    interface UserIndexView extends BaseView {
        void showUserIndex(UserIndexBean bean);

        /**
         * 更新结果
         * @param enabled
         * @param msg
         */
        void showSmsCountdown(boolean enabled, String msg);
    }
}
