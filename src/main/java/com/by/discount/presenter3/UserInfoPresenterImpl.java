/*
 * Requests the user's info from the repository and hands the UserInfoBean to showUserInfo on
 * success.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract2.UserInfoContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.UserInfoBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UserInfoPresenterImpl extends BasePresenterImpl<UserInfoContract.UserInfoView> implements UserInfoContract.UserInfoPresenter {
    private DataRepository apiService;

    @Inject
    public UserInfoPresenterImpl(DataRepository apiService) {
        super();
        this.apiService = apiService;
    }

    @Override
    public void loadUserInfo() {
        Map<String, Object> param = new HashMap<>();
        // is_team is fixed at 1 on every call, and loadUserInfo takes no parameter that changes
        // the request.
        param.put("is_team", 1);
        addSubscribe(apiService.queryUserInfo("User/userInfo", param), new ApiSubscriber<UserInfoBean>(view, "User/userInfo") {
            // Only onSuccess is overridden, so errors go through whatever ApiSubscriber does with
            // the view it was given.
            @Override
            public void onSuccess(UserInfoBean model) {
                UserInfoPresenterImpl.this.view.showUserInfo(model);
            }
        });
    }

}
