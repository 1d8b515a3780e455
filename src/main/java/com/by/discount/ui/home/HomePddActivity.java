/*
 * Builds a home screen with a coloured banner, a four-column grid of labels and a tab strip whose
 * pages are ItemsPddFragment instances, all filled from one presenter.getIndex() call.
 * setStatusBar sizes the layout, sets up the grid and requests the data. showIndex then feeds the
 * banner, the grid adapter and cateList, which the pager adapter reads for its page count and
 * fragments. The selected page is kept in currentPosition and posted over RxBus on
 * pull-to-load-more, so this screen fetches no further pages itself.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.contract.IndexPddContract;
import com.by.discount.base.BaseActivity;
import com.by.discount.component.ImageLoader;
import com.by.discount.component.RxBus;
import com.by.discount.presenter2.IndexPresenter;
import com.by.discount.model.bean.IndexItemBean;
import com.by.discount.model.bean.IndexPddBean;
import com.by.discount.model.bean.JinXuanCateBean;
import com.by.discount.ui.home.adapter.PddCateAdapter;
import com.by.discount.ui.view.banner.Banner;
import com.by.discount.ui.view.banner.BannerAdapter;
import com.by.discount.ui.view.banner.OnPageSelectListener;
import com.by.discount.util.ScreenUtils;
import com.by.discount.util.StringUtils;
import com.by.discount.util.PhoneUtils;
import com.by.discount.util.status.StatusBarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class HomePddActivity extends BaseActivity<IndexPresenter>
        implements IndexPddContract.View2, PddCateAdapter.OnIndexItemSelectListener,
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.v_fill)
    View vFill;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.layout_pdd)
    View layoutPdd;
    @BindView(R.id.layout_title)
    View layoutTitle;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.rcv_cate)
    RecyclerView rcvCate;
    @BindView(R.id.view_pager)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Last page reported by onPageSelected. It stays 0 until the user changes page, which matches
     * the first page, because ViewPager does not report the initial selection.
     */
    private int currentPosition;

    private PddCateAdapter cateAdapter;
    /**
     * Categories from the last showIndex, one tab and one page per entry. It is null until
     * showIndex runs, so the pager adapter must not be created before then.
     */
    private List<JinXuanCateBean> cateList;

    private class HomePddPagerAdapter extends FragmentPagerAdapter {

        private HomePddPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return ItemsPddFragment.newInstance(cateList.get(position)
                    .getMaterialId(), position);
        }

        /**
         * Left empty so FragmentPagerAdapter's own destroyItem, which would detach the fragment,
         * never runs. Pages swiped far away keep their fragments attached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

        @Override
        public int getCount() {
            return cateList.size();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, HomePddActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_pdd;
    }

    @Override
    protected void initView() {
        // setStatusBar uses presenter, so it must run after this injection.
        createComponent().inject(this);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.setStatusBarMode(this, true);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        // The test is strictly greater, so only API 22 and above size vFill to the status bar
        // height. On older versions vFill keeps its layout height.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // status bar height
            int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
            vFill.getLayoutParams().height = statusBarHeight;
        }
        // banner
        int screenWidth = ScreenUtils.getScreenSize(this, 1);
        int paddingLeft = ScreenUtils.dp2px(this, 12);
        // The banner keeps a 358:117 width-to-height ratio over the width minus 12dp of padding on
        // each side. For example, a width of 1080 and a padding of 36px give (1080 - 72) * 117 /
        // 358 = 329 after integer division.
        int imageHeight = (screenWidth - paddingLeft * 2) * 117 / 358;
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.height = imageHeight;

        // Labels show four per row. Taps come back through onSelect because this activity is the
        // adapter's listener.
        rcvCate.setLayoutManager(new GridLayoutManager(this, 4));
        cateAdapter = new PddCateAdapter(this);
        cateAdapter.setListener(this);
        rcvCate.setAdapter(cateAdapter);

        presenter.getIndex();
    }

    /**
     * Binds the list to the banner. Images load cropped through ImageLoader, captions stay empty
     * and item clicks do nothing. Each page change recolours the title bar and the app bar from
     * that item's colour, and banner.start() is called only after everything is set.
     */
    private void setupBanner(final Banner banner, final List<IndexItemBean> items) {
        BannerAdapter<IndexItemBean> bannerAdapter
                = new BannerAdapter<IndexItemBean>(items) {

            @Override
            public void bindImage(ImageView imageView, IndexItemBean item) {
                ImageLoader.loadBannerCrop(HomePddActivity.this, item.getImgurlText(), imageView);
            }

            @Override
            protected void bindText(TextView textView, IndexItemBean item) {

            }
        };
        banner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        banner.setOnPageSelectListener(new OnPageSelectListener() {
            @Override
            public void onPageChanged(int position) {
                // Guards the get(position) calls below against a null or empty banner list.
                if (items == null || items.size() == 0) {
                    return;
                }
                layoutTitle.setBackgroundColor(StringUtils.parseColorSafe(items.get(position)
                        .getColour()));
                appBarLayout.setBackgroundColor(StringUtils.parseColorSafe(items.get(position)
                        .getColour()));
            }
        });
        banner.setBannerAdapter(bannerAdapter);
        banner.start();
    }

    /**
     * Handles a tap on a grid label. Opening the item is left to PhoneUtils.openIndexItem.
     */
    @Override
    public void onSelect(int position, IndexItemBean item) {
        PhoneUtils.openIndexItem(this, item);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The load-more indicator closes at once, not when data arrives. This activity loads
        // nothing here and only posts event code 31 with the current page index on RxBus.
        refreshLayout.finishLoadMore();
        RxBus.getInstance()
                .postEvent(31, currentPosition);
    }

    /**
     * cateList must be assigned before setupTabs, because the pager adapter reads it for its count
     * and its fragments.
     */
    @Override
    public void showIndex(IndexPddBean data) {
        List<IndexItemBean> bannerList = data.getBannerList();
        setupBanner(banner, bannerList);

        cateAdapter.setItems(data.getLabelList());

        cateList = data.getCateList();
        setupTabs();
    }

    /**
     * Attaches a new pager adapter and links the TabLayout to it. setupWithViewPager creates
     * exactly one tab per category, so getTabAt(i) is non-null in the loop. Each tab then gets the
     * tab_pdd layout with its category title.
     */
    private void setupTabs() {
        pager.setHorizontalScrollBarEnabled(true);
        HomePddPagerAdapter adapter = new HomePddPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);

        tabLayout.setupWithViewPager(pager);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_pdd);
            TextView tvTitle = tab.getCustomView()
                    .findViewById(R.id.tv_title);
            // The first tab is styled as selected by hand. The listener below is added after the
            // tabs exist and is not told of the initial selection.
            if (i == 0) {
                tvTitle.setTextAppearance(this, R.style.TabPddSelected);
            }
            tvTitle.setText(cateList.get(i)
                    .getTitle());
        }

        // Keeps text styles in step with selection. The tab being selected gets TabPddSelected,
        // and the tab being left gets TabPddUnselected.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView()
                        .findViewById(R.id.tv_title);
                textView.setTextAppearance(HomePddActivity.this, R.style.TabPddSelected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView()
                        .findViewById(R.id.tv_title);
                textView.setTextAppearance(HomePddActivity.this, R.style.TabPddUnselected);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({ R.id.tv_search })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                SearchMallActivity.start(this);
                break;

            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
