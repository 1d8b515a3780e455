/*
 * Lists the flash-sale items of one time slot, whose date arrives as a fragment argument from
 * newInstance. setStatusBar wires the refresh and load-more listeners, builds the RecyclerView
 * with a SecKillItemsAdapter, and requests the adapter's current page. showSecKillItems passes
 * each result, which may be null, to the adapter's handleResult together with the no-data view,
 * the list and the refresh layout. The adapter only exists after setStatusBar, so results and
 * load-more calls must come after it.
 */
package com.by.discount.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.base.BaseFragment;
import com.by.discount.component.RxBus;
import com.by.discount.contract.SecKillItemsContract;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.SecKillItemsBean;
import com.by.discount.presenter2.SecKillListPresenter;
import com.by.discount.ui.home.adapter.SecKillItemsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 秒杀商品列表
 */
public class SecKillItemsFragment extends BaseFragment<SecKillListPresenter> implements SecKillItemsContract.View2,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.layout_no_data)
    View layoutNoData;

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    private String date;
    private SecKillItemsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_items_hot;
    }

    /**
     * setStatusBar reads the value stored under date back with getArguments(), so it relies on the
     * fragment being created here.
     */
    public static Fragment newInstance(String date) {
        Fragment fragment = new SecKillItemsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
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
    public void showSecKillItems(BaseListBean<SecKillItemsBean> data) {
        List<SecKillItemsBean> items = data == null ? null : data.getList();
        adapter.handleResult(items, layoutNoData, rcvContent, mSmartRefreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh ends at once and only posts event 22 on RxBus; no request is made here.
        refreshLayout.finishRefresh();
        RxBus.getInstance().postEvent(22);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        date = getArguments().getString("date");

        rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);
        adapter = new SecKillItemsAdapter(getActivity());
        rcvContent.setAdapter(adapter);
        loadData(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests whatever page index the adapter currently holds, because isPre is false.
        refreshLayout.finishLoadMore();
        loadData(false);
    }

    private void loadData(boolean isPre) {
        // isPre resets paging to page 1 before the request; every call shown passes false.
        if (isPre) {
            adapter.setPageIndex(1);
        }
        presenter.loadSecKillItems(date, adapter.getPageIndex());
    }
}
