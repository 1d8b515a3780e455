/*
 * Home page fragment that drives a HomePresenter and receives its results through the HomeView
 * callbacks. initView binds the views and points the refresh layout's refresh and load-more
 * listeners at this fragment. initData and onRefresh both request the home index and one product
 * page; onLoadMore requests only a product page. Answers land in showHomeIndex, which fills the
 * banner and categories, and showProductList, which hands the list to productAdapter. The page
 * number is kept in productAdapter; this fragment only reads it, or resets it to 1 on a refresh.
 */
package com.by.discount.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.base.BaseFragment;
import com.by.discount.component.ImageLoader;
import com.by.discount.home.HomeContract;
import com.by.discount.home.presenter.HomePresenter;
import com.by.discount.model.bean.HomeIndexBean;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.ui.home.adapter.CategoryAdapter;
import com.by.discount.ui.home.adapter.ProductListAdapter;
import com.by.discount.ui.view.banner.Banner;
import com.by.discount.ui.view.banner.BannerAdapter;
import com.by.discount.util.PhoneUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Home feed: banners and category icons from the home index, then a paged product list. A pull
 * reloads both from the first page; the end of the list loads the next page.
 */
public class DiscountFragment extends BaseFragment<HomePresenter>
        implements HomeContract.HomeView, OnRefreshListener, OnLoadMoreListener {

    private SmartRefreshLayout mSmartRefreshLayout;
    private Banner banner;
    private RecyclerView rcvCate;
    private RecyclerView rcvContent;

    private CategoryAdapter cateAdapter;
    private ProductListAdapter productAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discount;
    }

    @Override
    protected void initView() {
        // presenter is only usable after this injection, and initData and the listeners call it.
        createComponent().inject(this);
        View view = getView();
        mSmartRefreshLayout = view.findViewById(R.id.srl_content);
        banner = view.findViewById(R.id.banner);
        rcvCate = view.findViewById(R.id.rcv_cate);
        rcvContent = view.findViewById(R.id.rcv_content);

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        // The lists scroll with the refresh layout, not by themselves.
        rcvCate.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rcvCate.setNestedScrollingEnabled(false);
        // The category adapter is created once and starts empty; showHomeIndex refills it on every
        // index answer.
        cateAdapter = new CategoryAdapter(getActivity());
        rcvCate.setAdapter(cateAdapter);

        rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvContent.setNestedScrollingEnabled(false);
        productAdapter = new ProductListAdapter(getActivity());
        // Besides showing the products, productAdapter holds the page index that every product
        // request reads.
        rcvContent.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {
        // The two requests are independent. Each answer fills only its own views, so the order in
        // which they arrive does not matter.
        presenter.refreshHome();
        presenter.loadHomeSection(productAdapter.getPageIndex());
    }

    /**
     * An empty list leaves the banner as it was.
     */
    private void initBanner(final List<HomeIndexBean.BannerListBean> items) {
        // Returning early keeps the previous banner adapter and click listener, so a refresh
        // without banners still shows the old ones.
        if (items == null || items.isEmpty()) {
            return;
        }
        // A new adapter is built on each call around the new list. bindText is left empty, so
        // banners show only their images.
        banner.setBannerAdapter(new BannerAdapter<HomeIndexBean.BannerListBean>(items) {
            @Override
            protected void bindText(TextView item, HomeIndexBean.BannerListBean data) {
            }

            @Override
            public void bindImage(ImageView imageView, HomeIndexBean.BannerListBean data) {
                ImageLoader.loadCenterCrop(getActivity(), data.getImgurlText(), imageView);
            }
        });
        // The listener captures this call's items, so a clicked position indexes the same list the
        // adapter shows.
        banner.setOnBannerItemClickListener(position -> PhoneUtils.handleBanner(getActivity(), items.get(position)));
        // Redraws the banner from the adapter just set.
        banner.notifyDataChanged();
    }

    @Override
    public void showHomeIndex(HomeIndexBean bean) {
        // A null bean passes null to both. initBanner ignores null, so the banner keeps its last
        // items.
        initBanner(bean == null ? null : bean.getBannerList());
        cateAdapter.setItems(bean == null ? null : bean.getCateList());
    }

    @Override
    public void showProductList(ProductListBean bean) {
        // Unlike DiscountItemsFragment, no empty-state view is passed (null), but the refresh
        // layout is. A null bean sends a null list.
        productAdapter.handleResult(bean == null ? null : bean.getList(), null, rcvContent, mSmartRefreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting first makes a pull fetch page 1 again. Without it, the request would ask for
        // whatever page the adapter had reached.
        productAdapter.setPageIndex(1);
        presenter.refreshHome();
        presenter.loadHomeSection(productAdapter.getPageIndex());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The index is sent unchanged. This fragment never increments it; it only resets it to 1
        // in onRefresh.
        presenter.loadHomeSection(productAdapter.getPageIndex());
    }
}
