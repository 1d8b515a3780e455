/*
 * Shows one category's sub-categories in a four-column grid, with a paged product list below sort
 * tabs and a price/postage filter. The category arrives as a serializable "cateInfo" argument.
 * setStatusBar builds both adapters and loads products if a category is already stored, while
 * setArguments on an added fragment refreshes them directly. Each sort tab click, filter confirm
 * or filter reset stores its choice in fields and reloads from page one through loadProducts,
 * which passes category id, page index, sort mode, filter mode and price bounds to the presenter.
 * Results come back through showProductList, and load-more requests reuse the adapter's current
 * page index.
 */
package com.by.discount.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseFragment;
import com.by.discount.contract.ProductQueryContract;
import com.by.discount.model.bean.CateDtkBean;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.presenter2.DtkItemListPresenter;
import com.by.discount.ui.home.adapter.DiscountSearchAdapter;
import com.by.discount.ui.home.adapter.OtherCateAdapter;
import com.by.discount.ui.view.FilterPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class DiscountOtherFragment extends BaseFragment<DtkItemListPresenter>
        implements ProductQueryContract.View2, FilterPopupWindow.FilterListener,
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    @BindView(R.id.srl_other)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.rcv_cate)
    RecyclerView rcvCate;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.iv_sale)
    ImageView ivSale;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.tv_filter)
    TextView tvFilter;

    /**
     * Category supplied through setArguments; while it is null, setStatusBar, setArguments and
     * load-more start no product load.
     */
    private CateDtkBean cateInfo;

    //子分类的adapter
    private OtherCateAdapter childCateAdapter;
    //分类商品的adapter
    private DiscountSearchAdapter productAdapter;

    /**
     * Price bounds from the filter popup, passed to the query unchanged as strings; onReset sets
     * them to empty strings.
     */
    private String filterMaxPrice;
    private String filterMinPrice;

    /**
     * Indexed by sortType (0 all, 1 sale, 2 price), so selectTab can find the view of the
     * previously selected tab.
     */
    private int[] tabViewIds = new int[]{
            R.id.tv_all, R.id.tv_sale, R.id.tv_price
    };
    /**
     * sortType is the index of the selected tab; sortOrder toggles between 0 and 1 for the price
     * tab and indexes sortValues.
     */
    private int sortType;
    private int sortOrder;
    private int[] sortValues = new int[]{
            5, 6
    };

    /**
     * sortMode is the value sent to the presenter: 0 for the all tab, 2 for sale, or
     * sortValues[sortOrder] for price; filterMode holds the postage choice from the filter popup.
     */
    private int sortMode;
    private int filterMode = 0;
    /**
     * Created on the first filter click and then reused, so its state carries over between
     * openings.
     */
    private FilterPopupWindow filterPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discount_other;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    private void resetPriceIcon() {
        ivPrice.setImageResource(R.mipmap.ic_sort_normal);
    }

    private void showFilterPopup() {
        if (filterPopup == null) {
            filterPopup = new FilterPopupWindow(getActivity());
            filterPopup.setListener(this);
        }
        filterPopup.show(tvFilter);
    }

    /**
     * Clicking the tab that is already active flips the order, and switching to it starts
     * descending. Example: from the all tab, the first price click sets sortType 2, sortOrder 0
     * and the down icon; a second click makes sortOrder 1 and the up icon, so onClick sends
     * sortValues[1].
     */
    private void updateSortIcon(int sort, ImageView sortImage) {
        if (sortType == sort) {
            sortOrder = sortOrder == 0 ? 1 : 0;
            sortImage.setImageResource(sortOrder == 0 ? R.mipmap.ic_sort_down : R.mipmap.ic_sort_up);
        } else {
            sortType = sort;
            sortOrder = 0;
            sortImage.setImageResource(R.mipmap.ic_sort_down);
        }
    }

    /**
     * Only first-page loads reset the adapter's page index to 1; otherwise the index the adapter
     * currently holds is reused.
     */
    private void loadProducts(boolean isFirstPage) {
        if (isFirstPage)
            productAdapter.setPageIndex(1);
        // cateInfo must be non-null here; callers only reach this after checking it.
        presenter.loadProductQuery(cateInfo.getCid(), productAdapter.getPageIndex(), sortMode, filterMode, filterMinPrice, filterMaxPrice);
    }

    /**
     * Must run before sortType changes, since sortType still names the tab to deselect; it returns
     * early when the same tab is clicked, so that tab stays selected.
     */
    private void selectTab(int tab) {
        if (sortType == tab) return;

        getView().findViewById(tabViewIds[sortType]).setSelected(false);
        getView().findViewById(tabViewIds[tab]).setSelected(true);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        //设置子类目的列表样式
        rcvCate.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rcvCate.setNestedScrollingEnabled(false);
        rcvCate.setFocusable(false);
        childCateAdapter = new OtherCateAdapter(getActivity());
        rcvCate.setAdapter(childCateAdapter);
        //商品列表加载
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);
        productAdapter = new DiscountSearchAdapter(getActivity());
        rcvContent.setAdapter(productAdapter);

        tvAll.setSelected(true);
        // Arguments may have arrived before the view existed; in that case the stored category is
        // applied here.
        if (cateInfo != null) {
            childCateAdapter.setItems(cateInfo.getChildCate());
            loadProducts(false);
        }
    }

    @OnClick({R.id.tv_all,R.id.tv_sale,R.id.tv_price,R.id.tv_filter})
    void onClick(View view){
        switch (view.getId()){
            // For the all and sale tabs, clicking the tab already shown does nothing; otherwise
            // the price icon goes back to neutral and results reload from page one.
            case R.id.tv_all:{
                selectTab(0);
                if (sortType == 0) return;

                resetPriceIcon();
                sortType = 0;
                sortMode = 0;
                //全部暂时没有细分排序
                loadProducts(true);
                break;
            }
            case R.id.tv_sale:{
                selectTab(1);
                if (sortType == 1) return;

                resetPriceIcon();
                sortType = 1;
                sortMode = 2;
                loadProducts(true);
                break;
            }
            // The price tab always reloads, because every click on it changes the order.
            case R.id.tv_price:{
                selectTab(2);
                updateSortIcon(2, ivPrice);
                sortMode = sortValues[sortOrder];
                loadProducts(true);
                break;
            }
            case R.id.tv_filter:{
                showFilterPopup();
                break;
            }
        }
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args != null) {
            cateInfo = (CateDtkBean) args.getSerializable("cateInfo");
            // When the fragment is not yet added, the category is only stored and setStatusBar
            // applies it later.
            if (isAdded()) {
                if(cateInfo != null) {
                    childCateAdapter.setItems(cateInfo.getChildCate());

                    loadProducts(true);
                }
            }
        }
    }

    @Override
    public void onConfirm(String minPrice, String maxPrice, int postage) {
        filterMinPrice = minPrice;
        filterMaxPrice = maxPrice;
        filterMode = postage;

        tvFilter.setSelected(true);
        loadProducts(true);
    }

    @Override
    public void showProductList(ProductListBean data) {
        // A null response or null list is passed on as null; how the adapter shows it is left to
        // handleResult.
        List list = data == null ? null : data.getList();
        productAdapter.handleResult(list, null, rcvContent, null);
    }

    @Override
    public void onReset() {
        tvFilter.setSelected(false);
        filterMinPrice = "";
        filterMaxPrice = "";
        filterMode = 0;
        tvFilter.setSelected(false);
        loadProducts(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The loading indicator is closed at once rather than when the response arrives.
        refreshLayout.finishLoadMore();
        if (cateInfo == null) return;
        loadProducts(false);
    }
}
