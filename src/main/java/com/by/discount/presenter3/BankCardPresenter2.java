/*
 * Backs a single bank card screen: loadBankInfo fetches one card's details and unbindCard removes
 * that card. Both methods send a one-entry map keyed "id" with the caller's card id. Unbinding
 * finishes in three steps inside its success callback: a confirmation toast, an RxBus event that
 * other screens can react to, and closeView. Loading only forwards the detail bean to
 * showBankInfo.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.component.RxBus;
import com.by.discount.contract2.BankInfoContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BankInfoBean;
import com.by.discount.repository.DataRepository;
import com.by.discount.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BankCardPresenter2 extends BasePresenterImpl<BankInfoContract.BankInfoView>
        implements BankInfoContract.BankInfoPresenter {

    private DataRepository api;

    @Inject
    public BankCardPresenter2(DataRepository api) {
        this.api = api;
    }

    @Override
    public void unbindCard(String id) {
        // HashMap accepts a null value, so a null id is passed on to the repository rather than
        // rejected here.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Posts to userBankCard/delBankCard; on success it broadcasts event 16, not 14, then
        // closes.
        addSubscribe(api.postEmptyResult("userBankCard/delBankCard", map), new ApiSubscriber<Object>(view, "userBankCard/delBankCard") {
            @Override
            public void onSuccess(Object data) {
                // All three steps sit in onSuccess, so a request that never reaches it shows no
                // toast, posts no event and leaves the screen open.
                ToastUtils.show("解绑成功");
                RxBus.getInstance().postEvent(16);
                view.closeView();
            }
        });
    }

    @Override
    public void loadBankInfo(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Fetches the card detail from userBankCard/bankDetail; nothing is saved.
        addSubscribe(api.queryBankInfo("userBankCard/bankDetail", map), new ApiSubscriber<BankInfoBean>(view, "userBankCard/bankDetail") {
            @Override
            public void onSuccess(BankInfoBean data) {
                view.showBankInfo(data);
            }
        });
    }
}
