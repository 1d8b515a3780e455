/*
 * Shows the profit figures for one tab: today, yesterday, this month and last month. setStatusBar
 * reads the tab's type and asks the presenter for the detail of type + 1. showProfitDetail writes
 * ten values into text views and keeps the bean so both intro links can open its instruction URL.
 */
package com.by.discount.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseFragment;
import com.by.discount.contract2.ProfitDetailContract;
import com.by.discount.model.bean.UserProfitBean;
import com.by.discount.presenter3.ProfitPagePresenter;
import com.by.discount.ui.web.WebActivity;

public class MyYieldFragment extends BaseFragment<ProfitPagePresenter> implements ProfitDetailContract.ProfitDetailView {
    @BindView(R.id.tv_count_t)
    TextView tvCountT;
    @BindView(R.id.tv_trade_t)
    TextView tvTradeT;
    @BindView(R.id.tv_settle_t)
    TextView tvSettleT;
    @BindView(R.id.tv_count_y)
    TextView tvCountY;
    @BindView(R.id.tv_trade_y)
    TextView tvTradeY;
    @BindView(R.id.tv_settle_y)
    TextView tvSettleY;

    @BindView(R.id.tv_consume_income_month)
    TextView tvConsumeIncomeMonth;
    @BindView(R.id.tv_settle_income_month)
    TextView tvSettleIncomeMonth;

    @BindView(R.id.tv_consume_income_lmonth)
    TextView tvConsumeIncomeLmonth;
    @BindView(R.id.tv_settle_income_lmonth)
    TextView tvSettleIncomeLmonth;

    /**
     * Stays null until the first detail arrives, and until then the intro clicks do nothing.
     */
    private UserProfitBean profit;
    private int type;
    public static Fragment newInstance(int type) {
        Fragment fragment = new MyYieldFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_yield;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void showProfitDetail(UserProfitBean bean) {
        if (bean == null) {
            return;
        }
        profit = bean;
        // The first three rows are today's figures; the getters' strings are shown as is.
        tvCountT.setText(bean.getTodayPaidNum());
        tvTradeT.setText(bean.getTodayPaidPreProfit());
        tvSettleT.setText(bean.getTodayJsPreProfit());
        // Yesterday's row mirrors today's, using the same three fields.
        tvCountY.setText(bean.getYesterdayPaidNum());
        tvTradeY.setText(bean.getYesterdayPaidPreProfit());
        tvSettleY.setText(bean.getYesterdayJsPreProfit());
        // Month rows show two figures each, for this month and last month.
        tvConsumeIncomeMonth.setText(bean.getTmonthPaidPreProfit());
        tvSettleIncomeMonth.setText(bean.getTmonthJsPreProfit());
        tvConsumeIncomeLmonth.setText(bean.getLmonthPaidPreProfit());
        tvSettleIncomeLmonth.setText(bean.getLmonthJsPreProfit());
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        type = getArguments().getInt("type");
        // The position is shifted by one, so tab 0 requests detail 1 and tab 4 requests detail 5.
        presenter.loadProfitDetail(type + 1);
    }

    @OnClick({ R.id.tv_intro1, R.id.tv_intro2 })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_intro1:
            case R.id.tv_intro2:
                // Ignores taps made before any detail has loaded.
                if (profit == null) {
                    return;
                }
                // Both intro links open the same URL taken from the last loaded bean.
                WebActivity.startWithUrl(getActivity(), profit.getInstructionUrl());
                break;
        }
    }
}
