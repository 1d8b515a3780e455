/*
 * Runs the launch screen's background work and reports each stage to the view. startSplashTimer
 * calls finishSplash after a fixed delay. loadComLinks stores the server-supplied links and flags
 * in the "file_url" preferences, then calls onLinksLoaded. silentLogin logs in with the stored
 * phone number and the given open id, saves the user, then calls onSilentLoginDone. The view
 * signals come from onFinish overrides, so the view is told when each request ends whether it
 * succeeded or failed.
 */
package com.by.discount.home.presenter;

import com.by.discount.app.App;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.home.ProductListContract.ProductListPresenter;
import com.by.discount.home.ProductListContract.ProductListView;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.ComLinksBean;
import com.by.discount.model.bean.UserIndexBean;
import com.by.discount.repository.DataRepository;
import com.by.discount.util.AppUtils;
import com.by.discount.util.BrowserUtils;
import com.by.discount.util.PreferenceUtils;
import com.by.discount.util.RxUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

/**
 * 开机界面的加载页面
 *
 */
public class SplashPresenter extends BasePresenterImpl<ProductListView> implements ProductListPresenter {

    private DataRepository dataManager;
    /**
     * The delay is in milliseconds because the timer below uses TimeUnit.MILLISECONDS, so 1000
     * means about one second.
     */
    private static final int SPLASH_DELAY_MS = 1000;

    @Inject
    public SplashPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    private void delayThenFinish() {
        // Flowable.timer emits a single value after the delay and then completes, so accept runs
        // once and ignores the value.
        addSubscribe(false, io.reactivex.Flowable.timer(SPLASH_DELAY_MS, TimeUnit.MILLISECONDS)
                .compose(RxUtils.applyIoMainSchedulers())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        view.finishSplash();
                    }
                }));
    }

    @Override
    public void startSplashTimer() {
        delayThenFinish();
    }

    @Override
    public void loadComLinks() {
        addSubscribe(false, dataManager.getComLinks("user/comLinks"),
                new ApiSubscriber<ComLinksBean>(view, "user/comLinks") {
                    @Override
                    public void onSuccess(ComLinksBean data) {
                        // A null payload writes nothing, and the links stored earlier remain in
                        // place.
                        if (data == null) {
                            return;
                        }
                        //更新网页链接
                        PreferenceUtils.putString2("file_url", "url_reg", data.getRegLink());
                        PreferenceUtils.putString2("file_url", "url_privacy", data.getPrivacyLink());
                        PreferenceUtils.putString2("file_url", "url_about", data.getAboutLink());
                        PreferenceUtils.putString2("file_url", "url_nav", data.getNavLink());
                        PreferenceUtils.putString2("file_url", "url_nav_name", data.getNavName());
                        PreferenceUtils.putString2("file_url", "url_help", data.getHelpLink());
                        //一键登录
                        PreferenceUtils.putInt2("file_url", "one_key_login", data.getQuick());
                        PreferenceUtils.putString2("file_url", "new_home", data.getNewHome());

                        PreferenceUtils.putString2("file_url", "copy_explain_link", data.getCopyExplainLink());

                        // The status key is written only in a simulated environment and then
                        // forced to 1. Otherwise whatever value was stored earlier is left alone.
                        if (AppUtils.isSimulatedEnvironment()) {
                            PreferenceUtils.putInt2("file_url", "url_app_staus", 1);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Unlike silentLogin's onFinish, this override does not call
                        // super.onFinish before notifying the view.
                        SplashPresenter.this.view.onLinksLoaded();
                    }

                });
    }

    @Override
    public void silentLogin(String openid) {
        // The component reset happens before the request is built, so it runs even if the login
        // later fails.
        if (BrowserUtils.needsReset()) {
            App.getInstance().resetComponent();
        }

        Map<String, Object> params = new HashMap<>();
        // getStringOrNull means a device with no stored phone number sends a null "tel".
        params.put("tel", PreferenceUtils.getStringOrNull("file_user_info", "user_info_tel"));
        params.put("open_id", openid);
        addSubscribe(false, dataManager.queryUserIndex("user/silenceLogin", params), new ApiSubscriber<UserIndexBean>(view, "user/silenceLogin") {
            @Override
            public void onSuccess(UserIndexBean bean) {
                if (bean == null) {
                    return;
                }
                // The user is saved before onUserChanged, the same order oneKeyLogin uses.
                SplashPresenter.this.dataManager.saveUserInfo(bean);
                BrowserUtils.onUserChanged();
            }

            @Override
            public void onFinish() {
                // onSilentLoginDone runs whether the login succeeded or failed, so the splash flow can
                // continue in both cases.
                super.onFinish();
                SplashPresenter.this.view.onSilentLoginDone();

            }
        });

    }
}
