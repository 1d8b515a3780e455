/*
 * Runs the WeChat-account binding screen: a single text field and a bind button that is enabled
 * only while the field has text. Clicking the button passes the account text to the presenter
 * without any further checks. The text watcher is installed in setStatusBar, and the view fields
 * and click wiring come from the generated binding class.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract2.PasswordResetContract;
import com.by.discount.presenter3.WechatPresenter;
import com.by.discount.util.SimpleTextWatcher;

public class BindWechatActivity extends BaseActivity<WechatPresenter> implements
        PasswordResetContract.PasswordResetView {

    @BindView(R.id.et_wechat_account)
    EditText etWechatAccount;

    @BindView(R.id.tv_bind)
    TextView tvBind;

    @Override
    protected void initData() {

    }

    /**
     * Sets the enabled state on every call, even when it has not changed. Text made only of spaces
     * counts as non-empty here.
     */
    private void updateBindButton() {
        if (TextUtils.isEmpty(etWechatAccount.getText())) {
            tvBind.setEnabled(false);
        } else {
            tvBind.setEnabled(true);
        }
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @OnClick({R.id.tv_bind})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                String wechat = etWechatAccount.getText().toString();
                // The text is sent exactly as typed, without trimming.
                presenter.submitWechatAccount(wechat);
                return;
        }
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        setTitle("绑定微信号");
        // The button keeps its layout state until the first edit triggers this watcher.
        SimpleTextWatcher simpleTextWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateBindButton();
            }
        };
        etWechatAccount.addTextChangedListener(simpleTextWatcher);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BindWechatActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_wechat;
    }

}
