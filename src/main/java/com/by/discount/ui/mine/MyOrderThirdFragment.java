/*
 * Shows one tab of order records as a paged, refreshable list. The tab position from the arguments
 * is mapped to a status code once. Each load sends that status, the current order type and the
 * adapter's page index to TbkOrderPresenter, and results return through showTbkOrders. Event 35
 * replaces the order type and reloads from page 1.
 */
package com.by.discount.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.base.BaseFragment;
import com.by.discount.contract2.TbkOrderListContract;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.TbkOrderBean;
import com.by.discount.presenter3.TbkOrderPresenter;
import com.by.discount.ui.mine.adapter.ThirdOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyOrderThirdFragment extends BaseFragment<TbkOrderPresenter> implements TbkOrderListContract.TbkOrderListView,
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.layout_no_data)
    View layoutNoData;

   /**
    * Sent with every load. It is first set from the arguments and then replaced by each event 35.
    */
   private int orderType;
    private ThirdOrderAdapter orderAdapter;
    /**
     * position is the tab index; statusCode is derived from it by mapTabToStatus.
     */
    private int position, statusCode;

    public static Fragment newInstance(int position, int orderType) {
        MyOrderThirdFragment fragment = new MyOrderThirdFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        // The order type is stored under the key "step", which setStatusBar reads back.
        bundle.putInt("step", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_def;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onEvent(int what, Object tag) {
        // The tag must be an Integer, as MyOrderThirdActivity posts it, or the cast throws. The
        // new type then reloads page 1.
        if (what == 35){
            orderType=(int)tag;
            loadOrders(true);
        }

    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        position = getArguments().getInt("position");
        orderType = getArguments().getInt("step");
        // Derived once. For example, tab position 1 gives status 12 for every later load.
        statusCode = mapTabToStatus(position);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);
        orderAdapter = new ThirdOrderAdapter(getActivity());
        rcvContent.setAdapter(orderAdapter);
        // The first load uses the adapter's starting page index without resetting it.
        loadOrders(false);

    }

    @Override
    public void showTbkOrders(BaseListBean<TbkOrderBean> result) {
        List<TbkOrderBean> orders = result == null ? null : result.getList();
        orderAdapter.handleResult(orders, layoutNoData, rcvContent, mSmartRefreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The indicator closes before the request is sent. The page requested is whatever index
        // the adapter holds now.
        refreshLayout.finishLoadMore();
        loadOrders(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        loadOrders(true);
    }

    private void loadOrders(boolean isRefresh) {
        // A refresh restarts at page 1; load-more keeps the adapter's current page.
        if (isRefresh) {
            orderAdapter.setPageIndex(1);
        }
        presenter.loadTbkOrders(statusCode, orderType,orderAdapter.getPageIndex());
    }

    /**
     * Positions 0 to 3 map to 0, 12, 3 and 13. Any other position falls back to 0, the same as tab
     * 0.
     */
    private int mapTabToStatus(int position) {
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 12;
        } else if (position == 2) {
            return 3;
        } else if (position == 3) {
            return 13;
        }
        return 0;
    }
}
