/*
 * Submits a new bank card (card number, phone number and card type) to the repository. On success
 * it shows a toast, records "1" under user_info_is_bind in the file_user_info preferences, posts
 * event 16 on RxBus and closes the view. Failures are left to ApiSubscriber's own handling.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.component.RxBus;
import com.by.discount.contract2.WithdrawApplyContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.repository.DataRepository;
import com.by.discount.util.PreferenceUtils;
import com.by.discount.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BankCardPresenter extends BasePresenterImpl<WithdrawApplyContract.WithdrawApplyView> implements WithdrawApplyContract.WithdrawApplyPresenter {
    private DataRepository apiService;

    @Inject
    public BankCardPresenter(DataRepository apiService) {
        super();
        this.apiService = apiService;
    }

    @Override
    public void addBankCard(String bankNum, String phoneNum, int cardType) {
        Map<String, Object> param = new HashMap<>();
        param.put("bank_num", bankNum);
        param.put("phone_num", phoneNum);
        // cardType is sent as an int. The two numbers are sent unchanged, as the strings the
        // caller passed.
        param.put("card_type", cardType);
        addSubscribe(apiService.postEmptyResult("userBankCard/addBankCard", param), new ApiSubscriber<Object>(view, "userBankCard/addBankCard") {
            @Override
            public void onSuccess(Object model) {
                ToastUtils.show("绑卡成功");
                PreferenceUtils.putString2("file_user_info", "user_info_is_bind", "1");
                RxBus.getInstance().postEvent(16);
                BankCardPresenter.this.view.closeView();
            }
        });
    }

}
