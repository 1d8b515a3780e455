package com.by.discount.share;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.UserIndexBean;

import java.util.Map;

/**
 * Contract for loading extra user index data on top of parameters the caller already holds.
 */
public interface UserIndexExtContract {
    interface UserIndexExtPresenter extends Presenter<UserIndexExtView> {
        void wechatLogin(Map<String, String> existParams);
    }

    interface UserIndexExtView extends BaseView {
        /**
         * Gets back the same existParams map passed to wechatLogin, so the view can pair the
         * result with its request.
         */
        void showUserExtra(UserIndexBean bean, Map<String, String> existParams);
    }
}
