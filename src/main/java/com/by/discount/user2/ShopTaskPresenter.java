/*
 * Presenter for the shop task screen that fetches three separate resources: the new shop task
 * data, the gift item list and the user info. Each method calls one DataRepository endpoint with
 * no arguments beyond its path and forwards the parsed bean to the matching view method. The calls
 * share no state, so they can run in any order, and each result arrives on its own view callback.
 */
package com.by.discount.user2;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract3.TaskContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.GiftBean;
import com.by.discount.model.bean.NewShopTaskBean;
import com.by.discount.model.bean.UserInfoBean;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

public class ShopTaskPresenter extends BasePresenterImpl<TaskContract.TaskView> implements TaskContract.TaskPresenter {
    private DataRepository apiService;

    @Inject
    public ShopTaskPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadTasks() {
        // Passes the false flag to addSubscribe, unlike loadUserInfo, which uses the flagless form.
        addSubscribe(false, apiService.getNewShopTask("User/newShopTaskData"),
                new ApiSubscriber<NewShopTaskBean>(view, "User/newShopTaskData") {
                    @Override
                    public void onSuccess(NewShopTaskBean bean) {
                        view.showTask(bean);
                    }
                });
    }

    @Override
    public void loadGifts() {
        // Uses the same false flag as loadTasks, so gifts and tasks subscribe one way and user
        // info the other.
        addSubscribe(false, apiService.getGiftList("Items/giftItemsList"),
                new ApiSubscriber<BaseListBean<GiftBean>>(view, "Items/giftItemsList") {
                    @Override
                    public void onSuccess(BaseListBean<GiftBean> bean) {
                        view.showGifts(bean);
                    }
                });
    }

    @Override
    public void loadUserInfo() {
        // Same endpoint and callback shape as UserInfoPresenter.loadUserInfo, so both screens
        // receive an identical UserInfoBean.
        addSubscribe(apiService.getUserInfo("User/userInfo"),
                new ApiSubscriber<UserInfoBean>(view, "User/userInfo") {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        view.showUserInfo(bean);
                    }
                });
    }
}
