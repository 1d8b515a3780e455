/*
 * Drives the main screen. Each public method builds its request parameters, subscribes to a
 * DataRepository call through addSubscribe and forwards the result to a MainView callback. The
 * banner, pop-list and update handlers override onNext and call super first, while the rest
 * override onSuccess. A successful login saves the user through the repository, calls
 * BrowserUtils.onUserChanged and posts event 1 on RxBus. initDeviceId writes the device id to both
 * the repository and preferences, but only when the repository holds none.
 */
package com.by.discount.home.presenter;

import android.Manifest;
import android.text.TextUtils;

import com.by.discount.app.App;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.component.RxBus;
import com.by.discount.home.MainContract;
import com.by.discount.home.MainContract.MainView;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.json.JsonUtils;
import com.by.discount.model.bean.AppUpdateBean;
import com.by.discount.model.bean.CopySearchNewBean;
import com.by.discount.model.bean.HomeIndexBean;
import com.by.discount.model.bean.PopListBean;
import com.by.discount.model.bean.TbkAuthBean;
import com.by.discount.model.bean.UserIndexBean;
import com.by.discount.repository.DataRepository;
import com.by.discount.util.BrowserUtils;
import com.by.discount.util.ClipboardUtil;
import com.by.discount.util.PreferenceUtils;
import com.by.discount.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

import lib.rx.permissions.ItemCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class MainPresenter extends BasePresenterImpl<MainView> implements MainContract.MainPresenter {

    /**
     * Serves every network call in this class and holds the device id and the saved user state.
     */
    private DataRepository dataManager;

    @Inject
    public MainPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 查出当前浮动项
     */
    @Override
    public void loadAdBanner() {
        // super.onNext runs before showBannerList, so the base subscriber's own handling still
        // happens before the view sees the data.
        addSubscribe(false, dataManager.getHomeBannerList("homePage/floating"), new ApiSubscriber<HomeIndexBean.BannerListBean>(view, "homePage/floating") {
            @Override
            public void onNext(HomeIndexBean.BannerListBean data) {
                super.onNext(data);
                MainPresenter.this.view.showBannerList(data);
            }
        });
    }

    /**
     * 加载首页弹层列表
     */
    @Override
    public void loadPopList() {
        // Same pattern as loadAdBanner: base handling runs first, then the list goes to
        // showPopList.
        addSubscribe(false, dataManager.getPopList("homePage/popList"), new ApiSubscriber<PopListBean>(view, "homePage/popList") {
            @Override
            public void onNext(PopListBean data) {
                super.onNext(data);
                MainPresenter.this.view.showPopList(data);
            }
        });
    }

    /**
     * 获取首页启动弹层
     */
    @Override
    public void loadStartBanner() {
        // The update check is done in checkAppUpdate.
        addSubscribe(dataManager.getHomeBannerList("homePage/homeStart"), new ApiSubscriber<HomeIndexBean.BannerListBean>(view, "homePage/homeStart") {
            // The banner goes to cacheStartBanner rather than to a show method.
            @Override
            public void onSuccess(HomeIndexBean.BannerListBean bean) {
                MainPresenter.this.view.cacheStartBanner(bean);
            }
        });
    }


    /**
     * 初始化设备标识
     */
    @Override
    public void initDeviceId() {
        String imei = null;
        // TextUtils.isEmpty treats both null and "" as missing. When an id already exists, nothing
        // is read or written.
        if (TextUtils.isEmpty(dataManager.getImei())) {
            imei = ClipboardUtil.getDeviceId(App.getInstance());
            dataManager.setImei(imei);
            // Writing the same value to both the repository and the "file_common" preference file
            // keeps them in step.
            PreferenceUtils.putString2("file_common", "imei", imei);
        }
    }

    @Override
    public void copySearchText(String content) {
        // Null or empty text ends at showEmpty without any request.
        if (TextUtils.isEmpty(content)) {
            view.showEmpty();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("text", content);
        addSubscribe(false, dataManager.queryCopySearchNew("HomePage/newCopySearch", params), new ApiSubscriber<CopySearchNewBean>(view, "HomePage/newCopySearch") {
            @Override
            public void onError(Throwable t) {
                // After the base error handling, the view gets the same empty state as it does for
                // blank input.
                super.onError(t);
                MainPresenter.this.view.showEmpty();
            }

            @Override
            public void onSuccess(CopySearchNewBean bean) {
                MainPresenter.this.view.showCopySearch(bean);
            }
        });

    }

    /**
     * 一键登录
     *
     * @param json 登录 SDK 返回的数据
     */
    @Override
    public void oneKeyLogin(String json) {
        try {
            // Parses the SDK's JSON string. opt returns null for absent keys, so a missing field
            // is sent as a null value rather than failing. Note the renames: "device" becomes
            // "cl_device" and "version" becomes "cl_version".
            JSONObject jsonObject = new JSONObject(json);

            Map<String, Object> params = new HashMap<>();
            params.put("appId", jsonObject.opt("appId"));
            params.put("accessToken", jsonObject.opt("accessToken"));
            params.put("telecom", jsonObject.opt("telecom"));
            params.put("timestamp", jsonObject.opt("timestamp"));
            params.put("randoms", jsonObject.opt("randoms"));
            params.put("cl_device", jsonObject.opt("device"));
            params.put("sign", jsonObject.opt("sign"));
            params.put("cl_version", jsonObject.opt("version"));


            // Unlike the other requests, the subscriber gets null instead of view. The user sees
            // the result only through the toasts below.
            addSubscribe(false, dataManager.queryUserIndex("user/oneKeyLoginCl", params), new ApiSubscriber<UserIndexBean>(null, "user/oneKeyLoginCl") {
                @Override
                public void onSuccess(UserIndexBean bean) {
                    // A null body ends here, with no toast, no save and no event.
                    if (bean == null) {
                        return;
                    }
                    ToastUtils.show("登录成功");
                    com.chuanglan.shanyan_sdk.a.n().a();
                    MainPresenter.this.dataManager.saveUserInfo(bean);
                    BrowserUtils.onUserChanged();
                    // This is posted last, after the user info has been saved and the browser
                    // notified.
                    RxBus.getInstance().postEvent(1); //登录成功
                }

                @Override
                public void handleErrorCode(int code, Object sourceData) {
                    super.handleErrorCode(code, sourceData);
                    // Shows the error payload's text as a toast after the base handling has run.
                    ToastUtils.show(sourceData.toString());
                }
            });

        } catch (JSONException e) {
            // Malformed JSON is only printed. No request is sent and the view gets no callback.
            e.printStackTrace();
        }
    }

    /**
     * 请求读取手机状态权限
     *
     * @param itemCallback
     */
    @Override
    public void requestPhoneState(final ItemCallback itemCallback) {
        // The permission stream's disposable goes through addSubscribe like the network requests.
        // A denial does nothing, and only a grant calls prefetchPhoneInfo.
        addSubscribe(false, itemCallback.request(Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granded) {
                if (granded) {
                    view.prefetchPhoneInfo();
                }
            }
        }));


    }

    @Override
    public void jumpToPage(final int step, String itemId) {
        Map<String, Object> params = new HashMap<>();
        // The same step is sent to the server and passed back to showTabResult, so the view knows
        // which step the link belongs to.
        params.put("step", step);
        params.put("item_id", itemId);
        addSubscribe(dataManager.postEmptyResult("HomePage/copySearchBuy", params), new ApiSubscriber<Object>(view, "HomePage/copySearchBuy") {
            @Override
            public void onSuccess(Object bean) {
                try {
                    // The result arrives as an untyped Object, so it is serialized back to JSON
                    // text and parsed again to read "coupon_click_url". optString yields "" when
                    // that key is missing.
                    JSONObject jsonObject = new JSONObject(JsonUtils.toJson(bean));
                    MainPresenter.this.view.showTabResult(jsonObject.optString("coupon_click_url"),step);
                } catch (JSONException e) {
                    // A parse failure is only printed, and showTabResult is not called.
                    e.printStackTrace();
                }}
        });
    }

    /**
     * 检查应用更新
     */
    @Override
    public void checkAppUpdate() {
        addSubscribe(false, dataManager.getAppUpdate("other/update"), new ApiSubscriber<AppUpdateBean>(view, "other/update") {
            @Override
            public void onNext(AppUpdateBean data) {
                super.onNext(data);
                MainPresenter.this.view.showAppUpdate(data);
            }

            // Because super is not called, the base class's error-code handling is skipped for
            // this request.
            @Override
            public void handleErrorCode(int code, Object sourceData) {
                // 更新检查失败时不提示
            }
        });
    }

    @Override
    public void checkTbkAuth(final String s) {
        addSubscribe(dataManager.getTbkAuth("User/checkTbkAuth"), new ApiSubscriber<TbkAuthBean>(view, "User/checkTbkAuth") {
            @Override
            public void onSuccess(TbkAuthBean bean) {
                // The caller's string is passed through unchanged with the auth result.
                MainPresenter.this.view.showTbkAuth(bean, s);
            }
        });
    }
}
