/*
 * Runs the Alipay binding screen, used either to bind a new account or to change an existing one
 * depending on the "isEdit" extra. The user enters a real name, an account and an SMS code, and
 * the submit button is enabled only while all three have text. The SMS and submit requests both
 * send the phone number stored in preferences. The presenter reports back through
 * showSmsCountdown, which updates the SMS button, and in edit mode through showAlipayInfo, which
 * pre-fills the name and account.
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
import com.by.discount.contract2.AlipayBindContract;
import com.by.discount.model.bean.AlipayInfoBean;
import com.by.discount.presenter3.AlipayBindPresenterImpl;
import com.by.discount.util.PreferenceUtils;
import com.by.discount.util.SimpleTextWatcher;
import com.by.discount.util.ToastUtils;

public class EditAlipayActivity extends BaseActivity<AlipayBindPresenterImpl> implements
        AlipayBindContract.AlipayBindView {

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_account)
    EditText etAccount;

    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.tv_bind)
    TextView tvBind;

    @BindView(R.id.tv_tel)
    TextView tvTel;

    @BindView(R.id.tv_sms)
    TextView tvSms;

    private AlipayInfoBean alipayInfo;
    /**
     * Read from the intent in setStatusBar; it is false when the screen was opened through
     * start(), which adds no extra.
     */
    private boolean isEdit;

    @Override
    protected void initData() {

    }

    /**
     * One watcher calls this for all three fields, so a change in any of them re-checks all three.
     */
    private void updateSubmitButton() {
        if (!TextUtils.isEmpty(etName.getText())
                && !TextUtils.isEmpty(etAccount.getText())
                && !TextUtils.isEmpty(etCode.getText())) {
            tvBind.setEnabled(true);
        } else {
            tvBind.setEnabled(false);
        }
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        setTitle(isEdit ? "修改支付宝" : "绑定支付宝");
        // The label shows the value stored under user_info_tel_hide, while both requests read
        // user_info_tel.
        tvTel.setText(PreferenceUtils.getStringOrNull("file_user_info", "user_info_tel_hide"));
        SimpleTextWatcher simpleTextWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        };
        etName.addTextChangedListener(simpleTextWatcher);
        etAccount.addTextChangedListener(simpleTextWatcher);
        etCode.addTextChangedListener(simpleTextWatcher);
        // Loading starts after the watchers are attached, so text filled in by showAlipayInfo runs
        // them; the button still stays off until a code is typed.
        if (isEdit) {
            presenter.loadAlipayInfo();
            tvBind.setText("确认修改");
        }
    }

    @OnClick({R.id.tv_sms, R.id.tv_bind})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                // The fields are checked in order and the first empty one stops the submit with
                // its own toast.
                String realName = etName.getText().toString();
                if (TextUtils.isEmpty(realName)) {
                    ToastUtils.show("姓名不能为空");
                    return;
                }
                String alipay = etAccount.getText().toString();
                if (TextUtils.isEmpty(alipay)) {
                    ToastUtils.show("支付宝账号不能为空");
                    return;
                }
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("验证码不能为空");
                    return;
                }
                String tel = PreferenceUtils.getStringOrNull("file_user_info", "user_info_tel");
                // Argument order is phone, code, account, name.
                presenter.bindAlipay(tel, code, alipay, realName);
                return;
            case R.id.tv_sms:
                String tel2 = PreferenceUtils.getStringOrNull("file_user_info", "user_info_tel");
                presenter.sendAlipayCode(tel2);
                return;
            default:
                return;
        }
    }

    /**
     * Opens in edit mode when isEdit is true, which changes the title and button text and triggers
     * loading of the saved info.
     */
    public static void startEdit(Context context, boolean isEdit) {
        Intent intent = new Intent(context, EditAlipayActivity.class);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, EditAlipayActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_alipay;
    }

    @Override
    public void showSmsCountdown(boolean isSuccess, String message) {
        // Both the enabled state and the label come from the presenter, so it controls when the
        // SMS button can be tapped again.
        tvSms.setEnabled(isSuccess);
        tvSms.setText(message);
    }

    @Override
    public void showAlipayInfo(AlipayInfoBean alipayInfo) {
        // A null result leaves whatever the user has already typed.
        if (alipayInfo == null) {
            return;
        }
        this.alipayInfo = alipayInfo;
        etName.setText(alipayInfo.getRealName());
        // Places the cursor at the end of the pre-filled name.
        etName.setSelection(etName.getText().length());
        etAccount.setText(alipayInfo.getAlipayAccount());
    }

}
