/*
 * Recommendation tab. setStatusBar sizes the banner and the item pager from screen measurements,
 * sets up the activity grid, the content grid and a looping pager, then asks for the index data
 * and the first content page. showItemsIndex fills the banner, the activity grid, the pager pages
 * and two title images. showItems passes each content page to contentAdapter, which also holds the
 * page index that load-more requests. ItemsPageAdapter turns each pager page, a list of items,
 * into its own three-column grid.
 */
package com.by.discount.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.contract.ItemsIndexContract;
import com.by.discount.base.BaseFragment;
import com.by.discount.component.ImageLoader;
import com.by.discount.presenter2.ItemsPresenter;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.HomeItemsBean;
import com.by.discount.model.bean.ActivityPropBean;
import com.by.discount.model.bean.IndexItemBean;
import com.by.discount.model.bean.ItemsIndexBean;
import com.by.discount.ui.home.adapter.ActivityPropAdapter;
import com.by.discount.ui.home.adapter.HomeChoiceAdapter;
import com.by.discount.ui.home.adapter.HomeItemsSubAdapter;
import com.by.discount.ui.view.GridSpacingItemDecoration;
import com.by.discount.ui.view.banner.Banner;
import com.by.discount.ui.view.banner.BannerAdapter;
import com.by.discount.ui.view.loop.LoopPagerAdapter;
import com.by.discount.ui.view.loop.LoopViewPager;
import com.by.discount.util.PhoneUtils;
import com.by.discount.util.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 首页
 */
public class HomeRecommendFragment extends BaseFragment<ItemsPresenter>
        implements ItemsIndexContract.View2, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.rcv_cate_middle)
    RecyclerView rcvCateMiddle;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.vp_items)
    LoopViewPager pagerItems;

    @BindView(R.id.iv_title_hot)
    ImageView ivTitleHot;
    @BindView(R.id.iv_title_choice)
    ImageView ivTitleChoice;


    private ActivityPropAdapter cateMiddleAdapter;
    private HomeChoiceAdapter contentAdapter;
    /**
     * Builds the looping pager's pages; setStatusBar creates it and showItemsIndex feeds it data.
     */
    private ItemsPageAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_recommend;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }


    @Override
    public void setStatusBar() {
        super.setStatusBar();
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        // banner keeps a 375:130 aspect ratio
        int bannerHeight = ScreenUtils.getScreenSize(getContext(), 1) * 130 / 375;
        // Multiplying before dividing keeps precision: for a value of 1080 px, 1080 * 130 / 375
        // gives 374 px after integer division. The height is written straight into the banner's
        // existing layout params.
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.height = bannerHeight;

        rcvCateMiddle.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        cateMiddleAdapter = new ActivityPropAdapter(getActivity());
        rcvCateMiddle.setAdapter(cateMiddleAdapter);

        rcvContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        contentAdapter = new HomeChoiceAdapter(getActivity());
        rcvContent.setAdapter(contentAdapter);

        pagerItems.setAdapter(pagerAdapter = new ItemsPageAdapter());
        // three items per row; pager height is one item width plus 85dp
        int divideSpacing = ScreenUtils.dp2px(getActivity(), 60);
        // For example, with a 1080 px value and a density of 3, (1080 - 180) / 3 = 300 px per
        // item, plus 255 px for 85dp, gives a pager height of 555 px.
        int itemWidth = (ScreenUtils.getScreenSize(getActivity(), 1) - divideSpacing) / 3;
        int itemHeight = itemWidth + ScreenUtils.dp2px(getActivity(), 85);
        pagerItems.getLayoutParams().height = itemHeight;

        // The index data and the first content page are separate requests, answered by
        // showItemsIndex and showItems.
        presenter.refreshItems();
        presenter.loadItemsPage(contentAdapter.getPageIndex());
    }


    private void setupBanner(Banner banner, final List<IndexItemBean> items) {
        // items is captured by the click listener below, so a tapped position maps back to the
        // item shown on that page.
        BannerAdapter adapter = new BannerAdapter<IndexItemBean>(items) {
            @Override
            protected void bindText(TextView item, IndexItemBean data) {
            }

            @Override
            public void bindImage(ImageView imageView, IndexItemBean data) {
                // The scale type is set before loading, so the image fills and crops to the
                // banner's fixed height.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.loadBannerCrop(getActivity(), data.getImgurlText(), imageView);
            }
        };

        banner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                PhoneUtils.openIndexItem(getActivity(), items.get(position));
            }
        });
        banner.setBannerAdapter(adapter);
        banner.notifyDataChanged();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The indicator is closed when the request is sent, not when the page arrives.
        refreshLayout.finishLoadMore();
        presenter.loadItemsPage(contentAdapter.getPageIndex());
    }

    @Override
    public void showItems(BaseListBean<HomeItemsBean> pageData) {
        List<HomeItemsBean> list = pageData == null ? null : pageData.getList();
        contentAdapter.handleResult(list, null, rcvContent, mSmartRefreshLayout);
    }

    @Override
    public void showItemsIndex(ItemsIndexBean data) {
        List<IndexItemBean> bannerItems = data == null ? null : data.getBannerList();
        setupBanner(banner, bannerItems);

        List<ActivityPropBean> middleItems = data == null ? null : data.getActivityList();
        cateMiddleAdapter.setItems(middleItems);

        // New page lists are set first, then the looping pager is reset to work from them.
        pagerAdapter.setData(data == null ? null : data.getList());
        pagerItems.reset();

        // The title images load only when data is present; otherwise the earlier images stay on
        // screen.
        if (data != null) {
            ImageLoader.loadDefault(getActivity(), data.getHotRecImg(), ivTitleHot);
            ImageLoader.loadDefault(getActivity(), data.getSelectRecImg(), ivTitleChoice);
        }
    }

    public class ItemsPageAdapter extends LoopPagerAdapter<List<HomeItemsBean>> {

        /**
         * Holds only the adapter of the page created most recently; each createItemView call
         * replaces it.
         */
        private HomeItemsSubAdapter itemAdapter;

        public ItemsPageAdapter() {
            super(true);
        }


        @Override
        public View createItemView(ViewGroup container, int position) {
            // Each page gets a new RecyclerView built in code, laid out in three columns with 8dp
            // spacing between items.
            RecyclerView view = new RecyclerView(getActivity());

            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            view.setLayoutManager(layoutManager);
            GridSpacingItemDecoration divide = new GridSpacingItemDecoration(3,
                    ScreenUtils.dp2px(getActivity(), 8), false);
            view.addItemDecoration(divide);


            itemAdapter = new HomeItemsSubAdapter(getActivity());
            // getItem(position) gives the item list for this page, which fills the page's grid.
            itemAdapter.setItems(getItem(position));
            view.setAdapter(itemAdapter);
            return view;
        }
    }
}
