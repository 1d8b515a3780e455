/*
 * Shows the user's favorite products in a two-column grid, or a no-data view when there are none.
 * setStatusBar builds the grid and adapter and then asks the presenter to load. The presenter
 * answers through showFavorProducts, which needs the adapter to exist already. A result with
 * request code 14 and RESULT_OK triggers the same load again.
 */
package com.by.discount.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract2.FavorProductContract;
import com.by.discount.model.bean.ProductBean;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.presenter3.CatCollectionPresenter;
import com.by.discount.ui.home.adapter.ProductListAdapter;

import java.util.List;

public class MyFavorActivity extends BaseActivity<CatCollectionPresenter> implements FavorProductContract.FavorProductView {

    @BindView(R.id.rcv_content)
    RecyclerView rcvProduct;
    @BindView(R.id.layout_no_data)
    View layoutNoData;

    private ProductListAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyFavorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_favor;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void showFavorProducts(ProductListBean bean) {
        // A null bean, a null list and an empty list all show the no-data view and leave the
        // adapter's items unchanged.
        List<ProductBean> products = bean == null ? null : bean.getList();
        if (products == null || products.size() == 0) {
            layoutNoData.setVisibility(View.VISIBLE);
            rcvProduct.setVisibility(View.GONE);
            return;
        }

        layoutNoData.setVisibility(View.GONE);
        rcvProduct.setVisibility(View.VISIBLE);
        adapter.setItems(products);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        setTitle("我的收藏");

        // Two products per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rcvProduct.setLayoutManager(layoutManager);
        rcvProduct.setHasFixedSize(true);
        rcvProduct.setNestedScrollingEnabled(false);

        adapter = new ProductListAdapter(this);
        rcvProduct.setAdapter(adapter);

        // Loading starts only after the adapter is set, since showFavorProducts writes into it.
        presenter.loadFavorProducts();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Other request codes and cancelled results are ignored, so the list reloads only after a
        // successful return for code 14.
        if (requestCode == 14 && resultCode == Activity.RESULT_OK) {
            presenter.loadFavorProducts();
        }
    }
}
