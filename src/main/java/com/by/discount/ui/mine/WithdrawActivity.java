/*
 * Lets the user withdraw balance to the account shown on screen. setStatusBar asks the presenter
 * for the account details, which arrive later through showWithdrawAccount; that method caches them
 * in alipayInfo and fills the name, account and balance views. Clicks open the history list, open
 * the account editor, copy the full balance into the amount field, or submit the typed amount with
 * a fixed account type of 1. showWithdrawResult opens the success screen only when account details
 * have been cached.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract2.WithdrawAccountContract;
import com.by.discount.model.bean.AlipayInfoBean;
import com.by.discount.presenter3.WithdrawPresenter;
import com.by.discount.util.ToastUtils;

/*
 * Description：提现
 */
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawAccountContract
        .WithdrawAccountView {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.et_money)
    EditText etMoney;

    /**
     * Stays null until the first non-null account result; until then, both "withdraw all" and the
     * success screen do nothing.
     */
    private AlipayInfoBean alipayInfo;

    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void showWithdrawResult(String amount) {
        if (alipayInfo == null) {
            return;
        }
        // Without cached account details the result is dropped and no success screen opens.
        WithdrawSuccessActivity.start(this, alipayInfo.getAlipayAccount(), amount);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        setTitle("提现");
        tvRight.setText("明细");

        presenter.loadWithdrawAccount();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @OnClick({R.id.tv_right, R.id.tv_withdraw, R.id.tv_withdraw_all, R.id.tv_edit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                WithdrawListActivity.start(this);
                break;
            case R.id.tv_withdraw:
                // Only an empty field is rejected here; otherwise the text is sent exactly as
                // typed.
                String money = etMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.show("请输入金额");
                    return;
                }
                presenter.submitWithdrawAmount(money, 1);
                break;
            case R.id.tv_edit:
                EditAlipayActivity.startEdit(this, true);
                break;
            case R.id.tv_withdraw_all:
                if (alipayInfo == null) {
                    return;
                }
                etMoney.setText(alipayInfo.getBalance());
                // Puts the cursor at the end of the inserted balance.
                etMoney.setSelection(etMoney.getText().length());
                break;
        }
    }

    @Override
    public void showWithdrawAccount(AlipayInfoBean bean) {
        if (bean == null) {
            return;
        }
        alipayInfo = bean;
        tvName.setText(bean.getRealName());
        tvAccount.setText(bean.getAlipayAccount());
        // A balance string of "12.50" displays as "￥12.50".
        tvBalance.setText(String.format("￥%s", bean.getBalance()));
    }
}
