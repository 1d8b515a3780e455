/*
 * Checks Tbk authorization through "User/checkTbkAuth" and shows the TbkAuthBean with showTbkAuth.
 * HomePresenter.checkTbkAuth calls the same endpoint but also hands back the item it was checking.
 */
package com.by.discount.presenter2;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.TbkAuthContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.TbkAuthBean;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

public class TbkAuthPresenter extends BasePresenterImpl<TbkAuthContract.View2>
        implements TbkAuthContract.Presenter {

    private DataRepository apiService;

    @Inject
    public TbkAuthPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadTbkAuth() {
        addSubscribe(this.apiService.getTbkAuth("User/checkTbkAuth"),
                new ApiSubscriber<TbkAuthBean>(view, "User/checkTbkAuth") {
                    @Override
                    public void onSuccess(TbkAuthBean authBean) {
                        // The bean is forwarded without being inspected, so the view decides what
                        // the authorization state means.
                        view.showTbkAuth(authBean);
                    }
                });
    }
}
