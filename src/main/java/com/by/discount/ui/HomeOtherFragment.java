/*
 * Shows a paged two-column grid of items for one category, whose details arrive as the serialized
 * "cateInfo" argument. Loading starts in setStatusBar once the list is set up. It also starts in
 * setArguments when arguments come while the fragment is already added, and then paging restarts
 * at page 1. Pull-to-refresh is turned off, so only load-more fetches further pages, and each
 * result comes back through showHomeItems into contentAdapter.
 */
package com.by.discount.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.contract.HomeItemsContract;
import com.by.discount.base.BaseFragment;
import com.by.discount.presenter2.CategoryItemsPresenter;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CatePropBean;
import com.by.discount.model.bean.HomeItemsBean;
import com.by.discount.ui.home.adapter.HomeChoiceAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 首页
 */
public class HomeOtherFragment extends BaseFragment<CategoryItemsPresenter>
        implements HomeItemsContract.View2, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    private HomeChoiceAdapter contentAdapter;
    /**
     * Category read from the arguments; it stays null until it is set, and every load is skipped
     * while it is null.
     */
    private CatePropBean cateProp;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_other;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The indicator is closed first, so it closes even when there is no category and nothing
        // is requested.
        refreshLayout.finishLoadMore();
        if (null == cateProp) return;
        loadItems(false);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mSmartRefreshLayout.setEnableRefresh(false);

        rcvContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        contentAdapter = new HomeChoiceAdapter(getActivity());
        rcvContent.setAdapter(contentAdapter);

        // With no category yet, the grid stays empty until setArguments supplies one.
        if (null == cateProp) return;
        loadItems(false);
    }


    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args != null) {
            cateProp = (CatePropBean) args.getSerializable("cateInfo");
            // Only an added fragment loads here, on a fresh page 1; a fragment not yet added loads
            // later in setStatusBar.
            if (isAdded() && cateProp != null) {
                loadItems(true);
            }
        }
    }

    /**
     * A refresh sets the adapter's index to 1; otherwise the request uses the index the adapter
     * currently holds.
     */
    private void loadItems(boolean refresh) {
        if (refresh) {
            contentAdapter.setPageIndex(1);
        }
        presenter.loadHomeItems(cateProp.getCategoryId(), contentAdapter.getPageIndex());
    }

    @Override
    public void showHomeItems(BaseListBean<HomeItemsBean> pageData) {
        List<HomeItemsBean> list = pageData == null ? null : pageData.getList();
        // A null pageData becomes a null list, which is passed to the adapter unchanged.
        contentAdapter.handleResult(list, null, rcvContent, mSmartRefreshLayout);
    }
}
