/*
 * Shows goods for one keyword as the first page of the mall search screen. The keyword comes from
 * the fragment arguments or from a later search call. Loading is skipped while the keyword is
 * empty. Each request carries the current sort tab, Tmall choice and price bounds. Results come
 * back through showProductList and are handed to the adapter, which also holds the page index.
 * Tabs, filter, refresh and load-more all go through loadProducts, so they share one request
 * state.
 */
package com.by.discount.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.base.BaseFragment;
import com.by.discount.contract.ProductPageContract;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.presenter2.ProductSearchPresenter2;
import com.by.discount.ui.home.adapter.DiscountSearchAdapter;
import com.by.discount.ui.view.FilterPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The Taobao page of the mall search results: goods for the keyword, sortable by the tabs (all,
 * sales, price up/down) and narrowed by the filter popup's price range and Tmall choice.
 */
public class SearchTaobaoFragment extends BaseFragment<ProductSearchPresenter2> implements ProductPageContract.View2,
        FilterPopupWindow.FilterListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.tv_filter)
    TextView tvFilter;

    /**
     * Set by search, or read from the arguments in initData. search may run before the view
     * exists, so initData reads the arguments only while this is still null.
     */
    private String keyword;
    /**
     * Null until initData runs. search checks it to tell whether the view is ready to load.
     */
    private DiscountSearchAdapter adapter;
    /**
     * Server sort values: 0 all, 2 sales, 5/6 price in the two directions.
     */
    private int sort;
    /**
     * 0 until the filter popup confirms a Tmall choice. The price bounds below are null at first
     * and empty strings after a reset.
     */
    private int tmall;
    private String minPrice;
    private String maxPrice;
    private FilterPopupWindow filterPopup;

    /**
     * The keyword is stored in the arguments bundle, where initData finds it after the fragment is
     * recreated.
     */
    public static SearchTaobaoFragment newInstance(String keyword) {
        SearchTaobaoFragment fragment = new SearchTaobaoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_taobao;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
        // A keyword set through search before the view was built takes priority over the one in
        // the arguments.
        if (keyword == null) {
            keyword = getArguments() == null ? null : getArguments().getString("keyword");
        }
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DiscountSearchAdapter(getActivity());
        rcvContent.setAdapter(adapter);
        tvAll.setSelected(true);
        // Loads the first page at once. An empty keyword makes loadProducts return without a
        // request.
        loadProducts(true);
    }

    /**
     * Shows the goods of a new keyword from the first page.
     */
    public void search(String keyword) {
        // The keyword is stored even when the view is not built yet; initData then loads it
        // instead of the argument value.
        this.keyword = keyword;
        if (adapter != null) {
            loadProducts(true);
        }
    }

    private void loadProducts(boolean firstPage) {
        // While the keyword is empty or null, tabs, filter, refresh and load-more send no request
        // at all.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // A first-page load resets the adapter's index to 1; otherwise the request uses the index
        // the adapter holds now.
        if (firstPage) {
            adapter.setPageIndex(1);
        }
        presenter.loadProductList(adapter.getPageIndex(), keyword, sort, tmall, minPrice, maxPrice);
    }

    /**
     * Leaves exactly one tab selected. The arrow is reset to the neutral icon unless the price tab
     * was picked, which keeps the direction icon set in onClick. The list reloads from page 1.
     */
    private void selectSort(View tab, int newSort) {
        tvAll.setSelected(tab == tvAll);
        tvSale.setSelected(tab == tvSale);
        tvPrice.setSelected(tab == tvPrice);
        if (tab != tvPrice) {
            ivPrice.setImageResource(R.mipmap.ic_sort_normal);
        }
        sort = newSort;
        loadProducts(true);
    }

    @OnClick({R.id.tv_all, R.id.tv_sale, R.id.tv_price, R.id.tv_filter})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                selectSort(tvAll, 0);
                break;
            case R.id.tv_sale:
                selectSort(tvSale, 2);
                break;
            case R.id.tv_price:
                // A second tap on the price tab turns the order round.
                int priceSort = sort == 5 ? 6 : 5;
                ivPrice.setImageResource(priceSort == 5 ? R.mipmap.ic_sort_up : R.mipmap.ic_sort_down);
                selectSort(tvPrice, priceSort);
                break;
            case R.id.tv_filter:
                // The popup is built once, on the first filter tap, and reused afterwards.
                if (filterPopup == null) {
                    filterPopup = new FilterPopupWindow(getActivity());
                    filterPopup.setListener(this);
                }
                filterPopup.show(tvFilter);
                break;
        }
    }

    @Override
    public void onConfirm(String lowPrice, String highPrice, int tmallSelected) {
        // Stores the popup's values as given and marks the filter tab active. The list reloads
        // from page 1 with the current sort.
        minPrice = lowPrice;
        maxPrice = highPrice;
        tmall = tmallSelected;
        tvFilter.setSelected(true);
        loadProducts(true);
    }

    @Override
    public void onReset() {
        // After a reset the price bounds are empty strings rather than null.
        minPrice = "";
        maxPrice = "";
        tmall = 0;
        tvFilter.setSelected(false);
        loadProducts(true);
    }

    @Override
    public void showProductList(ProductListBean products) {
        // A null result reaches the adapter as a null list, together with the empty-state view and
        // refresh layout it uses to show the outcome.
        List list = products == null ? null : products.getList();
        adapter.handleResult(list, layoutNoData, rcvContent, mSmartRefreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadProducts(true);
        // The refresh indicator is closed right after the request is sent, not when the results
        // arrive.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadProducts(false);
        // The load-more indicator likewise ends as soon as the next-page request is sent.
        refreshLayout.finishLoadMore();
    }
}
