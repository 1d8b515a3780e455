/*
 * start puts the "select" flag into the intent, and the adapter is set to selectable mode from it.
 * The list setup and the first load run in the setStatusBar override, after initView has injected
 * the presenter. showBankCards passes the list to the adapter and takes the count line from the
 * adapter. The add-card row opens BindCardActivity.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract2.BankCardListContract;
import com.by.discount.model.bean.BankCardBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.presenter3.BankCardListPresenter;
import com.by.discount.ui.mine.adapter.BankCardAdapter;

import java.util.List;

/**
 * The user's bound bank cards. Opened to pick a card (PayDetailActivity, request code 13) a tap
 * hands the card back as the "bank" extra; otherwise a tap opens the card's unbind screen. Event
 * 16 (a card bound or unbound) reloads the list.
 */
public class MyBankCardActivity extends BaseActivity<BankCardListPresenter> implements BankCardListContract.BankCardListView {
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Created in setStatusBar; onEvent and showBankCards both rely on it existing by then.
     */
    private BankCardAdapter adapter;

    public static void start(Context context) {
        start(context, false);
    }

    /**
     * With select set, the context must be a BaseActivity: the list is started for a result with
     * request code 13.
     */
    public static void start(Context context, boolean select) {
        Intent intent = new Intent(context, MyBankCardActivity.class);
        intent.putExtra("select", select);
        // The cast throws ClassCastException if select is true and the context is not a
        // BaseActivity.
        if (select) {
            ((BaseActivity) context).startActivityForResult(intent, 13);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void setStatusBar() {
        // This setup runs here rather than in initData, so it relies on the base class calling
        // setStatusBar after injection and view binding.
        super.setStatusBar();
        setTitle("我的银行卡");
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setNestedScrollingEnabled(false);
        adapter = new BankCardAdapter(this);
        // Defaults to false, so the plain start opens the list in non-selectable mode.
        adapter.setSelectable(getIntent().getBooleanExtra("select", false));
        rcvContent.setAdapter(adapter);
        presenter.loadBankCards();
    }

    @OnClick({R.id.layout_bind_card})
    void onClick(View view) {
        BindCardActivity.start(this);
    }

    @Override
    public void onEvent(int code, Object content) {
        super.onEvent(code, content);
        // Every other code is left to the base class alone.
        if (code == 16) {
            presenter.loadBankCards();
        }
    }

    @Override
    public void showBankCards(BaseListBean<BankCardBean> bean) {
        // A null response is passed on as a null list.
        List<BankCardBean> list = bean == null ? null : bean.getList();
        adapter.setItems(list);
        // The count comes from the adapter after setItems; for example, three cards show
        // "已绑定3张银行卡".
        tvCount.setText(String.format("已绑定%d张银行卡", adapter.getDataCount()));
    }
}
