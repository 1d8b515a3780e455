/*
 * Pairs a presenter that loads user info with no arguments with a view that takes it as a
 * UserInfoBean.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.UserInfoBean;

public interface UserInfoContract {
    interface UserInfoPresenter extends Presenter<UserInfoView> {
        void loadUserInfo();
    }

    interface UserInfoView extends BaseView {
        void showUserInfo(UserInfoBean bean);
    }
}
