/*
 * Shows a two-column grid backed by a SearchItemAdapter, using the same favourites layout as the
 * coupon tab, with the presenter injected in initView. Setup happens in setStatusBar, which
 * expects the views to be bound by then.
 */
package com.by.discount.ui.mine;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.base.BaseFragment;
import com.by.discount.mvp.GeneralContract;
import com.by.discount.presenter.HomePresenterImpl;
import com.by.discount.ui.home.adapter.SearchItemAdapter;

public class FavorShopFragment extends BaseFragment<HomePresenterImpl> implements GeneralContract.GeneralView {

    @BindView(R.id.rcv_content)
    RecyclerView rcvProduct;

    @BindView(R.id.layout_no_data)
    View layoutNoData;

    private SearchItemAdapter adapter;

    public static Fragment newInstance() {
        return new FavorShopFragment();
    }

    @Override
    protected int getLayoutId() {
        // Shared with the coupon fragment, so both bind rcv_content and layout_no_data from it.
        return R.layout.fragment_favor;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Two spans put two items in each row; the adapter is created here and not in initView.
        rcvProduct.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rcvProduct.setHasFixedSize(true);
        rcvProduct.setNestedScrollingEnabled(false);
        adapter = new SearchItemAdapter(getActivity());
        rcvProduct.setAdapter(adapter);
    }
}
