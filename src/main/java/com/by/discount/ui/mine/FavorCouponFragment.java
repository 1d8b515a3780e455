/*
 * Shows favourited products in a two-column grid, or a no-data layout when there are none.
 * setStatusBar builds the grid and its ProductListAdapter, then asks the injected presenter to
 * load the favourites. The presenter's answer arrives through showFavorProducts, which writes into
 * that adapter, so the load request has to stay after the adapter is created.
 */
package com.by.discount.ui.mine;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.base.BaseFragment;
import com.by.discount.contract2.FavorProductContract;
import com.by.discount.model.bean.ProductBean;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.presenter3.CatCollectionPresenter;
import com.by.discount.ui.home.adapter.ProductListAdapter;

import java.util.List;

public class FavorCouponFragment extends BaseFragment<CatCollectionPresenter>
        implements FavorProductContract.FavorProductView {

    @BindView(R.id.rcv_content)
    RecyclerView rcvProduct;

    @BindView(R.id.layout_no_data)
    View layoutNoData;

    private ProductListAdapter adapter;

    public static Fragment newInstance() {
        return new FavorCouponFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favor;
    }

    @Override
    protected void initView() {
        // The presenter injected here is used in setStatusBar, so injection has to have run before
        // that.
        createComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showFavorProducts(ProductListBean bean) {
        // A null bean, a null list and an empty list all take the no-data branch.
        List<ProductBean> productList = bean == null ? null : bean.getList();
        if (productList == null || productList.size() == 0) {
            layoutNoData.setVisibility(View.VISIBLE);
            rcvProduct.setVisibility(View.GONE);
            return;
        }

        // Both visibilities are set on every call, so a non-empty result after an empty one hides
        // the no-data layout again.
        layoutNoData.setVisibility(View.GONE);
        rcvProduct.setVisibility(View.VISIBLE);
        adapter.setItems(productList);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // rcvProduct must already be bound here; two spans put two products in each row.
        rcvProduct.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rcvProduct.setHasFixedSize(true);
        rcvProduct.setNestedScrollingEnabled(false);
        adapter = new ProductListAdapter(getActivity());
        rcvProduct.setAdapter(adapter);
        // Runs last, because showFavorProducts relies on the adapter assigned just above.
        presenter.loadFavorProducts();
    }
}
