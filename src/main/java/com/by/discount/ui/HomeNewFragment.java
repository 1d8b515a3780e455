/*
 * Home shop screen. Once the view is bound, setStatusBar wires the refresh container, sizes a
 * status-bar spacer and sets up three lists, then asks the presenter for the shop layout and the
 * first page of hot items. The presenter answers through showShop, which fills the banner, the
 * category grid, the picks list and a single ad image. It also answers through showItems, which
 * hands each page of hot items to hotAdapter. The page index lives in hotAdapter: a refresh resets
 * it to 1, and load-more requests whatever index it currently holds.
 */
package com.by.discount.ui;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.contract.HomeShopContract;
import com.by.discount.base.BaseFragment;
import com.by.discount.component.ImageLoader;
import com.by.discount.presenter2.ShopPresenter;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.HomeItemsBean;
import com.by.discount.model.bean.HomeShopBean;
import com.by.discount.model.bean.IndexItemBean;
import com.by.discount.ui.home.CartActivity;
import com.by.discount.ui.home.SearchActivity;
import com.by.discount.ui.home.adapter.ChoiceProductAdapter;
import com.by.discount.ui.home.adapter.HotProductAdapter2;
import com.by.discount.ui.home.adapter.IndexCateAdapter;
import com.by.discount.ui.view.banner.Banner;
import com.by.discount.ui.view.banner.BannerAdapter;
import com.by.discount.ui.view.banner.OnPageSelectListener;
import com.by.discount.util.LoginUtils;
import com.by.discount.util.PhoneUtils;
import com.by.discount.util.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 首页
 */
public class HomeNewFragment extends BaseFragment<ShopPresenter>
        implements HomeShopContract.View2, OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.v_fill)
    View vFill;

    @BindView(R.id.rcv_cate)
    RecyclerView rcvCate;
    @BindView(R.id.rcv_choice)
    RecyclerView rcvChoice;
    @BindView(R.id.rcv_hot)
    RecyclerView rcvHot;
    @BindView(R.id.iv_ad)
    ImageView ivAd;


    /**
     * Shows the hot items and also keeps the paging index passed to loadShopItems, so it must
     * exist before any load or refresh call.
     */
    private HotProductAdapter2 hotAdapter;
    private IndexCateAdapter cateAdapter;
    private ChoiceProductAdapter choiceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Fills in presenter, which setStatusBar and both refresh callbacks call into.
        createComponent().inject(this);
    }


    private void initBanner(final List<IndexItemBean> items) {
        // A null or empty list returns before any adapter is set, so the banner keeps whatever
        // pages it already showed.
        if (null == items || items.size() == 0) {
            return;
        }
        BannerAdapter adapter = new BannerAdapter<IndexItemBean>(items) {
            @Override
            protected void bindText(TextView item, IndexItemBean data) {
            }

            @Override
            public void bindImage(ImageView imageView, IndexItemBean data) {
                ImageLoader.loadCenterCrop(getActivity(), data.getImgurlText(), imageView);
            }
        };

        banner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the same items list the adapter was built from, so a tap opens
                // the item on that page.
                PhoneUtils.openIndexItem(getActivity(), items.get(position));
            }
        });
        banner.setOnPageSelectListener(new OnPageSelectListener() {
            @Override
            public void onPageChanged(int position) {
                if (null != items && items.size() == 0) {
                    return;
                }
            }
        });
        banner.setBannerAdapter(adapter);
        banner.notifyDataChanged();
    }

    @OnClick({R.id.tv_search, R.id.iv_cart})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                SearchActivity.start(getActivity());
                break;
            case R.id.iv_cart:
                // The cart is opened only when checkLogin reports true; otherwise the click ends
                // here.
                boolean isLogin = LoginUtils.checkLogin(getActivity());
                if (!isLogin) return;
                CartActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Registers this fragment for the library's load-more callback, which is handled by
        // onLoadMore(RefreshLayout) below.
        mSmartRefreshLayout.setOnLoadMoreListener(this);


        // The spacer takes the status bar's height only on API levels above 21, so 22 and up; on
        // 21 and below it keeps its layout height.
        if (Build.VERSION.SDK_INT > 21) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity());
            vFill.getLayoutParams().height = statusBarHeight;
        }


        // Categories appear in a three-column grid. Each list turns off nested scrolling and
        // focus, so the lists move with the outer scroll container instead of scrolling or taking
        // focus on their own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rcvCate.setLayoutManager(gridLayoutManager);
        rcvCate.setHasFixedSize(true);
        rcvCate.setNestedScrollingEnabled(false);
        rcvCate.setFocusable(false);
        cateAdapter = new IndexCateAdapter(getActivity());
        rcvCate.setAdapter(cateAdapter);

        rcvChoice.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvChoice.setHasFixedSize(true);
        rcvChoice.setNestedScrollingEnabled(false);
        rcvChoice.setFocusable(false);
        choiceAdapter = new ChoiceProductAdapter(getActivity());
        rcvChoice.setAdapter(choiceAdapter);


        // Hot items use a two-column grid.
        rcvHot.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rcvHot.setHasFixedSize(true);
        rcvHot.setNestedScrollingEnabled(false);
        rcvHot.setFocusable(false);
        hotAdapter = new HotProductAdapter2(getActivity());
        rcvHot.setAdapter(hotAdapter);

        // Two separate requests go out, and their results arrive in showShop and showItems in no
        // fixed order.
        presenter.loadHomeShop();
        presenter.loadShopItems(hotAdapter.getPageIndex());
    }

    @Override
    public void showShop(HomeShopBean data) {
        // A null response is passed on as null to every part: initBanner then does nothing, and
        // each adapter receives a null list.
        initBanner(data == null ? null : data.getAdBannerList());

        List<IndexItemBean> caterItems = data == null ? null : data.getAdSearchList();
        cateAdapter.setItems(caterItems);

        List<HomeItemsBean> choiceItems = data == null ? null : data.getSelectedList();
        choiceAdapter.setItems(choiceItems);

        IndexItemBean adItem = data == null ? null : data.getAdExplosion();
        // With no ad item the image is set to GONE, so it takes no space in the layout.
        if (null == adItem) {
            ivAd.setVisibility(View.GONE);
        } else {
            ivAd.setVisibility(View.VISIBLE);
            ImageLoader.load2(adItem.getImgurlText(), ivAd);
            // Each response installs a new listener that captures its own adItem, so a tap opens
            // the ad from the latest data.
            ivAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhoneUtils.openIndexItem(getActivity(), adItem);
                }
            });
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadHomeShop();
        // The index is reset before the request, so a refresh asks for page 1 rather than the next
        // page.
        hotAdapter.setPageIndex(1);
        presenter.loadShopItems(hotAdapter.getPageIndex());
        // The spinner is closed at once, not when data arrives, so it disappears before the
        // requests finish.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showItems(BaseListBean<HomeItemsBean> pageData) {
        List<HomeItemsBean> list = pageData == null ? null : pageData.getList();
        // The page list, or null when pageData is null, goes to handleResult together with the
        // list view and the refresh layout; the adapter decides how the page is shown.
        hotAdapter.handleResult(list, null, rcvHot, mSmartRefreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page hotAdapter currently reports and closes the load-more indicator at
        // once, as onRefresh does.
        presenter.loadShopItems(hotAdapter.getPageIndex());
        refreshLayout.finishLoadMore();
    }
}
