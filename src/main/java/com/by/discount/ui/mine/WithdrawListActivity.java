/*
 * Shows a paged list of withdrawal records inside a pull-to-refresh layout. setStatusBar sets up
 * the refresh layout, the list and its adapter, then asks the presenter for the first page. The
 * presenter answers through showWithdrawList, which hands the records to onDataLoaded.
 * onDataLoaded uses pageIndex to decide whether a page replaces the rows or adds to them, and
 * turns load-more on only when a full page arrived. Before rows reach the adapter, addTimeTitles
 * inserts title entries so that each run of equal times starts with a header row.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.contract2.WithdrawListContract;
import com.by.discount.base.BaseActivity;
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

public class WithdrawListActivity extends BaseActivity<WithdrawPresenter2> implements WithdrawListContract.WithdrawListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.layout_no_data)
    View layoutNoData;

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    private WithdrawAdapter adapter;

    /**
     * Next page to request. It starts at 1, a refresh resets it to 1, and each non-empty page adds
     * one. The value 1 also tells onDataLoaded that the result replaces the rows instead of
     * extending them.
     */
    private int pageIndex = 1;
    /**
     * Length of a full page. A shorter page switches load-more off: for example 7 records turn it
     * off, and 10 keep it on.
     */
    private int pageSize = 10;


    /**
     * Opens this screen from any Context without extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_list;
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
        setTitle("明细");

        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);

        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);

        adapter = new WithdrawAdapter(this);
        rcvContent.setAdapter(adapter);
        rcvContent.addItemDecoration(new PinnedHeaderDecoration());
        // First page request. The second argument is fixed at 1 here, whereas the tabbed fragment
        // passes its own account type.
        presenter.loadWithdrawList(pageIndex, 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The spinner closes at once, before the request is sent, so the gesture does not wait for
        // the result.
        refreshlayout.finishRefresh();
        // The index is reset before the request so that onDataLoaded treats the answer as page 1
        // and clears the old rows.
        pageIndex = 1;
        presenter.loadWithdrawList(1, 1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        refreshlayout.finishLoadMore();
        // Requests pageIndex as the last non-empty page left it; after page 1 has loaded it is 2.
        // Nothing advances it here, so an empty answer leaves it unchanged.
        presenter.loadWithdrawList(pageIndex, 1);
    }

    @Override
    public void showWithdrawList(BaseListBean<WithdrawBean> data) {
        List<WithdrawBean> withdrawList = null;
        // A null response is treated like an empty list, so page 1 then shows the no-data view.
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
        // The last row already shown decides whether the first new item continues a group across a
        // page boundary. On page 1 onDataLoaded clears the rows first, so there the first item
        // always gets a title.
        List<WithdrawBean> oldList = adapter.getItems();
        List<WithdrawBean> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            WithdrawBean withdrawBean = list.get(i);
            // Example: shown rows end with time A and the new page holds A, A, B. The first two
            // join A's group without a title, and a title for B goes before the third, giving A,
            // A, title B, B.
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
            // Each later item is compared only with the item before it on the same page. Equal
            // times share one title only when the server returns them next to each other.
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
        // An empty page ends paging. On page 1 it also clears the old rows and swaps the list for
        // the no-data view. On later pages the rows already shown stay.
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

        // The first page replaces what is shown. The list is made visible again because an earlier
        // empty result may have hidden it.
        if (pageIndex == 1) {
            rcvContent.setVisibility(View.VISIBLE);
            if (layoutNoData != null)
                layoutNoData.setVisibility(View.GONE);

            if (adapter.getItems() != null && adapter.getItems().size() > 0)
                adapter.getItems().clear();
        }
        // Titles are computed before the rows are added so that they compare against the rows
        // still present.
        adapter.addItems(addTimeTitles(list));
        // Only a non-empty page advances the index.
        pageIndex++;
    }
}
