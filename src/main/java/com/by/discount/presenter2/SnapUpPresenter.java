/*
 * Fetches the list of snap-up time slots with no parameters and passes the resulting BaseListBean
 * of SecKillBean to the view's showSecKill.
 */
package com.by.discount.presenter2;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.SecKillContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.SecKillBean;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

public class SnapUpPresenter extends BasePresenterImpl<SecKillContract.View2>
        implements SecKillContract.Presenter {

    private DataRepository apiService;

    @Inject
    public SnapUpPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadSecKill() {
        // No parameters are sent; the whole list of slots comes back in one response, with no
        // paging.
        addSubscribe(apiService.getSecKillList("HomePage/getSnapUpTime"),
                new ApiSubscriber<BaseListBean<SecKillBean>>(view, "HomePage/getSnapUpTime") {
                    @Override
                    public void onSuccess(BaseListBean<SecKillBean> response) {
                        view.showSecKill(response);
                    }
                });
    }

}
