/*
 * Withdraw page for one account type, chosen by the account_type argument. Type 1 reads the
 * balance and text fields, and any other type reads the plat fields. setStatusBar reads the type
 * and asks the presenter for the account details. showWithdrawAccount caches those details and
 * fills the name, the account, the balance and an HTML info text. Submitting sends the typed
 * amount with the account type; a result posts RxBus event 23, reloads the details and opens the
 * success screen. Event 28 received through onEvent also reloads the details.
 */
package com.by.discount.ui.mine;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseFragment;
import com.by.discount.component.RxBus;
import com.by.discount.contract2.WithdrawAccountContract;
import com.by.discount.model.bean.AlipayInfoBean;
import com.by.discount.presenter3.WithdrawPresenter;
import com.by.discount.util.ToastUtils;

/*
 * Description：提现
 */
public class WithdrawFragment extends BaseFragment<WithdrawPresenter> implements
        WithdrawAccountContract.WithdrawAccountView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.et_money)
    EditText etMoney;

    // 1支付宝，其他为平台
    private int accountType;
    /**
     * Set once from accountType in setStatusBar; it picks the balance and text getters or the plat
     * balance and plat text getters.
     */
    private boolean isAlipay;

    /**
     * Null until the first non-null account result; "withdraw all" and the success screen both
     * depend on it.
     */
    private AlipayInfoBean alipayInfo;

    /**
     * The type is kept in the arguments bundle, and setStatusBar falls back to 1 when the key is
     * missing.
     */
    public static Fragment newInstance(int accountType) {
        Fragment fragment = new WithdrawFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("account_type", accountType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onEvent(int eventType, Object object) {
        // Other event types are ignored.
        if (eventType == 28) {
            presenter.loadWithdrawAccount();
        }
    }

    @Override
    public void showWithdrawResult(String amount) {
        // Posted before the null check, so event 23 goes out even when no account details are
        // cached.
        RxBus.getInstance().postEvent(23);
        if (alipayInfo == null) {
            return;
        }
        // Reloading the details updates the displayed balance after the withdrawal.
        presenter.loadWithdrawAccount();
        WithdrawSuccessActivity.start(getActivity(), alipayInfo.getAlipayAccount(), amount);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();

        // A missing key gives 1, so isAlipay is true; newInstance(2) gives false, and the plat
        // fields are used.
        accountType = getArguments().getInt("account_type", 1);
        isAlipay = accountType == 1;
        presenter.loadWithdrawAccount();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdraw;
    }

    @OnClick({R.id.tv_withdraw, R.id.tv_withdraw_all, R.id.tv_edit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_withdraw:
                String money = etMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.show("请输入金额");
                    return;
                }
                // The fragment's own account type is sent here, while WithdrawActivity always
                // sends 1.
                presenter.submitWithdrawAmount(money, accountType);
                break;
            case R.id.tv_edit:
                EditAlipayActivity.startEdit(getActivity(), true);
                break;
            case R.id.tv_withdraw_all:
                if (alipayInfo == null) {
                    return;
                }
                // Copies the same balance that tvBalance shows for this account type.
                etMoney.setText(isAlipay ? alipayInfo.getBalance() :
                        alipayInfo.getPlatBalance());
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
        tvBalance.setText(String.format("￥%s", isAlipay ? bean.getBalance() : bean.getPlatBalance()));
        // The info text is parsed as HTML, so its markup is rendered rather than shown as literal
        // text.
        tvInfo.setText(Html.fromHtml(isAlipay ? bean.getText() : bean.getPlatText()));
    }
}
