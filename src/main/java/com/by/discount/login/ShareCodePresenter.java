/*
 * Handles the share-code screen. It loads a tip text with the current share code, looks up a code
 * the user enters, and submits an open id plus share code. That submission can complete login
 * through the same save, BrowserUtils, RxBus event 1 and closeView sequence used by the login
 * presenters. Each request goes through addSubscribe with an ApiSubscriber bound to the view.
 */
package com.by.discount.login;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.component.RxBus;
import com.by.discount.share.ShareCodeContract.SharePresenter;
import com.by.discount.share.ShareCodeContract.ShareView;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.json.JsonUtils;
import com.by.discount.model.bean.ShareCodeBean;
import com.by.discount.model.bean.UserIndexBean;
import com.by.discount.repository.DataRepository;
import com.by.discount.util.BrowserUtils;
import com.by.discount.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ShareCodePresenter extends BasePresenterImpl<ShareView> implements SharePresenter {

    private DataRepository apiService;

    @Inject
    public ShareCodePresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadShareCode() {
        // A parameterless GET. The untyped result is read field by field through JsonUtils rather
        // than mapped to a bean.
        String subUrl = "User/shareCodePageTip";
        addSubscribe(apiService.getEmptyResult(subUrl), new ApiSubscriber<Object>(view, subUrl) {
            @Override
            public void onSuccess(Object result) {
                // The content text and the share code are both handed to showShareCodeTip together.
                String content = JsonUtils.getString(result, "content");
                String shareCode = JsonUtils.getString(result, "share_code");
                view.showShareCodeTip(content, shareCode);
            }
        });
    }

    @Override
    public void checkShareCode(String shareCode) {
        Map<String, Object> postParam = new HashMap<>();
        postParam.put("share_code", shareCode);
        String subUrl = "User/shareCodeInfo";
        // The parsed ShareCodeBean is forwarded as-is; this presenter does no null or content
        // check.
        addSubscribe(apiService.queryShareCode(subUrl, postParam), new ApiSubscriber<ShareCodeBean>(view, subUrl) {
            @Override
            public void onSuccess(ShareCodeBean shareCodeResult) {
                view.showShareCode(shareCodeResult);
            }
        });
    }

    @Override
    public void saveShareInfo(String openId, String shareCode) {
        Map<String, Object> postParam = new HashMap<>();
        // The key is "open_id" with an underscore, unlike the "openid" key used by the login
        // presenters.
        postParam.put("open_id", openId);
        postParam.put("share_code", shareCode);
        String subUrl = "User/blindShareCode";
        addSubscribe(apiService.queryUserIndex(subUrl, postParam), new ApiSubscriber<UserIndexBean>(view, subUrl) {
            @Override
            public void onSuccess(UserIndexBean wechatResult) {
                // A null result is ignored without feedback.
                if (wechatResult == null) {
                    return;
                }
                String step = wechatResult.getStep();
                // Only "loginSuccess" is acted on. Any other step, including null, leaves the view
                // unchanged, whereas the login presenters forward it to the view.
                if ("loginSuccess".equals(step)) {
                    ToastUtils.show("登录成功");
                    apiService.saveUserInfo(wechatResult);
                    BrowserUtils.onLoginSuccess();
                    RxBus.getInstance().postEvent(1);
                    view.closeView();
                }
            }
        });
    }
}
