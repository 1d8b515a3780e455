/*
 * Runs two independent loads: User/partnerPage, whose PartnerBean goes to showPartner, and
 * User/userInfo, whose UserInfoBean goes to showUserInfo. Each uses a tagged ApiSubscriber with
 * loading enabled, so the indicator is hidden as each response arrives and failures go through
 * ApiSubscriber.onError.
 */
package com.by.discount.user2;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract3.PartnerContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.PartnerBean;
import com.by.discount.model.bean.UserInfoBean;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

/**
 * Partner screen presenter: the partner page and the user info.
 */
public class UserInfoPresenter extends BasePresenterImpl<PartnerContract.PartnerView>
        implements PartnerContract.PartnerPresenter {
    private DataRepository apiService;

    @Inject
    public UserInfoPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadPartnerPage() {
        // The two requests share no state, so a failure here leaves a user info result untouched
        // and the reverse.
        addSubscribe(apiService.getPartner("User/partnerPage"),
                new ApiSubscriber<PartnerBean>(view, "User/partnerPage") {
                    @Override
                    public void onSuccess(PartnerBean bean) {
                        view.showPartner(bean);
                    }
                });
    }

    @Override
    public void loadUserInfo() {
        addSubscribe(apiService.getUserInfo("User/userInfo"),
                new ApiSubscriber<UserInfoBean>(view, "User/userInfo") {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        view.showUserInfo(bean);
                    }
                });
    }
}
