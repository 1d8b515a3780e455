/*
 * Lists the products of one category in a two-column grid with pull-to-refresh and load-more. The
 * category arrives as a Serializable intent extra. Every request goes through
 * presenter.searchCategory with that category's material id and the adapter's page index. The
 * presenter answers through showProductList and, when the menu is tapped, showCategories. Choosing
 * a category in that popup replaces the current one and restarts at page 1. Requests are made from
 * initData, the popup selection, onRefresh and onLoadMore.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.contract.HomeCategoryContract;
import com.by.discount.base.BaseActivity;
import com.by.discount.presenter2.MaterialPresenter;
import com.by.discount.model.bean.HomeIndexBean;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.ui.home.adapter.ProductListAdapter;
import com.by.discount.ui.view.CategoryPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ProductListActivity extends BaseActivity<MaterialPresenter> implements HomeCategoryContract.View2, OnRefreshListener,
        OnLoadMoreListener {

    @BindView(R.id.rcv_product)
    RecyclerView rcvProduct;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    private CategoryPopupWindow categoryPopup;

    private HomeIndexBean.CateListBean cate;
    private ProductListAdapter adapter;

    /**
     * Leaves the isCat extra unset, so initData falls back to true and the category menu is shown.
     */
    public static void start(Context context, @NonNull HomeIndexBean.CateListBean cate) {
        Intent intent=new Intent(context,ProductListActivity.class);
        intent.putExtra("cate",cate);
        context.startActivity(intent);
    }

    public static void start(Context context, @NonNull HomeIndexBean.CateListBean cate, boolean isCat) {
        Intent intent=new Intent(context,ProductListActivity.class);
        intent.putExtra("cate",cate);
        intent.putExtra("isCat",isCat);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initView() {
        // Injection must precede initData, because every request there and afterwards goes through
        // presenter.
        createComponent().inject(this);
        initListener();
    }

    @Override
    public void initData() {
        super.initData();
        cate= (HomeIndexBean.CateListBean) getIntent().getSerializableExtra("cate");
        // Defaults to true when the extra is missing.
        boolean isCat=getIntent().getBooleanExtra("isCat",true);
        ivMenu.setVisibility(isCat?View.VISIBLE:View.GONE);
        // With no category, setup stops here: the menu visibility is already applied, but no
        // listeners, layout manager, adapter or first request are set up.
        if (cate==null){
            return;
        }
        setTitle(cate.getTitle());
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        rcvProduct.setLayoutManager(new GridLayoutManager(this,2));
        rcvProduct.setHasFixedSize(true);
        rcvProduct.setNestedScrollingEnabled(false);
        adapter=new ProductListAdapter(this);
        rcvProduct.setAdapter(adapter);
        // The first request uses the adapter's current page index; the refresh and selection paths
        // set it to 1 explicitly.
        presenter.searchCategory(cate.getMaterialId(),adapter.getPageIndex());
    }

    protected void initListener() {

    }

    @OnClick(R.id.iv_menu)
    void onClick(View view){
        switch (view.getId()){
            case R.id.iv_menu:
                // The first tap only asks the presenter for categories; the popup is built in
                // showCategories. Until that happens, each tap asks again, and later taps just
                // reshow the existing popup.
                if (categoryPopup==null){
                    presenter.loadCateList();
                }else {
                    categoryPopup.showBelow(ivMenu);
                }

                break;
        }
    }

    @Override
    public void showCategories(List<HomeIndexBean.CateListBean> cateList) {
        // Each call builds a new popup and replaces any earlier one.
        categoryPopup=new CategoryPopupWindow(this);
        categoryPopup.setItems(cateList);
        categoryPopup.setCateListener(new CategoryPopupWindow.OnCateSelectListener() {
            @Override
            public void onCateSelected(HomeIndexBean.CateListBean cateBean, int position) {
                // Replaces the category used by onRefresh and onLoadMore, so later paging follows
                // the new selection.
                cate=cateBean;
                setTitle(cate.getTitle());
                adapter.setPageIndex(1);
                presenter.searchCategory(cate.getMaterialId(),adapter.getPageIndex());
            }
        });

        categoryPopup.showBelow(ivMenu);
    }

    @Override
    public void showProductList(ProductListBean productListBean) {
        // A null response is passed on as a null list, leaving handleResult to deal with empty results
        // and the no-data view.
        List records=productListBean==null?null:productListBean.getList();
        // handleResult also receives the no-data view, the list and the refresh layout, so it
        // decides which of them to show for this page.
        adapter.handleResult(records,layoutNoData,rcvProduct,mSmartRefreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        adapter.setPageIndex(1);
        presenter.searchCategory(cate.getMaterialId(),adapter.getPageIndex());
        // The refresh indicator is closed right after the request is sent, not when results
        // arrive.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests whatever page index the adapter now holds; this method does not advance it
        // itself.
        presenter.searchCategory(cate.getMaterialId(),adapter.getPageIndex());
        mSmartRefreshLayout.finishLoadMore();
    }
}
