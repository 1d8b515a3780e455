/*
 * Loads the user's profit summary from the same User/userProfitPage endpoint that
 * ProfitPagePresenter uses, but with an empty parameter map. The resulting UserProfitBean goes to
 * showProfit.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract2.ProfitContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.UserProfitBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;

import javax.inject.Inject;

public class UserProfitPresenter extends BasePresenterImpl<ProfitContract.ProfitView> implements ProfitContract.ProfitPresenter {
    private DataRepository apiService;

    @Inject
    public UserProfitPresenter(DataRepository apiService) {
        super();
        this.apiService = apiService;
    }

    @Override
    public void loadUserProfit() {
        // Unlike ProfitPagePresenter.loadProfitDetail, no step is sent here. The map is empty but
        // not null.
        HashMap<String, Object> param = new HashMap<>();
        addSubscribe(apiService.queryUserProfit("User/userProfitPage", param), new ApiSubscriber<UserProfitBean>(view, "User/userProfitPage") {
            @Override
            public void onNext(UserProfitBean dataModel) {
                UserProfitPresenter.this.view.showProfit(dataModel);
            }
        });
    }

}
