/*
 * Loads one page of the user's financial records from User/financialData and passes the parsed
 * list to the withdraw list view. The request combines the caller's page and account type with a
 * fixed page size. ApiSubscriber handles loading and errors.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract2.WithdrawListContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.WithdrawBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WithdrawPresenter2 extends BasePresenterImpl<WithdrawListContract.WithdrawListView> implements WithdrawListContract.WithdrawListPresenter {

    private DataRepository apiService;

    @Inject
    public WithdrawPresenter2(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadWithdrawList(int page, int withdrawType) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // The caller's withdrawType is sent under the key account_type, which is the name the
        // server reads.
        map.put("account_type", withdrawType);
        // The page size is fixed at 10 regardless of the caller, so changing it needs a change
        // here.
        map.put("limit", 10);
        addSubscribe(apiService.queryWithdrawList("User/financialData", map),
                new ApiSubscriber<BaseListBean<WithdrawBean>>(view, "User/financialData") {
                    @Override
                    public void onSuccess(BaseListBean<WithdrawBean> bean) {
                        view.showWithdrawList(bean);
                    }
                });
    }
}
