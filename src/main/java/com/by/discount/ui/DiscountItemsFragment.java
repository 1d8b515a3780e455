/*
 * Shows the products of one material id in a two-column grid, loaded through MaterialPresenter2.
 * The material id and position come from the arguments written by newInstance. initData loads the
 * first page, and later pages load only through the event. Every answer goes through the adapter's
 * handleResult together with the no-data view.
 */
package com.by.discount.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.base.BaseFragment;
import com.by.discount.contract.ProductTabContract;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.presenter2.MaterialPresenter2;
import com.by.discount.ui.home.adapter.DiscountItemsAdapter;

import butterknife.BindView;

/**
 * One category page under the home "choice" tab: the products of a material id in two columns.
 * The next page loads when the host posts event 21 with this page's position.
 */
public class DiscountItemsFragment extends BaseFragment<MaterialPresenter2> implements ProductTabContract.View2 {
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.layout_no_data)
    View layoutNoData;

    private DiscountItemsAdapter adapter;
    private String materialId;
    private int position;

    public static DiscountItemsFragment newInstance(String materialId, int position) {
        DiscountItemsFragment fragment = new DiscountItemsFragment();
        Bundle args = new Bundle();
        args.putString("material_id", materialId);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discount_items;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
        // getArguments is null when the fragment was created without newInstance, and this line
        // would then throw.
        materialId = getArguments().getString("material_id");
        position = getArguments().getInt("position");
        adapter = new DiscountItemsAdapter(getActivity());
        rcvContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rcvContent.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter.loadProducts(materialId, adapter.getPageIndex());
    }

    @Override
    public void onEvent(int code, Object content) {
        // The position check keeps the other category pages from loading when one page's event is
        // posted. The instanceof check keeps a non-Integer payload from causing a
        // ClassCastException on the unboxing.
        if (code == 21 && content instanceof Integer && (Integer) content == position) {
            presenter.loadProducts(materialId, adapter.getPageIndex());
        }
    }

    @Override
    public void showProductList(ProductListBean products) {
        // The no-data view is passed in and no refresh layout (null), the reverse of the home
        // feed. A null answer sends a null list.
        adapter.handleResult(products == null ? null : products.getList(), layoutNoData, rcvContent, null);
    }
}
