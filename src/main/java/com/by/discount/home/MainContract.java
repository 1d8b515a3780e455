package com.by.discount.home;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.AppUpdateBean;
import com.by.discount.model.bean.CopySearchNewBean;
import com.by.discount.model.bean.HomeIndexBean;
import com.by.discount.model.bean.PopListBean;
import com.by.discount.model.bean.TbkAuthBean;

/**
 * Main screen contract covering banners, popups, authorisation, clipboard search and update
 * checks.
 */
public interface MainContract {
    interface MainPresenter extends Presenter<MainView> {
        /**
         * 加载banner图
         */
        void loadAdBanner();

        /**
         * 加载首页弹窗数据
         */
        void loadPopList();

        /**
         * Takes the permission requester.
         */
        void requestPhoneState(lib.rx.permissions.ItemCallback itemCallback);

        /**
         * 跳转页面
         * @param scope
         * @param college
         */
        void jumpToPage(int scope, String college);

        /**
         * 开始授权
         */
        void checkAppUpdate();

        /**
         * 剪贴板查询
         * @param content
         */
        void checkTbkAuth(String content);

        /**
         * 检查更新
         */
        void loadStartBanner();

        /**
         * 加载淘宝授权状态
         */
        void initDeviceId();

        /**
         * 从复制的内容搜索内容
         * @param content
         */
        void copySearchText(String content);

        /**
         * 跳转到弹框内容
         * @param json
         */
        void oneKeyLogin(String json);
    }

    /**
     * Results from MainPresenter arrive here; showEmpty and prefetchPhoneInfo are separate paths
     * from the data callbacks.
     */
    interface MainView extends BaseView {
        /**
         * 展示banner图
         * @param bean
         */
        void showBannerList(HomeIndexBean.BannerListBean bean);

        /**
         * 弹框展示
         * @param bean
         */
        void showPopList(PopListBean bean);

        /**
         * 展示授权信息
         * @param bean
         */
        void showTbkAuth(TbkAuthBean bean, String uid);

        /**
         * 复制结果
         * @param content
         * @param scope
         */
        void showTabResult(String content, int scope);

        /**
         * Result of a clipboard search.
         */
        void showCopySearch(CopySearchNewBean bean);

        /**
         * Shows one banner, as opposed to the whole list in showBannerList.
         */
        void cacheStartBanner(HomeIndexBean.BannerListBean bannerBean);

        void showEmpty();

        /**
         * 检查更新
         * @param bean
         */
        void showAppUpdate(AppUpdateBean bean);

        void prefetchPhoneInfo();
    }
}
