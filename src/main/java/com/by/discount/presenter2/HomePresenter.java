/*
 * Drives the home screen with three calls: it fetches the SecKill list from "HomePage/homeSnapUp",
 * fetches the home index from "homePage/index", and checks Tbk authorization for a given item via
 * "User/checkTbkAuth". Each method sends one independent request through the injected
 * DataRepository, so the methods can be called in any order and their results reach the view
 * separately. The two loading calls use the addSubscribe overload with a leading false, while
 * checkTbkAuth uses the plain form.
 */
package com.by.discount.presenter2;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.HomeIndexContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.HomeIndexNewBean;
import com.by.discount.model.bean.IndexItemBean;
import com.by.discount.model.bean.SecKillHomeListBean;
import com.by.discount.model.bean.TbkAuthBean;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

public class HomePresenter extends BasePresenterImpl<HomeIndexContract.View2>
        implements HomeIndexContract.Presenter {

    private DataRepository apiService;

    @Inject
    public HomePresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadSecKill() {
        addSubscribe(false, this.apiService.getSecKillHomeList("HomePage/homeSnapUp"),
                new ApiSubscriber<SecKillHomeListBean>(view, "HomePage/homeSnapUp") {
                    @Override
                    public void onSuccess(SecKillHomeListBean secKill) {
                        view.showSecKill(secKill);
                    }
                });
    }

    @Override
    public void loadHomeIndex(boolean loading) {
        // The loading flag is not sent with the request. It is only captured by the callback and
        // handed back to showHomeIndex along with the result.
        addSubscribe(false, this.apiService.getHomeIndexNew("homePage/index"),
                new ApiSubscriber<HomeIndexNewBean>(view, "homePage/index") {
                    @Override
                    public void onSuccess(HomeIndexNewBean home) {
                        view.showHomeIndex(home, loading);
                    }
                });
    }

    @Override
    public void checkTbkAuth(final IndexItemBean item) {
        addSubscribe(this.apiService.getTbkAuth("User/checkTbkAuth"),
                new ApiSubscriber<TbkAuthBean>(view, "User/checkTbkAuth") {
                    @Override
                    public void onSuccess(TbkAuthBean authBean) {
                        // The item passed in is captured by the callback and returned with the
                        // authorization result, so the view learns which item the check was for.
                        view.showAuthItem(authBean, item);
                    }
                });
    }
}
