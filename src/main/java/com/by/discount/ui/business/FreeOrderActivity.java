/*
 * Lists free orders, with an order count and total amount at the top and a paged order list below.
 * A radio group picks the order type, held in pageIndex as 1 or 2, and each request sends that
 * type along with the adapter's page index. Switching the type resets the adapter to page 1, while
 * load-more keeps the adapter's current page.
 */
package com.by.discount.ui.business;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.mvp.pages.OrderFreeContract;
import com.by.discount.base.BaseActivity;
import com.by.discount.presenter.course.FreeOrderPresenterImpl;
import com.by.discount.model.bean.OrderFreeBean;
import com.by.discount.ui.business.adapter.FreeOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 免单订单列表
 *
 */
public class FreeOrderActivity extends BaseActivity<FreeOrderPresenterImpl> implements OrderFreeContract.OrderFreeView,
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.r_group_order)
    RadioGroup rGroupOrder;

    private FreeOrderAdapter orderAdapter;
    /**
     * Order type sent as the first request argument: 2 when rbtn_inval is checked, 1 for any other
     * choice, starting at 1.
     */
    private int pageIndex = 1;

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_order;
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        setTitle("订单详情");
        // Turns pull-to-refresh off before registering this activity as the load-more listener.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);
        rcvContent.setAdapter(orderAdapter = new FreeOrderAdapter(this));

        // Any checked id other than rbtn_inval selects type 1; both branches restart at page 1.
        rGroupOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbtn_inval) {
                    pageIndex = 2;
                    loadOrders(true);
                } else {
                    pageIndex = 1;
                    loadOrders(true);
                }
            }
        });
        // The first request uses type 1 and the adapter's current page, without resetting it.
        loadOrders(false);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, FreeOrderActivity.class));
    }

    @Override
    public void showOrder(OrderFreeBean result) {
        // A null result leaves the screen unchanged.
        if (result == null) {
            return;
        }
        // Count and amount are set before the list check, so they update even when the order list
        // is missing.
        tvNum.setText(result.getOrderNum());
        tvAmount.setText(result.getAllMoney());

        OrderFreeBean.OrderListBean listBean = result.getOrderList();
        if (listBean == null) {
            return;
        }

        List items = null;
        if (listBean != null) {
            items = listBean.getList();
        }
        // handleResult gets the raw list, the empty view, the list and the pull layout together.
        orderAdapter.handleResult(items, layoutNoData, rcvContent, mSmartRefreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The load-more callback calls finishLoadMore() and then reloads using the adapter's current page.
        refreshLayout.finishLoadMore();
        loadOrders(false);
    }

    /**
     * firstLoad true resets the adapter to page 1 before the request; false requests whatever page
     * the adapter holds.
     */
    private void loadOrders(boolean firstLoad) {
        if (firstLoad) {
            orderAdapter.setPageIndex(1);
        }
        presenter.requestOrder(pageIndex, orderAdapter.getPageIndex());
    }
}
