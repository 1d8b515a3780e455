/*
 * Searches PDD goods for a keyword and shows them page by page in a vertical list. Every change
 * goes through loadProducts, which resets to page 1 and sends the keyword, the current sort and
 * the price range to the presenter. That covers a new keyword, a sort tab, the filter popup and
 * pull-to-refresh; load-more sends the adapter's current page instead. The sort and price fields
 * persist between requests, so a new keyword keeps the chosen sort and filter. Results come back
 * through showGoodsList to the adapter.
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
import com.by.discount.contract.GoodsPageContract;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.GoodsPddBean;
import com.by.discount.presenter2.PddSearchPresenter;
import com.by.discount.ui.home.adapter.PddSearchAdapter;
import com.by.discount.ui.view.PddFilterPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The PDD page of the mall search results: goods for the keyword, sortable by the tabs (all,
 * sales, price up/down) and narrowed by the filter popup's price range.
 */
public class SearchPddFragment extends BaseFragment<PddSearchPresenter> implements GoodsPageContract.View2,
        PddFilterPopupWindow.PddFilterListener, OnRefreshListener, OnLoadMoreListener {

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
     * May be set by search before initData runs. initData reads the argument only while this is
     * still null, so a keyword from search wins over the one given to newInstance.
     */
    private String keyword;
    private PddSearchAdapter adapter;
    /**
     * PDD sort types: 0 all, 6 sales, 3/4 price up/down.
     */
    private int sort;
    /**
     * Both start null and become empty strings after onReset; either form is sent to the presenter
     * as it is.
     */
    private String minPrice;
    private String maxPrice;
    /**
     * Created on the first filter tap and reused afterwards.
     */
    private PddFilterPopupWindow filterPopup;

    public static SearchPddFragment newInstance(String keyword) {
        SearchPddFragment fragment = new SearchPddFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_pdd;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
        if (keyword == null) {
            keyword = getArguments() == null ? null : getArguments().getString("keyword");
        }
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PddSearchAdapter(getActivity());
        rcvContent.setAdapter(adapter);
        // Marks the all tab to match sort starting at 0.
        tvAll.setSelected(true);
        loadProducts(true);
    }

    /**
     * Shows the goods of a new keyword from the first page.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        // Before initData there is no adapter, so the keyword is only stored and the first load
        // picks it up.
        if (adapter != null) {
            loadProducts(true);
        }
    }

    private void loadProducts(boolean firstPage) {
        // Without a keyword nothing is requested, so the list keeps what it showed.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        if (firstPage) {
            // Only a first-page load resets the index; a load-more keeps whatever page the adapter
            // holds.
            adapter.setPageIndex(1);
        }
        presenter.loadGoodsPage(adapter.getPageIndex(), keyword, sort, false, minPrice, maxPrice);
    }

    private void selectSort(View tab, int newSort) {
        tvAll.setSelected(tab == tvAll);
        tvSale.setSelected(tab == tvSale);
        tvPrice.setSelected(tab == tvPrice);
        // Any tab other than price puts the arrow back to its normal icon; the price case sets the
        // arrow itself before calling here.
        if (tab != tvPrice) {
            ivPrice.setImageResource(R.mipmap.ic_sort_normal);
        }
        // The new sort is stored before loading, so this request and all later pages use it.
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
                selectSort(tvSale, 6);
                break;
            case R.id.tv_price:
                // A second tap on the price tab turns the order round.
                int priceSort = sort == 3 ? 4 : 3;
                // From any other sort the first price tap gives 3 with the up arrow; from 3 it
                // gives 4 with the down arrow, and from 4 it goes back to 3.
                ivPrice.setImageResource(priceSort == 3 ? R.mipmap.ic_sort_up : R.mipmap.ic_sort_down);
                selectSort(tvPrice, priceSort);
                break;
            case R.id.tv_filter:
                if (filterPopup == null) {
                    filterPopup = new PddFilterPopupWindow(getActivity());
                    filterPopup.setListener(this);
                }
                filterPopup.show(tvFilter);
                break;
        }
    }

    @Override
    public void onConfirm(String lowPrice, String highPrice) {
        minPrice = lowPrice;
        maxPrice = highPrice;
        // The filter tab stays highlighted while a price range is set; onReset clears it.
        tvFilter.setSelected(true);
        loadProducts(true);
    }

    @Override
    public void onReset() {
        minPrice = "";
        maxPrice = "";
        tvFilter.setSelected(false);
        loadProducts(true);
    }

    @Override
    public void showGoodsList(BaseListBean<GoodsPddBean> goods) {
        List<GoodsPddBean> list = goods == null ? null : goods.getList();
        adapter.handleResult(list, layoutNoData, rcvContent, mSmartRefreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // finishRefresh runs right after loadProducts returns, not when results arrive. It also
        // runs when loadProducts returned early for an empty keyword.
        loadProducts(true);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadProducts(false);
        // Likewise the load-more indicator is closed at once, whatever the request does.
        refreshLayout.finishLoadMore();
    }
}
