/*
 * Loads profit detail for a given step and passes the UserProfitBean from the repository straight
 * to showProfitDetail.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract2.ProfitDetailContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.UserProfitBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ProfitPagePresenter extends BasePresenterImpl<ProfitDetailContract.ProfitDetailView> implements ProfitDetailContract.ProfitDetailPresenter {
    private DataRepository apiService;

    @Inject
    public ProfitPagePresenter(DataRepository apiService) {
        super();
        this.apiService = apiService;
    }

    @Override
    public void loadProfitDetail(int step) {
        Map<String, Object> param = new HashMap<>();
        // step is the only request parameter.
        param.put("step", step);
        addSubscribe(apiService.queryUserProfit("User/userProfitPage", param), new ApiSubscriber<UserProfitBean>(view, "User/userProfitPage") {
            // onNext is overridden rather than onSuccess, and super is not called, so
            // ApiSubscriber's default onNext is replaced. The bean is handed to the view as
            // received.
            @Override
            public void onNext(UserProfitBean dataModel) {
                ProfitPagePresenter.this.view.showProfitDetail(dataModel);
            }
        });
    }

}
