/*
 * Withdrawal screen that loads cash-page data through the presenter, shows either the bound Alipay
 * account or the unbound layout, and submits the text typed into etSn. Submitting does not
 * withdraw at once: it asks for the authorization state, and showTbkAuth then requests the
 * withdrawal or opens TaobaoAuthDialog. That dialog's onAuth callback starts the AlibcLogin flow,
 * and a successful login opens the authorization URL in WebViewActivity. A verified order closes
 * this screen and opens FreeOrderActivity, and event code 28 reloads the cash page.
 */
package com.by.discount.ui.business;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.mvp.pages.AlipayContract;
import com.by.discount.model.bean.AlipayFreeBean;
import com.by.discount.model.bean.TbkAuthBean;
import com.by.discount.presenter.course.ZeroItemPresenter;
import com.by.discount.ui.tbk.WebViewActivity;
import com.by.discount.ui.view.dialog.TaobaoAuthDialog;
import com.by.discount.util.SimpleTextWatcher;

public class FreeWithdrawActivity extends BaseActivity<ZeroItemPresenter> implements AlipayContract.AlipayView, TaobaoAuthDialog.OnAuthListener {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.et_sn)
    EditText etSn;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.layout_unbind)
    View layoutUnbind;
    @BindView(R.id.layout_bind)
    View layoutBind;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account)
    TextView tvAccount;

    /**
     * Latest account data from showAlipay. It stays null until the first non-null response, and
     * edit or modify clicks do nothing while it is null.
     */
    private AlipayFreeBean alipayFreeBean;

    /**
     * Keeps the commit button enabled only while etSn has text. It runs from the text watcher
     * after each change, so the button's state before the first edit comes from the layout.
     */
    private void updateSubmitState() {
        if (TextUtils.isEmpty(etSn.getText())) {
            tvCommit.setEnabled(false);
        } else {
            tvCommit.setEnabled(true);
        }
    }

    /**
     * Shows the login. On failure a short toast shows the code and message; on success
     * WebViewActivity opens with the URL under the "url" extra. The login result values are not
     * checked.
     */
    private void loginAndOpen(final String url) {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(FreeWithdrawActivity.this, "登录失败" + code + ", " + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int loginResult, String openId, String nickName) {
                Intent intent = new Intent(FreeWithdrawActivity.this, WebViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
    }

    private void showAuthDialog(String url) {
        // The activity registers itself as the listener, so the dialog's authorization action
        // comes back through onAuth.
        TaobaoAuthDialog dialog = TaobaoAuthDialog.newInstance(url);
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showOrderVerified() {
        // This screen is closed before the order screen opens, so going back does not return to
        // it.
        closeView();
        FreeOrderActivity.start(this);
    }

    @OnClick({R.id.tv_right, R.id.tv_edit, R.id.tv_commit, R.id.tv_modify})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit: {
                // The check's result arrives in showTbkAuth, which decides between withdrawing and
                // asking for authorization.
                presenter.checkTbkAuth();
            }
            break;
            // Both edit entry points open the same account editor and need the account data loaded
            // first.
            case R.id.tv_edit:
            case R.id.tv_modify: {
                if (alipayFreeBean == null) {
                    return;
                }
                FreeAlipayActivity.start(this, alipayFreeBean);
            }
            break;
            case R.id.tv_right: {
                FreeOrderActivity.start(this);
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_withdraw;
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        setTitle("补贴提现");
        tvRight.setText("订单详情");
        // The watcher is registered here, so the button state only follows edits made after setup.
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        };
        etSn.addTextChangedListener(watcher);
        // Initial load; the result arrives in showAlipay.
        presenter.loadCashPage();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, FreeWithdrawActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onEvent(int code, Object data) {
        // Only event code 28 reloads the cash page; every other code is ignored.
        if (code == 28) {
            presenter.loadCashPage();
        }
    }

    @Override
    public void showAlipay(AlipayFreeBean alipayFreeBean) {
        if (alipayFreeBean == null) {
            return;
        }
        this.alipayFreeBean = alipayFreeBean;
        // A flag of 1 shows the bound layout with name and account, and any other value shows the
        // unbind layout. With flag 1 the nested getAlipay() object is read without a null check,
        // so it must be present.
        if (alipayFreeBean.getIsBlindAlipay() == 1) {
            layoutBind.setVisibility(View.VISIBLE);
            layoutUnbind.setVisibility(View.GONE);
            tvName.setText(alipayFreeBean.getAlipay().getRealName());
            tvAccount.setText(alipayFreeBean.getAlipay().getAccount());
        } else {
            layoutBind.setVisibility(View.GONE);
            layoutUnbind.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTbkAuth(TbkAuthBean authBean) {
        if (authBean == null) {
            return;
        }
        // isAuth 1 sends the current etSn text as the withdrawal request. Any other value shows
        // the dialog with the returned authorization URL.
        if (authBean.getIsAuth() == 1) {
            presenter.requestWithdraw(etSn.getText().toString());
        } else {
            showAuthDialog(authBean.getAuthUrl());
        }
    }

    @Override
    public void onAuth(String url) {
        // Dialog callback; it runs the login first and only then opens the URL.
        loginAndOpen(url);
    }
}
