/*
 * initData keeps the user info from the "user_info" extra and asks the presenter to load the page,
 * and showShareCodeTip then shows the tip and may prefill a code. Check sends the typed code to be
 * looked up, and showShareCode reveals the inviter's name and round avatar. Confirm saves the code
 * together with the user's open id. Both actions trim the field first and stop with a toast when
 * it is empty.
 */
package com.by.discount.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.component.ImageLoader;
import com.by.discount.login.ShareCodePresenter;
import com.by.discount.model.bean.ShareCodeBean;
import com.by.discount.model.bean.UserIndexBean;
import com.by.discount.share.ShareCodeContract;
import com.by.discount.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * After registering, the user enters the invitation code of whoever invited them: the code is
 * looked up to show the inviter, then bound, which finishes the login.
 */
public class LoginCodeActivity extends BaseActivity<ShareCodePresenter> implements ShareCodeContract.ShareView {
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.layout_inviter)
    View layoutInviter;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Null when the screen is started without the extra; confirm then sends a null open id.
     */
    private UserIndexBean userInfo;

    public static void start(Context context, UserIndexBean userInfo) {
        Intent intent = new Intent(context, LoginCodeActivity.class);
        intent.putExtra("user_info", userInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_code;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
        setTitle("填写邀请码");
        userInfo = (UserIndexBean) getIntent().getSerializableExtra("user_info");
        presenter.loadShareCode();
    }

    @OnClick({R.id.iv_back, R.id.tv_check, R.id.tv_confirm})
    void onClick(View view) {
        // Read before the switch; the back branch does not use it.
        String code = etCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                onBack();
                break;
            case R.id.tv_check:
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入邀请码");
                    return;
                }
                // Only looks the code up; nothing is saved until confirm.
                presenter.checkShareCode(code);
                break;
            case R.id.tv_confirm:
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入邀请码");
                    return;
                }
                // Confirm does not depend on a check having run first; the code is saved as typed.
                presenter.saveShareInfo(userInfo == null ? null : userInfo.getOpenId(), code);
                break;
        }
    }

    /**
     * The inviter that the code belongs to.
     */
    @Override
    public void showShareCode(ShareCodeBean bean) {
        // A null result leaves the inviter block as it was, shown or hidden.
        if (bean == null) {
            return;
        }
        // Once shown, the block stays visible; a later check with another code only replaces the
        // name and avatar.
        layoutInviter.setVisibility(View.VISIBLE);
        tvName.setText(bean.getNickName());
        ImageLoader.loadCircle(this, bean.getHeadimg(), ivHeader);
    }

    /**
     * The page tip, and a suggested code to fill in.
     */
    @Override
    public void showShareCodeTip(String content, String shareCode) {
        tvTip.setText(content);
        // The suggestion is only filled in when the field is empty, so a code the user has typed
        // is never overwritten; an empty suggestion changes nothing.
        if (!TextUtils.isEmpty(shareCode) && etCode.getText().length() == 0) {
            etCode.setText(shareCode);
        }
    }
}
