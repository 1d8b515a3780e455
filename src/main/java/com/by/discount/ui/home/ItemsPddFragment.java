/*
 * Shows a two-column grid of goods for one material id. newInstance packs the id and a position
 * into the arguments. initData reads them back, builds the grid and its adapter, and asks the
 * presenter for the adapter's current page. The presenter answers through showGoodsList, which
 * hands the list to the adapter. A bus event whose payload equals this fragment's position
 * triggers another load, so sibling fragments with other positions stay untouched.
 */
package com.by.discount.ui.home;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.base.BaseFragment;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.GoodsPddBean;
import com.by.discount.contract.GoodsPddListContract;
import com.by.discount.presenter2.PddSearchPresenter2;
import com.by.discount.ui.home.adapter.PddGoodsAdapter2;

import java.util.List;

/**
 * 拼多多商品列表，按 material_id 加载
 */
public class ItemsPddFragment extends BaseFragment<PddSearchPresenter2> implements GoodsPddListContract.View2 {

    @BindView(R.id.rcv_items) RecyclerView rcvItems;
    private String materialId;
    private int position;
    private PddGoodsAdapter2 adapter;

    /**
     * Both values travel in the arguments Bundle so they survive the fragment being recreated.
     * initData reads them back under the same keys.
     */
    public static ItemsPddFragment newInstance(String materialId, int position) {
        ItemsPddFragment fragment = new ItemsPddFragment();
        Bundle bundle = new Bundle();
        bundle.putString("material_id", materialId);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_items;
    }

    @Override
    protected void initView() {
        // Injection supplies presenter, which loadData dereferences, so it has to happen before
        // any load is requested.
        createComponent().inject(this);
        setupListeners();
    }

    @Override
    public void onEvent(int what, Object object) {
        switch (what) {
            // 31: reload request for the page at the given position
            case 31:
                int pos = (int) object;
                // Events for other positions are dropped; for example, an event carrying 2 reaches
                // only the fragment created with position 2. The cast unboxes the payload, so it
                // must be an Integer.
                if (position != pos) return;
                // Passing false keeps the adapter's current page index instead of resetting it to
                // 1.
                loadData(false);
                break;
        }
    }

    protected void setupListeners() {

    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // Relies on the fragment having been built through newInstance, since only that path sets
        // the arguments these keys are read from.
        materialId = bundle.getString("material_id");
        position = bundle.getInt("position");
        rcvItems.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rcvItems.setHasFixedSize(true);
        rcvItems.setFocusable(false);
        adapter = new PddGoodsAdapter2(getActivity());
        rcvItems.setAdapter(adapter);
        loadData(false);
    }

    private void loadData(boolean isRefresh) {
        // A refresh resets the adapter to page 1 before the request. Otherwise the request uses
        // whatever page the adapter currently holds.
        if (isRefresh) {
            adapter.setPageIndex(1);
        }
        presenter.loadGoodsPage(materialId, adapter.getPageIndex());
    }

    @Override
    public void showGoodsList(BaseListBean<GoodsPddBean> data) {
        // A null response passes a null list on. This grid has no empty-state view or refresh
        // layout, so those adapter arguments are null.
        List<GoodsPddBean> list = data == null ? null : data.getList();
        adapter.handleResult(list, null, rcvItems, null);
    }
}
