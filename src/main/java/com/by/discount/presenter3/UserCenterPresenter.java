/*
 * Feeds the user centre screen from seven separate requests: sum counts, the centre summary,
 * promoted items, banners, user info, an app update check and logout. None takes parameters or
 * depends on another's result, so the view may call them in any order. Each one except logout ends
 * by handing its response to a matching view method. Nothing is cached, so every call goes back to
 * the server.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract2.UserCenterContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.AppUpdateBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.IndexItemBean;
import com.by.discount.model.bean.MyBannerBean;
import com.by.discount.model.bean.UserCenterBean;
import com.by.discount.model.bean.UserInfoBean;
import com.by.discount.repository.DataRepository;
import com.by.discount.util.ToastUtils;

import javax.inject.Inject;

public class UserCenterPresenter extends BasePresenterImpl<UserCenterContract.UserCenterView>
        implements UserCenterContract.UserCenterPresenter {

    /**
     * This field is public, unlike the private repository fields of the sibling presenters, so
     * code outside the class can read or replace it.
     */
    public DataRepository api;

    @Inject
    public UserCenterPresenter(DataRepository api) {
        this.api = api;
    }

    @Override
    public void loadSumCount() {
        // The response is requested as an untyped result and handed to showResult as a raw object.
        // The view must parse it.
        addSubscribe(api.getEmptyResult("userOther/sumCount"), new ApiSubscriber<Object>(view, "userOther/sumCount") {
            @Override
            public void onSuccess(Object data) {
                view.showResult(data);
            }
        });
    }

    @Override
    public void loadUserCenter() {
        // This is the only request in the class registered through the form of addSubscribe that
        // takes a leading false.
        addSubscribe(false, api.getUserCenter("user/UserCenter"), new ApiSubscriber<UserCenterBean>(view, "user/UserCenter") {
            @Override
            public void onSuccess(UserCenterBean data) {
                view.showUserCenter(data);
            }
        });
    }

    @Override
    public void loadPromoteItems() {
        // Promoted items arrive as a list of IndexItemBean and go to showIndexItems unchanged.
        addSubscribe(api.getIndexItemList("userOther/getPromote"), new ApiSubscriber<BaseListBean<IndexItemBean>>(view, "userOther/getPromote") {
            @Override
            public void onSuccess(BaseListBean<IndexItemBean> data) {
                view.showIndexItems(data);
            }
        });
    }

    @Override
    public void logout() {
        addSubscribe(api.getEmptyResult("user/loginOut"), new ApiSubscriber<Object>(view, "user/loginOut") {
            // Overrides onNext without calling super, so the base subscriber's handling is
            // skipped; only the toast and onLogout run.
            @Override
            public void onNext(Object data) {
                ToastUtils.show("退出成功");
                view.onLogout();
            }
        });
    }

    @Override
    public void loadBanners() {
        // The path starts with "UserOther", capitalised unlike the "userOther" paths above, and is
        // sent exactly as written.
        addSubscribe(api.getMyBanner("UserOther/myPageBanner"), new ApiSubscriber<MyBannerBean>(view, "UserOther/myPageBanner") {
            @Override
            public void onSuccess(MyBannerBean data) {
                view.showBanners(data);
            }
        });
    }

    @Override
    public void loadUserInfo() {
        addSubscribe(api.getUserInfo("User/userInfo"), new ApiSubscriber<UserInfoBean>(view, "User/userInfo") {
            @Override
            public void onSuccess(UserInfoBean data) {
                view.showUserInfo(data);
            }
        });
    }

    @Override
    public void checkAppUpdate() {
        addSubscribe(api.getAppUpdate("other/update"), new ApiSubscriber<AppUpdateBean>(view, "other/update") {
            @Override
            public void onNext(AppUpdateBean data) {
                // super.onNext runs first, so the base subscriber handles the update bean before
                // showAppUpdate receives it.
                super.onNext(data);
                view.showAppUpdate(data);
            }
        });
    }
}
