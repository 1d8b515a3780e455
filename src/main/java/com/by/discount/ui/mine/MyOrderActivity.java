/*
 * Shows the user's orders as a paged list under four status tabs and turns each row's buttons into
 * presenter calls or new screens. The selected tab index picks a status from tabStatuses. Every
 * load sends that status and the adapter's page index to OrderPresenter3. Results come back
 * through showOrderList, and the adapter either fills the list or shows the empty layout. Later
 * callbacks change or remove single rows by position instead of reloading the list.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract2.OrderListContract;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.OrderBean;
import com.by.discount.model.bean.PayItemBean;
import com.by.discount.presenter3.OrderPresenter3;
import com.by.discount.ui.mine.adapter.OrderListAdapter;
import com.by.discount.ui.view.dialog.PayDialog;
import com.by.discount.ui.web.WebActivity;
import com.by.discount.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyOrderActivity extends BaseActivity<OrderPresenter3> implements OrderListContract.OrderListView, OnRefreshListener,
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, OrderListAdapter.OrderActionListener, PayDialog.OnPayListener {
    /**
     * These status codes are sent to the presenter. showOrderAction and showOrderConfirmed also
     * compare against them to decide whether a changed row stays in the current tab or leaves it.
     */
    private static final int TYPE_PENDING_PAY = 1;
    private static final int TYPE_PENDING_SHIP = 2;
    private static final int TYPE_PENDING_RECEIVE = 3;
    private static final int TYPE_COMPLETED = 4;
    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.layout_no_data)
    View layoutNoData;

    /**
     * Index into both tabStatuses and tabViewIds. It starts at 0, so the first load uses the first
     * entry of each array.
     */
    private int selectedTab;
    private OrderListAdapter orderAdapter;
    
    /**
     * Parallel to tabViewIds: tab index i is shown by view tabViewIds[i] and loads status
     * tabStatuses[i]. For example, a click on tv_unpaid selects index 1 and loads status 2.
     */
    private int[] tabStatuses = new int[]{TYPE_PENDING_PAY, TYPE_PENDING_SHIP, TYPE_PENDING_RECEIVE, TYPE_COMPLETED};
    private int[] tabViewIds = new int[]{R.id.tv_all, R.id.tv_unpaid, R.id.tv_processing, R.id.tv_shipped};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    /**
     * Restyles the old and new tab labels, then reloads page 1 for the new tab's status. Clicking
     * the tab that is already selected returns at once, so nothing is restyled or reloaded.
     */
    private void selectTab(int index) {
        if (selectedTab == index) return;
        ((TextView) findViewById(tabViewIds[selectedTab])).setTextAppearance(this, R.style.TabLayoutTextStyle13);
        selectedTab = index;
        ((TextView) findViewById(tabViewIds[index])).setTextAppearance(this, R.style.TabLayoutSelected);
        // The page index goes back to 1 so the new status starts from the top instead of
        // continuing the old tab's paging.
        orderAdapter.setPageIndex(1);
        presenter.loadOrderList(orderAdapter.getPageIndex(), tabStatuses[selectedTab]);
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1 of the current tab. The refresh indicator closes as
        // soon as the request is issued, not when the result arrives.
        orderAdapter.setPageIndex(1);
        presenter.loadOrderList(orderAdapter.getPageIndex(), tabStatuses[selectedTab]);
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests whatever page index the adapter currently holds; this method does not advance
        // it.
        presenter.loadOrderList(orderAdapter.getPageIndex(), tabStatuses[selectedTab]);
        mSmartRefreshLayout.finishLoadMore();
    }

    @OnClick({R.id.tv_all, R.id.tv_unpaid, R.id.tv_processing, R.id.tv_shipped})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:selectTab(0);break;
            case R.id.tv_unpaid: selectTab(1);break;
            case R.id.tv_processing: selectTab(2);break;
            case R.id.tv_shipped: selectTab(3);break;
            default:break;
        }
    }

    /**
     * View setup lives here rather than in initView, which only injects, so presenter is set
     * before the first load.
     */
    @Override
    public void setStatusBar() {
        super.setStatusBar();
        setTitle("我的订单");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setHasFixedSize(true);
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);
        orderAdapter = new OrderListAdapter(this);
        orderAdapter.setOnActionListener(this);
        rcvContent.setAdapter(orderAdapter);
        // First load: selectedTab is still 0, so this asks for status 1 at the new adapter's
        // starting page index.
        presenter.loadOrderList(orderAdapter.getPageIndex(), tabStatuses[selectedTab]);
    }


    @Override
    public void showOrderList(BaseListBean<OrderBean> result) {
        // A null result is passed on as a null list, and the adapter then chooses between the list
        // and the empty layout.
        List<OrderBean> orders = result == null ? null : result.getList();
        orderAdapter.handleResult(orders, layoutNoData, rcvContent, mSmartRefreshLayout);
    }

    @Override
    public void showOrderAction(int pos, int status, String statusStr) {
        if (orderAdapter == null) {
            return;
        }
        int type = tabStatuses[selectedTab];
        if (type == TYPE_PENDING_PAY) {
            OrderBean order = orderAdapter.getItem(pos);
            order.setStatus(status);
            order.setStatusText(statusStr);
            orderAdapter.notifyItemChanged(pos);
        } else {
            orderAdapter.removeItem(pos);
        }
    }

    @Override
    public void showOrderConfirmed(int pos, int status, String statusStr) {
        if (orderAdapter == null) {
            return;
        }
        int type = tabStatuses[selectedTab];
        if (type == TYPE_COMPLETED) {
            orderAdapter.removeItem(pos);
        } else if (type == TYPE_PENDING_PAY) {
            OrderBean order = orderAdapter.getItem(pos);
            order.setStatus(status);
            order.setStatusText(statusStr);
            orderAdapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void removeOrderAt(int position) {
        if (orderAdapter == null) {
            return;
        }
        orderAdapter.removeItem(position);
    }

    @Override
    public void onEvent(int what, Object tag) {
        super.onEvent(what, tag);
        if (what == 14) {
            orderAdapter.setPageIndex(1);
            presenter.loadOrderList(orderAdapter.getPageIndex(), tabStatuses[selectedTab]);
        }
    }

    @Override
    public void onCancelClick(int pos, OrderBean order) {
        // The row position goes to the presenter together with the order id, which matches the pos
        // parameter that the row-updating callbacks take.
        presenter.cancelOrder(pos, order.getOrderId());
    }

    @Override
    public void onSignClick(int pos, OrderBean order) {
        presenter.confirmOrder(pos, order.getOrderId());
    }

    @Override
    public void onPayClick(int pos, OrderBean order) {
        // Opens the payment detail screen directly with the amount and order number, whereas
        // onBuyClick first fetches the payment options.
        PayDetailActivity.start(this, order.getPayMoney(), order.getOrderNo());
    }

    @Override
    public void onLogisticsClick(int pos, OrderBean order) {
        WebActivity.startWithUrl(this, order.getLogistics());
    }

    @Override
    public void onRefundClick(int pos, OrderBean order) {
        RefundDetailActivity.start(this, order);
    }

    @Override
    public void onBuyClick(int pos, OrderBean order) {
        // The options come back in showPayItems, which opens the pay dialog.
        presenter.loadPayItems(order.getPayMoney(), order.getOrderNo());
    }

    @Override
    public void onDeleteClick(int pos, OrderBean order) {
        presenter.deleteOrder(pos, order.getOrderId());
    }

    @Override
    public void showPayItems(String payMoney, String orderNo, BaseListBean<PayItemBean> result) {
        List<PayItemBean> payItems = result == null ? null : result.getList();
        // A null result or an empty list opens no dialog.
        if (payItems == null || payItems.size() == 0) {
            return;
        }
        PayDialog dialog = PayDialog.newInstance(payMoney, orderNo, payItems);
        dialog.setPayListener(this);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onPay(PayItemBean payItem) {
        // Pay id "1" opens the option's pay link in the web screen, but only if its extra
        // configuration is present. Id "6" and every other id do nothing after the toast.
        if (payItem == null) {
            return;
        }
        ToastUtils.show(payItem.getPayId());
        switch (payItem.getPayId()) {
            case "1":
                PayItemBean.OtherConfBean otherConf = payItem.getOtherConf();
                if (otherConf == null) {
                    return;
                }
                WebActivity.startWithUrl(this, otherConf.getPayLink());
                break;
            case "6":
                break;
            default:
                break;
        }
    }
}
