/*
 * Shows one account type's withdrawal records as a paged list inside a tab. newInstance stores the
 * account type in the arguments. setStatusBar reads it back, sets up the refresh layout, the list
 * and the adapter, and loads the first page. Refresh and load-more both go through loadData, which
 * sends pageIndex and the account type to the presenter. Results return through showWithdrawList
 * into onDataLoaded, which replaces or extends the rows, sets load-more from the page size and
 * advances pageIndex. addTimeTitles puts a title entry before each run of equal times, continuing
 * the last shown group across pages.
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
import com.by.discount.contract2.WithdrawListContract;
import com.by.discount.base.BaseFragment;
import com.by.discount.presenter3.WithdrawPresenter2;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.WithdrawBean;
import com.by.discount.ui.mine.adapter.WithdrawAdapter;
import com.by.discount.ui.view.pinnedheader.PinnedHeaderDecoration;
import com.by.discount.util.HttpLogger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WithdrawListFragment extends BaseFragment<WithdrawPresenter2> implements WithdrawListContract.WithdrawListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.layout_no_data)
    View layoutNoData;

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    private WithdrawAdapter adapter;

    /**
     * Next page to request. It stays 0 until loadData(true) sets it to 1 before the first request,
     * and each non-empty page adds one. The value 1 marks a result that replaces the rows.
     */
    private int pageIndex;
    /**
     * Full page length. A page with fewer records switches load-more off: 7 records turn it off,
     * 10 keep it on.
     */
    private int pageSize = 10;

    /**
     * Account type sent with every request, read from the arguments in setStatusBar.
     */
    private int accountType;

    /**
     * The account type is kept in the arguments bundle rather than a field, so setStatusBar can
     * read it back from there.
     */
    public static Fragment newInstance(int accountType) {
        WithdrawListFragment fragment = new WithdrawListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("account_type", accountType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdraw_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Fragments built by newInstance always carry this key; the default of 1 applies only to
        // arguments without it.
        accountType = getArguments().getInt("account_type", 1);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);

        rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);

        adapter = new WithdrawAdapter(getActivity());
        rcvContent.setAdapter(adapter);
        rcvContent.addItemDecoration(new PinnedHeaderDecoration());
        // The first load takes the refresh path so that pageIndex becomes 1 before the request.
        loadData(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The spinner closes immediately; the result arrives later through showWithdrawList.
        refreshlayout.finishRefresh();
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        refreshlayout.finishLoadMore();
        // Requests the page after the last non-empty one, without resetting.
        loadData(false);
    }

    private void loadData(boolean isRefresh) {
        // Only a refresh resets the index. Load-more reuses the value onDataLoaded already
        // advanced, for example 3 after two non-empty pages.
        if (isRefresh)
            pageIndex = 1;
        presenter.loadWithdrawList(pageIndex, accountType);
    }

    @Override
    public void showWithdrawList(BaseListBean<WithdrawBean> data) {
        List<WithdrawBean> withdrawList = null;
        // A null response is treated like an empty list.
        if (data != null) {
            withdrawList = data.getList();
        }
        HttpLogger.print("yh_http withList:" + withdrawList);
        onDataLoaded(withdrawList);
    }

    // Inserts a title entry before each group of items that share the same time.
    private List<WithdrawBean> addTimeTitles(List<WithdrawBean> list) {
        // Null or empty input is returned unchanged; onDataLoaded filters these out before
        // calling.
        if (list == null || list.size() == 0) {
            return list;
        }
        // The last row shown decides whether the first new item needs a title. On page 1 the rows
        // were just cleared, so the first item always gets one there.
        List<WithdrawBean> oldList = adapter.getItems();
        List<WithdrawBean> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            WithdrawBean withdrawBean = list.get(i);
            // Example: shown rows end with time A and the page holds A, B, B. The result is A,
            // title B, B, B: the first item joins A's group, and one title opens B's run.
            if (i == 0) {
                if (oldList != null && oldList.size() != 0) {
                    if (oldList.get(oldList.size() - 1).getTime().equals(withdrawBean.getTime())) {
                        newList.add(withdrawBean);
                    } else {
                        WithdrawBean title = new WithdrawBean();
                        title.setTitle(true);
                        title.setTime(withdrawBean.getTime());
                        newList.add(title);
                        newList.add(withdrawBean);
                    }
                } else {
                    WithdrawBean title = new WithdrawBean();
                    title.setTitle(true);
                    title.setTime(withdrawBean.getTime());
                    newList.add(title);
                    newList.add(withdrawBean);
                }
                continue;
            }
            // Later items are compared with their neighbour on the same page, so a title appears
            // only where the time changes.
            if (list.get(i-1).getTime().equals(withdrawBean.getTime())){
                newList.add(withdrawBean);
            }else{
                WithdrawBean title = new WithdrawBean();
                title.setTitle(true);
                title.setTime(withdrawBean.getTime());
                newList.add(title);
                newList.add(withdrawBean);
            }
        }
        HttpLogger.print("yh_http withList2:"+newList.toString());
        return newList;
    }

    private void onDataLoaded(List<WithdrawBean> list) {
        // An empty page ends paging. On page 1 it also clears the rows and shows the no-data view
        // instead of the list; on later pages the shown rows stay and pageIndex is not advanced.
        if (list == null || list.size() == 0) {
            if (mSmartRefreshLayout != null)
                mSmartRefreshLayout.setEnableLoadMore(false);

            if (pageIndex == 1) {
                if (adapter.getItems() != null && adapter.getItems().size() > 0)
                    adapter.getItems().clear();

                rcvContent.setVisibility(View.GONE);
                if (layoutNoData != null)
                    layoutNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (list.size() < pageSize) {
            if (mSmartRefreshLayout != null)
                mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            if (mSmartRefreshLayout != null)
                mSmartRefreshLayout.setEnableLoadMore(true);
        }

        // Page 1 replaces the rows and makes the list visible again in case an earlier empty
        // result hid it.
        if (pageIndex == 1) {
            rcvContent.setVisibility(View.VISIBLE);
            if (layoutNoData != null)
                layoutNoData.setVisibility(View.GONE);

            if (adapter.getItems() != null && adapter.getItems().size() > 0)
                adapter.getItems().clear();
        }
        // Titles are computed before adding so that they compare with the rows still in the
        // adapter.
        adapter.addItems(addTimeTitles(list));
        // Advanced only after a non-empty page, so the next load-more asks for the following page.
        pageIndex++;
    }
}
