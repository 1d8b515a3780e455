/*
 * Submits withdrawal requests and loads the account to withdraw to. An application sends
 * withdraw_money and account_type. On success the view gets back the same amount string the caller
 * passed in, not a value from the response. The account load calls the same Alipay info endpoint
 * as AlipayBindPresenterImpl and passes the AlipayInfoBean to showWithdrawAccount.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract2.WithdrawAccountContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.AlipayInfoBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WithdrawPresenter extends BasePresenterImpl<WithdrawAccountContract.WithdrawAccountView> implements WithdrawAccountContract.WithdrawAccountPresenter {
    private DataRepository apiService;

    @Inject
    public WithdrawPresenter(DataRepository apiService) {
        super();
        this.apiService = apiService;
    }

    @Override
    public void submitWithdrawAmount(final String withdrawMoney, int accountType) {
        Map<String, Object> param = new HashMap<>();
        param.put("withdraw_money", withdrawMoney);
        param.put("account_type", accountType);
        addSubscribe(apiService.postEmptyResult("UserWithdraw/applyWithdraw", param), new ApiSubscriber<Object>(view, "UserWithdraw/applyWithdraw") {
            @Override
            public void onSuccess(Object model) {
                WithdrawPresenter.this.view.showWithdrawResult(withdrawMoney);
            }
        });
    }

    @Override
    public void loadWithdrawAccount() {
        addSubscribe(apiService.getAlipayInfo("User/userAlipayInfo"), new ApiSubscriber<AlipayInfoBean>(view, "User/userAlipayInfo") {
            @Override
            public void onSuccess(AlipayInfoBean model) {
                WithdrawPresenter.this.view.showWithdrawAccount(model);
            }
        });
    }

}
