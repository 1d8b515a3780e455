/*
 * Searches products by keyword and shows the results in a two-column grid. A keyword can arrive in
 * the search_key extra, which fills the box and searches at once, or come from the search button.
 * Both paths always request page 1. Results come back through showProductList and replace the
 * adapter's items.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.contract.ProductFilterContract;
import com.by.discount.base.BaseActivity;
import com.by.discount.presenter2.ProductSearchPresenter;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.ui.home.adapter.ProductListAdapter;
import com.by.discount.util.ToastUtils;

import java.util.List;

public class ProductSearchActivity extends BaseActivity<ProductSearchPresenter> implements ProductFilterContract.View2 {
    @BindView(R.id.rcv_product)
    RecyclerView rcvProduct;
    @BindView(R.id.edit_search)
    EditText editSearch;
    private ProductListAdapter adapter;

    public static void start(Context context) {
        Intent intent=new Intent(context,ProductSearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * The keyword is read in initData; an empty or missing one opens the screen without searching.
     */
    public static void start(Context context,String searchKey) {
        Intent intent=new Intent(context,ProductSearchActivity.class);
        intent.putExtra("search_key",searchKey);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_search;
    }

    @Override
    protected void initView() {
        // Presenter injection must precede initData, which may search immediately.
        createComponent().inject(this);
        initListener();
    }

    protected void initListener() {

    }

    @Override
    public void initData() {
        super.initData();
        rcvProduct.setLayoutManager(new GridLayoutManager(this,2));
        rcvProduct.setHasFixedSize(true);
        rcvProduct.setNestedScrollingEnabled(false);
        adapter=new ProductListAdapter(this);
        rcvProduct.setAdapter(adapter);
        String searchKey=getIntent().getStringExtra("search_key");
        if (!TextUtils.isEmpty(searchKey)){
            editSearch.setText(searchKey);
            // Places the cursor after the prefilled text.
            editSearch.setSelection(editSearch.getText().length());
            presenter.search(searchKey,1);
        }
    }

    @OnClick({R.id.iv_back_search,R.id.tv_search})
    void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back_search:
                onBack();
                break;
            case R.id.tv_search:
                // The key is trimmed first, so a whitespace-only entry counts as empty and shows a
                // toast instead of a request.
                String key=editSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key)){
                    ToastUtils.show("输入内容不能为空");
                    break;
                }
                // Each button press restarts at page 1; this screen never asks for later pages.
                presenter.search(key,1);
                break;
        }
    }

    @Override
    public void showProductList(ProductListBean productListBean) {
        // A null response is passed to setItems as a null list.
        List products=productListBean==null?null:productListBean.getList();
        // setItems replaces the list with this page, unlike ProductListActivity, which goes
        // through handleResult.
        adapter.setItems(products);
    }
}
