/*
 * Confirms a finished withdrawal by showing the account and amount that start passed in as extras,
 * with a finish button that closes the screen.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.mvp.GeneralContract;
import com.by.discount.presenter.HomePresenterImpl;

public class WithdrawSuccessActivity extends BaseActivity<HomePresenterImpl> implements GeneralContract.GeneralView {

    @BindView(R.id.tv_account)
    TextView tvAccount;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    private String account;
    private String money;

    /**
     * Both values travel as string extras and are displayed exactly as given, with no formatting.
     */
    public static void start(Context context, String account, String money) {
        Intent intent = new Intent(context, WithdrawSuccessActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_success;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        setTitle("提现成功");
        Intent intent = getIntent();
        // A missing extra comes back as null.
        account = intent.getStringExtra("account");
        money = intent.getStringExtra("money");

        tvAccount.setText(account);
        tvMoney.setText(money);
    }

    @OnClick({R.id.tv_finish})
    void onClick(View v) {
        // Only the finish button is bound to this handler; any other id falls to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.tv_finish:
                closeView();
                break;
            default:
                break;
        }
    }
}
