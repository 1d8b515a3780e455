/*
 * Shows PDD goods for one material id in a two-column grid, with pull-to-refresh and load-more.
 * The caller passes the id and the screen title through start. initData reads them, wires the
 * refresh layout and adapter, and asks the presenter for the adapter's current page. Every
 * response comes back through showGoodsList, which hands the list to the adapter together with the
 * empty view, the list and the refresh layout.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract.GoodsListContract;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.GoodsPddBean;
import com.by.discount.presenter2.PddGoodsPresenter;
import com.by.discount.ui.home.adapter.PddGoodsAdapter2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Recommended PDD goods of one material id, page by page in a two-column grid.
 */
public class PddListActivity extends BaseActivity<PddGoodsPresenter> implements GoodsListContract.View2,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.layout_no_data)
    View layoutNoData;

    /**
     * Read once in initData and sent with every page request; null if the activity was started
     * without the extra.
     */
    private String materialId;
    private PddGoodsAdapter2 adapter;

    public static void start(Context context, String materialId, String title) {
        Intent intent = new Intent(context, PddListActivity.class);
        // These extra keys must match the ones initData reads.
        intent.putExtra("material_id", materialId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdd_list;
    }

    @Override
    protected void initView() {
        // initData and the refresh callbacks call presenter, so they depend on this injection
        // having run.
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
        materialId = getIntent().getStringExtra("material_id");
        setTitle(getIntent().getStringExtra("title"));
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        rcvContent.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new PddGoodsAdapter2(this);
        rcvContent.setAdapter(adapter);
        // The first request uses whatever page index a new adapter starts with.
        presenter.loadGoods(materialId, adapter.getPageIndex());
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        onBack();
    }

    @Override
    public void showGoodsList(BaseListBean<GoodsPddBean> goods) {
        // A null response still reaches the adapter as a null list, so the adapter is told about
        // every load, empty ones included.
        List<GoodsPddBean> list = goods == null ? null : goods.getList();
        adapter.handleResult(list, layoutNoData, rcvContent, mSmartRefreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh starts over from page 1. Neither callback finishes the refresh layout itself; it
        // only goes to the adapter in showGoodsList.
        adapter.setPageIndex(1);
        presenter.loadGoods(materialId, adapter.getPageIndex());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The index is not advanced here; load-more requests whatever page the adapter holds at
        // that moment.
        presenter.loadGoods(materialId, adapter.getPageIndex());
    }
}
