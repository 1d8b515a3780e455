/*
 * Shows one voucher list, selected by an integer type from the fragment arguments, with
 * pull-to-refresh and load-more paging. setStatusBar reads the type, wires the refresh layout and
 * the adapter, then loads the first page. loadData sends the type and the adapter's page index to
 * the presenter. When the page index was 1 as a result arrives, showVouchers also posts the total
 * count on RxBus event 15, tagged with a position derived from the type.
 */
package com.by.discount.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.base.BaseFragment;
import com.by.discount.component.RxBus;
import com.by.discount.contract2.VoucherContract;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.VoucherBean;
import com.by.discount.model.bean.VoucherCountBean;
import com.by.discount.presenter3.CouponListPresenter;
import com.by.discount.ui.mine.adapter.VoucherAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class VoucherFragment extends BaseFragment<CouponListPresenter> implements VoucherContract.VoucherView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private VoucherAdapter adapter;

    /**
     * Read from the "type" argument; it both filters the request and picks the position sent in
     * the count event.
     */
    private int type;

    /**
     * The type goes into the arguments bundle, so it survives fragment recreation; setStatusBar
     * reads it back.
     */
    public static Fragment newInstance(int type) {
        Fragment fragment = new VoucherFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    // load-more callback
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
        refreshLayout.finishLoadMore();
    }

    // pull-to-refresh callback
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(true);
        refreshLayout.finishRefresh();
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // getArguments() returns null if the fragment was created without newInstance, and that
        // would throw here.
        type = getArguments().getInt("type");
        tvNoData.setText("暂无抵用券");

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvContent.setHasFixedSize(true);
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);
        // The adapter must exist before loadData, which asks it for the page index; no voucher
        // listener is set on this adapter.
        adapter = new VoucherAdapter(getActivity());
        rcvContent.setAdapter(adapter);

        loadData(false);
    }

    @Override
    public void showVouchers(BaseListBean<VoucherBean> bean) {
        List<VoucherBean> list = null;
        if (bean != null) {
            list = bean.getList();
        }
        // Read before handleResult, so any change that call makes to the page index cannot hide
        // that this result is for the first page.
        boolean isFirst = adapter.getPageIndex() == 1;
        adapter.handleResult(list, layoutNoData, rcvContent, mSmartRefreshLayout);
        if (isFirst) {
            VoucherCountBean countBean = new VoucherCountBean();
            // Type 1 maps to position 0 and any other type to position 1; for example, type 2 with
            // a null bean posts position 1 and count 0.
            countBean.setPosition(type == 1 ? 0 : 1);
            countBean.setCount(bean != null ? bean.getCount() : 0);
            RxBus.getInstance().postEvent(15,
                    countBean);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_def;
    }

    @Override
    protected void initData() {
    }

    private void loadData(boolean refresh) {
        if (refresh) {
            adapter.setPageIndex(1);
        }
        // Both filter ids are null here, so only the type and the page index narrow the request.
        presenter.loadVouchers(type, null, null, adapter.getPageIndex());
    }
}
