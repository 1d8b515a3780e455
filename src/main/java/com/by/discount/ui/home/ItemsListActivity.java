/*
 * Shows the entries returned for one id as a list that can be refreshed and paged, under a banner
 * image. start passes the id and the title as extras. setStatusBar reads them, sets the screen
 * title and requests data through ActivityListPresenter.loadActivities with the adapter's page
 * index. showActivities loads the banner only when that index is 1 and passes the list to the
 * adapter.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.contract.ActivityContract;
import com.by.discount.base.BaseActivity;
import com.by.discount.component.ImageLoader;
import com.by.discount.presenter2.ActivityListPresenter;
import com.by.discount.model.bean.ActivityListBean;
import com.by.discount.ui.home.adapter.HomeItemsListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ItemsListActivity extends BaseActivity<ActivityListPresenter> implements ActivityContract.View2, OnRefreshListener,
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;

    private String id;
    private String title;

    private HomeItemsListAdapter adapter;

    /**
     * Both extras are plain strings. The title goes straight to setTitle, and the id goes to every
     * request.
     */
    public static void start(Context context, String id, String title) {
        Intent intent = new Intent(context, ItemsListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_items_list;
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
        // The spinner closes at once, before the request goes out. onLoadMore does the same.
        refreshLayout.finishRefresh();
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        loadData(false);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        Intent intent = getIntent();
        // Missing extras leave id and title null, and the id is still sent to the presenter as it
        // is.
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        setTitle(title);

        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);
        adapter = new HomeItemsListAdapter(this);
        rcvContent.setAdapter(adapter);

        // The first request keeps the page index the new adapter starts with.
        loadData(false);
    }

    // true starts again from the first page
    private void loadData(boolean refresh) {
        if (refresh) {
            adapter.setPageIndex(1);
        }
        // Page numbering is kept by the adapter. This class only resets it to 1 on refresh.
        presenter.loadActivities(id, adapter.getPageIndex());
    }

    @Override
    public void showActivities(ActivityListBean activities) {
        List data = activities == null ? null : activities.getList();
        // The page index is read before handleResult is called, so it still names the page that
        // was just requested. Later pages leave the banner alone.
        if (adapter.getPageIndex() == 1) {
            // A null response passes a null url along with the img_def_banner placeholder.
            String url = activities == null ? null : activities.getBannerText();
            ImageLoader.loadPlaceholder(this, url, ivBanner, R.mipmap.img_def_banner);
        }
        adapter.handleResult(data,
                layoutNoData,
                rcvContent,
                mSmartRefreshLayout);
    }
}
