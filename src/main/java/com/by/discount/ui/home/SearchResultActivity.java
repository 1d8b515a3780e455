/*
 * Searches goods for one keyword and pages the results into a list. The keyword comes from the
 * launching intent or the search box, is saved to the history, and goes to the presenter with the
 * current sort, Tmall choice and price bounds. The presenter answers through showProductList, and
 * the adapter fills the list or the empty-state view. The tabs, filter popup and pull-to-refresh
 * change that request state and reload from page 1. Load-more reuses the page index the adapter
 * holds.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract.ProductSortContract;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.presenter2.DtkSearchPresenter;
import com.by.discount.ui.home.adapter.DiscountSearchAdapter;
import com.by.discount.ui.view.FilterPopupWindow;
import com.by.discount.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Taobao goods found for a keyword, sortable by the tabs (all, sales, price up/down) and narrowed
 * by the filter popup's price range and Tmall choice; every keyword searched is kept in the search
 * history.
 */
public class SearchResultActivity extends BaseActivity<DtkSearchPresenter> implements ProductSortContract.View2,
        FilterPopupWindow.FilterListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.et_search)
    EditText etSearch;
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
     * The keyword of the current search. It stays null when the intent carries none, and then
     * nothing is loaded until the user searches.
     */
    private String keyword;
    /**
     * Holds the current page index as well as the rows, so all paging state lives in the adapter.
     */
    private DiscountSearchAdapter adapter;
    /**
     * Server sort values: 0 all, 2 sales, 5/6 price in the two directions.
     */
    private int sort;
    /**
     * Tmall choice from the filter popup, 0 until one is confirmed. The price bounds below are
     * null before the first confirm and empty strings after a reset; both forms are sent to the
     * presenter as they are.
     */
    private int tmall;
    private String minPrice;
    private String maxPrice;
    /**
     * Built on the first tap of the filter tab and reused on every later tap.
     */
    private FilterPopupWindow filterPopup;

    /**
     * The keyword travels as the "keyword" extra, which initData reads back.
     */
    public static void start(Context context, String keyword) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initView() {
        // Injects the presenter that the history and loading calls below use.
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
        keyword = getIntent().getStringExtra("keyword");
        etSearch.setText(keyword);
        // Returning false leaves the editor action to its default handling after the search has
        // run.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            return false;
        });
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DiscountSearchAdapter(this);
        rcvContent.setAdapter(adapter);
        // Marks the All tab as selected to match sort, which starts at 0.
        tvAll.setSelected(true);
        // With a missing or empty keyword, nothing is saved to the history and no request is made;
        // the list waits for a typed search.
        if (!TextUtils.isEmpty(keyword)) {
            presenter.saveSearchHistory(keyword);
            loadProducts(true);
        }
    }

    /**
     * Searches the typed keyword from the first page and keeps it in the history.
     */
    private void search() {
        // The text is trimmed, so input made only of spaces counts as empty and is rejected with a
        // toast.
        String text = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("输入内容不能为空");
            return;
        }
        keyword = text;
        presenter.saveSearchHistory(keyword);
        loadProducts(true);
    }

    /**
     * A first-page load resets the adapter's index to 1; a load-more asks for whatever index the
     * adapter currently holds. Every request carries the current sort, Tmall choice and price
     * bounds, so these persist while paging.
     */
    private void loadProducts(boolean firstPage) {
        if (firstPage) {
            adapter.setPageIndex(1);
        }
        presenter.loadProductList(adapter.getPageIndex(), keyword, sort, tmall, minPrice, maxPrice);
    }

    /**
     * Exactly one of the three tabs ends up selected. The arrow goes back to the neutral icon
     * unless the price tab was chosen, which keeps the direction icon set in onClick. Every change
     * of sort reloads from page 1.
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

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.tv_all, R.id.tv_sale, R.id.tv_price, R.id.tv_filter})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBack();
                break;
            case R.id.tv_search:
                search();
                break;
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
                if (filterPopup == null) {
                    filterPopup = new FilterPopupWindow(this);
                    filterPopup.setListener(this);
                }
                filterPopup.show(tvFilter);
                break;
        }
    }

    @Override
    public void onConfirm(String lowPrice, String highPrice, int tmallSelected) {
        minPrice = lowPrice;
        maxPrice = highPrice;
        tmall = tmallSelected;
        tvFilter.setSelected(true);
        loadProducts(true);
    }

    @Override
    public void onReset() {
        // A reset sends empty strings, not null, for both price bounds.
        minPrice = "";
        maxPrice = "";
        tmall = 0;
        tvFilter.setSelected(false);
        loadProducts(true);
    }

    @Override
    public void showProductList(ProductListBean productBean) {
        // A null bean is passed on as a null list. handleResult receives the empty-state view and
        // the refresh layout as well, so choosing between rows and the empty state is left to the
        // adapter.
        List list = productBean == null ? null : productBean.getList();
        adapter.handleResult(list, layoutNoData, rcvContent, mSmartRefreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh reloads page 1. The refresh layout is not finished here; it reaches
        // the adapter with the results in showProductList.
        loadProducts(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page index the adapter holds, using the same keyword, sort and filters.
        loadProducts(false);
    }
}
