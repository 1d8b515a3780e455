/*
 * Lists hot-sale products for one category in a RecyclerView that can be refreshed and paged. The
 * category's material id travels in the fragment arguments from newInstance and is read back in
 * setStatusBar. It is then sent, with the adapter's page index, to HotSalePresenter.loadBrowse.
 * Results come back in showProducts, where the adapter updates the list, the no-data view and the
 * refresh layout.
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
import com.by.discount.contract.ProductBrowseContract;
import com.by.discount.base.BaseFragment;
import com.by.discount.presenter2.HotSalePresenter;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.ui.home.adapter.HotProductAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class ItemsHotFragment extends BaseFragment<HotSalePresenter> implements ProductBrowseContract.View2,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    private String materialId;

    private HotProductAdapter adapter;

    /**
     * Create the fragment through this method. setStatusBar reads "material_id" from the arguments
     * and needs the bundle to exist.
     */
    public static Fragment newInstance(String materialId) {
        Fragment fragment = new ItemsHotFragment();
        Bundle bundle = new Bundle();
        bundle.putString("material_id", materialId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_items_hot;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        loadData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner closes before the request is sent, not when data arrives. onLoadMore does
        // the same.
        refreshLayout.finishRefresh();
        loadData(true);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        materialId = getArguments().getString("material_id");

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);
        adapter = new HotProductAdapter(getActivity());
        rcvContent.setAdapter(adapter);

        // The first load keeps the page index the new adapter starts with instead of forcing page
        // 1.
        loadData(false);
    }

    // true starts again from the first page
    private void loadData(boolean refresh) {
        if (refresh) {
            adapter.setPageIndex(1);
        }
        // The page index lives in the adapter. This class only resets it to 1, so moving to later
        // pages depends on the adapter.
        presenter.loadBrowse(materialId, adapter.getPageIndex());
    }

    @Override
    public void showProducts(ProductListBean products) {
        // A null response is passed on as a null list. handleResult receives the views it needs to
        // show either the products or the no-data layout.
        List data = products == null ? null : products.getList();
        adapter.handleResult(data,
                layoutNoData,
                rcvContent,
                mSmartRefreshLayout);
    }
}
