/*
 * Lists every material category in a four-column grid, loaded once when the screen opens. initData
 * sets up an empty adapter and asks the presenter for the categories. They arrive through
 * showCategories and are handed to the adapter in one call. The activity itself handles only the
 * back button.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract.CategoryContract;
import com.by.discount.model.bean.HomeIndexBean;
import com.by.discount.presenter2.CategoryPresenter;
import com.by.discount.ui.home.adapter.ProductCategoryAdapter;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * All material categories (the "more" cell of the category grid); a tap opens that category's
 * product list.
 */
public class ProductCatActivity extends BaseActivity<CategoryPresenter> implements CategoryContract.View2 {

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    private ProductCategoryAdapter adapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ProductCatActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_cat;
    }

    @Override
    protected void initView() {
        // The loadCategories call in initData goes through presenter, so it relies on this
        // injection.
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
        setTitle("全部分类");
        rcvContent.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new ProductCategoryAdapter(this);
        rcvContent.setAdapter(adapter);
        // A single request with no paging or refresh; the list only changes when showCategories is
        // called.
        presenter.loadCategories();
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        onBack();
    }

    @Override
    public void showCategories(List<HomeIndexBean.CateListBean> categories) {
        // Each call hands the adapter the full list at once.
        adapter.setItems(categories);
    }
}
