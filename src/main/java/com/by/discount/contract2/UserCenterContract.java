/*
 * Drives the user center. The presenter loads banners, counts, the center data, user info and
 * promote items, checks for an app update and logs out. The view has a show method for each kind
 * of bean, a generic result method and a logout callback.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.AppUpdateBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.IndexItemBean;
import com.by.discount.model.bean.MyBannerBean;
import com.by.discount.model.bean.UserCenterBean;
import com.by.discount.model.bean.UserInfoBean;

public interface UserCenterContract {
    interface UserCenterPresenter extends Presenter<UserCenterView> {
        /**
         * 加载用户信息
         */
        void loadBanners();

        void checkAppUpdate();

        /**
         * 加载个人中心
         */
        void loadSumCount();

        /**
         * 清除缓存
         */
        void loadUserCenter();

        /**
         * 检查更新
         */
        void loadUserInfo();

        /**
         * 打开设置页
         */
        void loadPromoteItems();

        /**
         * 退出登录
         */
        void logout();
    }

    /**
     * showResult takes a plain Object, so the type of that result is not fixed by this interface.
     */
    interface UserCenterView extends BaseView {
        /**
         * 展示用户信息
         * @param info
         */
        void showUserInfo(UserInfoBean info);

        /**
         * 展示banner图
         * @param bean
         */
        void showBanners(MyBannerBean bean);

        /**
         * 展示用户中心
         * @param bean
         */
        void showUserCenter(UserCenterBean bean);

        /**
         * 展示结果
         * @param result
         */
        void showResult(Object result);

        /**
         * 展示更新结果
         * @param bean
         */
        void showAppUpdate(AppUpdateBean bean);

        /**
         * This is the only parameter in this view typed as a BaseListBean; the other show methods
         * take single beans or an Object.
         */
        void showIndexItems(BaseListBean<IndexItemBean> bean);

        /**
         * 退出登录成功
         */
        void onLogout();
    }
}
