/*
 * Supplies a finished-bargain screen. loadFinishBargain fetches the details of one user's bargain
 * by its id, and refresh fetches the list of finished bargains without parameters. The two
 * requests are independent and each passes its typed result to a separate view method, so they can
 * be called in any order.
 */
package com.by.discount.presenter2;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.FinishBargainContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BargainInfoBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.FinishBargainBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BargainInfoPresenter extends BasePresenterImpl<FinishBargainContract.View2>
        implements FinishBargainContract.Presenter {

    private DataRepository apiService;

    @Inject
    public BargainInfoPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadFinishBargain(String bargainUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("bargain_user_id", bargainUserId);
        // The key matches the field that BargainPresenter.createBargain reads from its response.
        addSubscribe(apiService.queryBargainInfo("Bargain/showBargain", params),
                new ApiSubscriber<BargainInfoBean>(view, "Bargain/showBargain") {
                    @Override
                    public void onSuccess(BargainInfoBean response) {
                        view.showBargainInfo(response);
                    }
                });
    }

    @Override
    public void refresh() {
        // No page parameter is sent, unlike the paged list requests elsewhere in this package.
        addSubscribe(apiService.getFinishBargainList("Bargain/finishBargainlist"),
                new ApiSubscriber<BaseListBean<FinishBargainBean>>(view, "Bargain/finishBargainlist") {
                    @Override
                    public void onSuccess(BaseListBean<FinishBargainBean> response) {
                        view.showFinishBargains(response);
                    }
                });
    }

}
