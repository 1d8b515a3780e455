/*
 * Loads the user's bank card list for the attached view. The constructor stores the injected
 * repository. loadBankCards sends one parameterless request to userBankCard/bankCardList. On
 * success the list bean is passed unchanged to showBankCards, with no filtering or caching here.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract2.BankCardListContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BankCardBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

public class BankCardListPresenter extends BasePresenterImpl<BankCardListContract.BankCardListView>
        implements BankCardListContract.BankCardListPresenter {

    private DataRepository api;

    @Inject
    public BankCardListPresenter(DataRepository api) {
        this.api = api;
    }

    @Override
    public void loadBankCards() {
        addSubscribe(api.getBankCardList("userBankCard/bankCardList"), new ApiSubscriber<BaseListBean<BankCardBean>>(view, "userBankCard/bankCardList") {
            @Override
            public void onSuccess(BaseListBean<BankCardBean> data) {
                view.showBankCards(data);
            }
        });
    }
}
