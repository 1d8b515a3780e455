/*
 * Displays the paged notice list inside a pull-to-refresh layout. initData registers this activity
 * for refresh and load-more, sets up the adapter and requests the adapter's current page. The
 * presenter replies through showNotice, which hands the list, the empty-state view, the list view
 * and the refresh layout to the adapter. Refresh resets the page index to 1 before loading, while
 * load-more requests whatever index the adapter holds. Leaving the screen posts a bus event.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.component.RxBus;
import com.by.discount.model.bean.NoticeBean;
import com.by.discount.contract.NoticeContract;
import com.by.discount.presenter2.NoticePresenter;
import com.by.discount.ui.home.adapter.NoticeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * ClassName:MessageActivity
 * Description: 消息中心
 */
public class MessageActivity extends BaseActivity<NoticePresenter> implements NoticeContract.View2, OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    @BindView(R.id.rcv_message) RecyclerView rcvMessage;
    @BindView(R.id.layout_no_data) View layoutNoData;
    @BindView(R.id.srl_content) SmartRefreshLayout mSmartRefreshLayout;

    private NoticeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle("消息中心");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        rcvMessage.setLayoutManager(new LinearLayoutManager(this));
        rcvMessage.setHasFixedSize(true);
        rcvMessage.setNestedScrollingEnabled(false);
        adapter = new NoticeAdapter(this);
        rcvMessage.setAdapter(adapter);
        // The first request uses the adapter's starting page index rather than a fixed 1.
        presenter.loadNotices(adapter.getPageIndex());
    }


    @Override
    protected void onDestroy() {
        // Posted on every destroy, before the superclass teardown runs.
        RxBus.getInstance().postEvent(8);
        super.onDestroy();
    }

    @Override
    public void showNotice(NoticeBean data) {
        // A null response becomes a null list, and the adapter is also given the empty-state view
        // and the refresh layout for that case.
        List list = data == null ? null : data.getList();
        adapter.handleResult(list, this.layoutNoData, this.rcvMessage, this.mSmartRefreshLayout);
    }

    // loads the next page
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadNotices(adapter.getPageIndex());
        // finishLoadMore runs as soon as the request is issued, so the loading indicator stops
        // without waiting for showNotice.
        mSmartRefreshLayout.finishLoadMore();
    }

    // reloads from the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // finishRefresh below likewise runs right after the request, not when the data arrives.
        adapter.setPageIndex(1);
        presenter.loadNotices(adapter.getPageIndex());
        mSmartRefreshLayout.finishRefresh();
    }


}
