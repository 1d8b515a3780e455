/*
 * Contract for the upgrade task screen: three independent loads, each answered by its own show
 * method, with tasks going to showTask, gifts to showGifts and the user's info to showUserInfo.
 */
package com.by.discount.contract3;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.GiftBean;
import com.by.discount.model.bean.NewShopTaskBean;
import com.by.discount.model.bean.UserInfoBean;

/**
 * Upgrade task screen contract: the shop tasks, the gift list and the user's info.
 */
public interface TaskContract {

    interface TaskPresenter extends Presenter<TaskView> {

        void loadTasks();

        void loadGifts();

        void loadUserInfo();
    }

    interface TaskView extends BaseView {

        void showTask(NewShopTaskBean bean);

        /**
         * Gifts arrive inside a BaseListBean wrapper, not as a plain list.
         */
        void showGifts(BaseListBean<GiftBean> bean);

        void showUserInfo(UserInfoBean bean);
    }
}
