/*
 * Offers two ways to sign in. The WeChat button asks the Umeng share API for the user's platform
 * profile, and authListener hands the returned map to the presenter's wechatLogin; the phone
 * button opens LoginActivity. The view callbacks act on the results. showUserExtra opens a
 * bind-mobile dialog or the invitation-code screen, depending on the step in the bean.
 * showLoginWithData forwards a serializable map to LoginActivity, and onEvent closes the screen
 * for event 1. The presenter these paths call is filled by the injection in initView.
 */
package com.by.discount.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.share.UserIndexExtContract.UserIndexExtView;
import com.by.discount.model.bean.SerializableMap;
import com.by.discount.model.bean.UserIndexBean;
import com.by.discount.login.WechatLoginPresenter;
import com.by.discount.ui.view.dialog.BindMobileDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginMulActivity extends BaseActivity<WechatLoginPresenter> implements UserIndexExtView, BindMobileDialog.OnBindListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_mul;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    /**
     * Receives the result of getPlatformInfo. Only a completed authorization goes on to the server
     * login; an error or a cancel just shows a toast.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            // The map holds the profile fields returned by the platform and is passed on
            // unchanged.
            presenter.wechatLogin(map);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // The toast shows the throwable's message and nothing is retried, so the user has to
            // tap the button again.
            Toast.makeText(activity, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(activity, "取消了", Toast.LENGTH_LONG).show();
        }
    };


    @OnClick({R.id.tv_wechat, R.id.tv_tel})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat:
                loginWithWechat();
                break;
            case R.id.tv_tel:
                LoginActivity.start(this);
                break;
        }
    }

    /**
     * 微信登录
     */
    private void loginWithWechat() {
        // The result of this request arrives asynchronously through authListener, not as a return
        // value.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * NEW_TASK lets a caller without an activity context start this screen. CLEAR_TOP finishes any
     * activities above an existing instance, so that instance returns to the top instead of a
     * second copy being stacked.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginMulActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onEvent(int what, Object data) {
        // Only event code 1 closes the screen; every other code is ignored.
        if (what == 1) {
            closeView();
        }
    }

    @Override
    public void showUserExtra(UserIndexBean userInfo, Map<String, String> data) {
        // A null bean, or a step other than the two checked below, leaves the screen unchanged.
        if (userInfo == null) {
            return;
        }
        String step = userInfo.getStep();
        if ("blindMobile".equals(step)) {//进入绑定手机号
            // The raw login data is wrapped so the dialog can receive it as a serializable
            // argument.
            SerializableMap map = new SerializableMap();
            map.setMap(data);
            BindMobileDialog dialog = BindMobileDialog.newInstance(map);
            dialog.setListener(this);
            dialog.show(getSupportFragmentManager());
        } else if ("blindShareCode".equals(step)) {//填写邀请码
            LoginCodeActivity.start(this, userInfo);
        }

    }

    @Override
    public void showLoginWithData(SerializableMap map) {
        LoginActivity.startWithMap(this, map);
    }


}
