/*
 * initData reads the optional "wechat" map. Its presence changes the title and makes the login
 * button call bindMobile with that map instead of loginByMobile. Both the send-code and login
 * buttons trim the phone field and stop with a toast when it, or the code, is empty. The presenter
 * answers through showUserIndex, which either continues on the invitation code screen or asks in a
 * dialog whether to rebind. It also answers through showSmsCountdown, which drives the send-code
 * button. onDestroy tells the presenter to destroy before the activity itself goes.
 */
package com.by.discount.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.login.MobileLoginPresenter;
import com.by.discount.model.bean.SerializableMap;
import com.by.discount.model.bean.UserIndexBean;
import com.by.discount.share.UserIndexContract;
import com.by.discount.ui.view.dialog.InputAlertDialog;
import com.by.discount.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Log in (or register) with a phone number and an SMS code. Opened with WeChat data, the phone is
 * bound to that WeChat account instead. On success the screen closes and the one that asked for
 * the login goes on.
 */
public class LoginActivity extends BaseActivity<MobileLoginPresenter> implements UserIndexContract.UserIndexView {
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;

    /**
     * Null for a plain phone login. It is set once in initData and then read by onClick and
     * showUserIndex to choose the bind path.
     */
    private SerializableMap wechatData;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the phone login that binds the phone to the WeChat account in the map.
     */
    public static void startWithMap(Context context, SerializableMap map) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("wechat", map);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
        // getSerializableExtra returns null when the extra is absent, which selects the plain
        // login mode.
        wechatData = (SerializableMap) getIntent().getSerializableExtra("wechat");
        setTitle(wechatData == null ? "手机号登录" : "绑定手机号");
    }

    @OnClick({R.id.iv_back, R.id.tv_code, R.id.tv_login})
    void onClick(View view) {
        // Read and trimmed once for every branch, so input that is only spaces counts as empty.
        String tel = etTel.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                onBack();
                break;
            case R.id.tv_code:
                // The SMS code is only requested once a phone number is present.
                if (TextUtils.isEmpty(tel)) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                presenter.sendSmsCode(tel);
                break;
            case R.id.tv_login:
                String code = etCode.getText().toString().trim();
                // The phone is checked before the code, so with both fields empty only the phone
                // toast appears.
                if (TextUtils.isEmpty(tel)) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                // In bind mode, the WeChat map goes with the phone number and code, and
                // loginByMobile is not called.
                if (wechatData != null) {
                    presenter.bindMobile(tel, code, wechatData.getMap());
                } else {
                    presenter.loginByMobile(tel, code);
                }
                break;
        }
    }

    /**
     * A login that still needs a step: an invitation code opens its screen in place of this one; a
     * phone that belongs to another WeChat asks whether to bind this WeChat to it instead.
     */
    @Override
    public void showUserIndex(UserIndexBean bean) {
        // The constant is compared first, so a null step matches nothing. A null bean, or any
        // other step, leaves this screen open with no further action.
        if (bean != null && "blindShareCode".equals(bean.getStep())) {
            LoginCodeActivity.start(this, bean);
            // This screen closes, so going back from the invitation code screen does not return to
            // the phone login.
            finish();
        } else if (bean != null && "blindWechat".equals(bean.getStep()) && wechatData != null) {
            // The phone number is read when the dialog is built, and the button lambdas capture
            // that value, so later edits to the field do not change what is sent.
            String tel = etTel.getText().toString().trim();
            new InputAlertDialog(this)
                    .setReadOnlyText("该手机号已绑定其他微信，是否改绑为当前微信？")
                    .setPositiveButton("改绑", (dialog, which) -> {
                        dialog.dismiss();
                        // The flag 1 asks for the rebind and sends the current WeChat map along.
                        presenter.bindWechat(1, tel, wechatData.getMap());
                    })
                    .setNegativeButton("不改绑", (dialog, which) -> {
                        dialog.dismiss();
                        // The flag 0 declines, and no WeChat map is sent.
                        presenter.bindWechat(0, tel, null);
                    })
                    .show();
        }
    }

    /**
     * The send-code button during the countdown: disabled with the seconds left, then enabled.
     */
    @Override
    public void showSmsCountdown(boolean enabled, String msg) {
        // The enabled state and the text come together from the presenter, which sets both for
        // each countdown step.
        tvCode.setEnabled(enabled);
        tvCode.setText(msg);
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before the activity's own teardown.
        presenter.destroy();
        super.onDestroy();
    }
}
