/*
 * Fills a scrolling screen with a top banner, a five-column icon grid, a two-column image grid, an
 * ad banner, a flash-sale strip of time slots above a looping pager of item grids, and category
 * tabs whose pages hold item fragments. setStatusBar sizes and wires the views and then calls
 * loadData, whose presenter results come back through showHomeIndex and showSecKill. Clicks on
 * banner or grid items either go straight to PhoneUtils.openIndexItem or, for item types 9 and 15,
 * pass through a login check and a presenter auth lookup that ends in showAuthItem. RxBus events
 * 18, 19 and 21 report app bar expansion, the current banner colour and load-more requests, while
 * codes 1 and 29 received in onEvent refresh the home data.
 */
package com.by.discount.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.by.discount.R;
import com.by.discount.base.BaseFragment;
import com.by.discount.component.ImageLoader;
import com.by.discount.component.RxBus;
import com.by.discount.model.bean.HomeIndexNewBean;
import com.by.discount.model.bean.IndexItemBean;
import com.by.discount.model.bean.JinXuanCateBean;
import com.by.discount.model.bean.SecKillBean;
import com.by.discount.model.bean.SecKillHomeBean;
import com.by.discount.model.bean.SecKillHomeListBean;
import com.by.discount.model.bean.TbkAuthBean;
import com.by.discount.contract.HomeIndexContract;
import com.by.discount.presenter2.HomePresenter;
import com.by.discount.ui.home.CashBackEleActivity;
import com.by.discount.ui.home.SecKillActivity;
import com.by.discount.ui.home.adapter.CateBannerAdapter;
import com.by.discount.ui.home.adapter.SecKillAdapter;
import com.by.discount.ui.home.adapter.SecKillTimeAdapter;
import com.by.discount.ui.home.adapter.SecondCateAdapter;
import com.by.discount.ui.tbk.WebViewActivity;
import com.by.discount.ui.view.GridSpacingItemDecoration;
import com.by.discount.ui.view.banner.Banner;
import com.by.discount.ui.view.banner.BannerAdapter;
import com.by.discount.ui.view.banner.OnPageSelectListener;
import com.by.discount.ui.view.dialog.TaobaoAuthDialog;
import com.by.discount.ui.view.loop.LoopPagerAdapter;
import com.by.discount.ui.view.loop.LoopViewPager;
import com.by.discount.util.LoginUtils;
import com.by.discount.util.HttpLogger;
import com.by.discount.util.PhoneUtils;
import com.by.discount.util.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiscountChoiceFragment extends BaseFragment<HomePresenter> implements HomeIndexContract.View2, ViewPager.OnPageChangeListener, LoopViewPager.PageSelectedListener, SecKillTimeAdapter.OnSecKillItemSelectListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, TaobaoAuthDialog.OnAuthListener, SecondCateAdapter.OnSecondCateSelectListener, CateBannerAdapter.OnBannerClickListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rcv_cate)
    RecyclerView rcvCate;
    @BindView(R.id.rcv_banner)
    RecyclerView rcvCateBanner;
    @BindView(R.id.rcv_seckill)
    RecyclerView rcvSeckill;
    @BindView(R.id.banner2)
    Banner banner2;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.view_pager)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.srl_choice)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.vp_items)
    LoopViewPager pagerItems;

    /**
     * Adapter for the time-slot strip; its items carry the select flag that onPageSelected2 keeps
     * on a single entry.
     */
    private SecKillTimeAdapter seckillAdapter;
    private BannerPagerAdapter itemsAdapter;
    private SecondCateAdapter cateAdapter;
    private CateBannerAdapter cateBannerAdapter;
    /**
     * Category list from the home response, set only on the first non-refresh load; it must be set
     * before initTabs or CategoryPagerAdapter reads it.
     */
    private List<JinXuanCateBean> cates;
    private CategoryPagerAdapter categoryPagerAdapter;

    /**
     * Runs once, after cates is set. It attaches one fragment page per category, links the tabs to
     * the pager and gives each tab a custom view with a title and subtitle.
     */
    private void initTabs() {
        pager.setHorizontalScrollBarEnabled(true);
        categoryPagerAdapter = new CategoryPagerAdapter(getChildFragmentManager());
        pager.setAdapter(categoryPagerAdapter);
        pager.addOnPageChangeListener(this);

        // setupWithViewPager creates the tabs from the adapter count, so getTabAt below finds one
        // tab per category.
        tabLayout.setupWithViewPager(pager);

        // 遍历TabLayout里的tab
        for (int i = 0; i < categoryPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_cate);
            View container = tab.getCustomView();
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
            TextView tvSubTitle = tab.getCustomView().findViewById(R.id.tv_sub_title);
            // The first tab's custom view is marked selected by hand so it matches the pager's
            // initial page 0.
            if (i == 0) {
                container.setSelected(true);
            }
            JinXuanCateBean data = cates.get(i);
            tvTitle.setText(data.getTitle());
            tvSubTitle.setText(data.getSubTitle());
        }
        adjustTabWidths(tabLayout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Starts both requests. The home result arrives in showHomeIndex with isRefresh false, which
     * builds the tabs, and the flash-sale result arrives in showSecKill.
     */
    private void loadData() {
        presenter.loadHomeIndex(false);
        presenter.loadSecKill();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discount_choice;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Returns null, not an empty list, for null or empty input. Otherwise it returns the date bean
     * of each slot in order with the first one pre-selected; for example three slots give three
     * beans with index 0 selected.
     */
    private List<SecKillBean> buildSecKillBeans(List<SecKillHomeBean> list) {
        List<SecKillBean> secKillBeans = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return null;
        }

        for (SecKillHomeBean bean : list) {
            secKillBeans.add(bean.getDate());
        }
        secKillBeans.get(0).setSelect(true);

        return secKillBeans;
    }

    /**
     * Called by the looping pager and by onItemSelected. It clears every flag and then sets the
     * one at position, so one slot stays highlighted. It does nothing until setStatusBar has
     * created the adapter.
     */
    @Override
    public void onPageSelected2(int position) {
        if (seckillAdapter == null) {
            return;
        }
        List<SecKillBean> items = seckillAdapter.getItems();
        for (SecKillBean item : items) {
            item.setSelect(false);
        }
        SecKillBean item = seckillAdapter.getItem(position);
        item.setSelect(true);
        seckillAdapter.refresh();
    }

    /**
     * All view setup happens here, and loadData runs last so every adapter exists before a
     * response callback uses it.
     */
    @Override
    public void setStatusBar() {
        super.setStatusBar();

        mSmartRefreshLayout.setOnLoadMoreListener(this);

        int width = ScreenUtils.getScreenSize(getContext(), 1);
        int margin = ScreenUtils.dp2px(getActivity(), 12);
        // The top banner keeps a 357:117 shape inside 12dp side margins. For example, at 1080px
        // width and 3x density: (1080 - 72) * 117 / 357 = 330px, since integer division truncates.
        int i = (width - margin * 2) * 117 / 357;
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.height = i;

        // The ad banner spans the full width at 375:102; a 1080px screen gives 1080 * 102 / 375 =
        // 293px.
        int j = ScreenUtils.getScreenSize(getContext(), 1) * 102 / 375;
        ViewGroup.LayoutParams params = banner2.getLayoutParams();
        params.height = j;

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The offset is 0 when the app bar is fully expanded and negative once it has
                // scrolled, so event 18 carries true only at full expansion.
                RxBus.getInstance().postEvent(18, offset >= 0);
            }
        });

        rcvCate.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        cateAdapter = new SecondCateAdapter(getActivity());
        cateAdapter.setListener(this);
        rcvCate.setAdapter(cateAdapter);

        rcvCateBanner.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        cateBannerAdapter = new CateBannerAdapter(getActivity());
        cateBannerAdapter.setListener(this);
        rcvCateBanner.setAdapter(cateBannerAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rcvSeckill.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, horizontal drags in the strip do not feed the outer scrolling
        // layout.
        rcvSeckill.setNestedScrollingEnabled(false);
        rcvSeckill.setFocusable(false);

        seckillAdapter = new SecKillTimeAdapter(getActivity());
        rcvSeckill.setAdapter(seckillAdapter);
        seckillAdapter.setOnItemSelectListener(this);

        itemsAdapter = new BannerPagerAdapter();
        pagerItems.setAdapter(itemsAdapter);
        pagerItems.setPageSelectedListener(this);

        // Three cells share the width left after 64dp, plus 45dp of extra height. At 1080px and 3x
        // density: (1080 - 192) / 3 = 296, so the height is 296 + 135 = 431px.
        int cellW = (ScreenUtils.getScreenSize(getActivity(), 1) - ScreenUtils.dp2px(getActivity(), 64)) / 3;
        int height = cellW + ScreenUtils.dp2px(getActivity(), 45);
        ViewGroup.LayoutParams pagerParams = pagerItems.getLayoutParams();
        pagerParams.height = height;
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Index of the category page on screen; it is sent with each load-more request.
     */
    private int currentPage;

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onEvent(int flag, Object message) {
        // Codes 1 and 29 reload the home data as a refresh, which refills the banners and grids
        // but leaves the tabs as they were built.
        if (flag == 1 || flag == 29) {
            presenter.loadHomeIndex(true);
        }
    }

    @Override
    public void onBannerClick(int position, IndexItemBean bean) {
        int type = bean.getType();

        // Types 9 and 15 need a logged-in user and an auth check, whose result comes back in
        // showAuthItem; any other type opens directly.
        if (type == 9 || type == 15) {
            if (LoginUtils.checkLogin(getActivity())) {
                presenter.checkTbkAuth(bean);
            }
        } else {
            PhoneUtils.openIndexItem(getActivity(), bean);
        }
    }

    /**
     * Each call creates a new adapter over list, so a refresh replaces the banner content. The
     * click and page callbacks read that same list.
     */
    private void setupBanner(Banner banner, List<IndexItemBean> list) {
        BannerAdapter bannerAdapter = new BannerAdapter<IndexItemBean>(list) {
            @Override
            protected void bindText(TextView textView, IndexItemBean indexItemBean) {

            }

            @Override
            public void bindImage(ImageView imageView, IndexItemBean item) {
                ImageLoader.loadBannerCrop(getActivity(), item.getImgurlText(), imageView);
            }
        };
        banner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                IndexItemBean bean = list.get(position);
                int type = bean.getType();

                if (type == 9 || type == 15) {
                    if (LoginUtils.checkLogin(getActivity())) {
                        presenter.checkTbkAuth(bean);
                    }
                } else {
                    PhoneUtils.openIndexItem(getActivity(), bean);
                }
            }
        });
        banner.setOnPageSelectListener(new OnPageSelectListener() {
            @Override
            public void onPageChanged(int position) {
                // An empty list is guarded before the page's colour is posted as event 19.
                if (list == null || list.size() == 0) {
                    return;
                }
                RxBus.getInstance().postEvent(19, list.get(position).getColour());
            }
        });
        banner.setBannerAdapter(bannerAdapter);
        banner.start();
    }

    /**
     * Shows the Alibaba login. Only on success does it open the url in WebViewActivity; on failure
     * it shows a toast with the code and message.
     */
    private void loginThenOpen(final String url) {
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onFailure(int i, String s) {
                Toast.makeText(getActivity(), "登录失败" + i + ", " + s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int s, String s1, String s2) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showAuthItem(TbkAuthBean data, IndexItemBean bean) {
        if (data == null) {
            return;
        }
        if (data.getIsAuth() == 1) {
            int type = bean.getType();
            if (type == 9) {
                openTaobaoUrl(bean.getAimUrl());
            } else if (type == 15) {
                CashBackEleActivity.start(getActivity());
            }
        } else {
            showDialog(data.getAuthUrl());
        }
    }

    @Override
    public void onItemSelected(int position, SecKillBean item) {
        onPageSelected2(position);
        pagerItems.setCurrentItem(position);

        SecKillActivity.start(getActivity(), item);
    }

    @Override
    public void showHomeIndex(HomeIndexNewBean response, boolean isRefresh) {
        List<IndexItemBean> bannerList = response.getBannerList();
        setupBanner(banner, bannerList);

        List<IndexItemBean> logList = response.getLogList();
        cateAdapter.setItems(logList);

        List<IndexItemBean> adBannerList = response.getAdBanner();
        HttpLogger.print("yh_httpad banner:" + adBannerList.toString());
        setupBanner(banner2, adBannerList);

        List<IndexItemBean> bannerBig = response.getExtendBanner();
        HttpLogger.print("yh_httpimage banner:" + bannerBig.toString());
        cateBannerAdapter.setItems(bannerBig);

        if (isRefresh) {
            return;
        }
        // cates must be assigned before initTabs, which reads it for tab titles and page count.
        cates = response.getJinxuanCate();
        initTabs();
    }

    @Override
    public void showSecKill(SecKillHomeListBean data) {
        // Null data gives null lists to both adapters. The slot strip and the looping pager get
        // the same slot list, so slot i matches page i.
        List<SecKillHomeBean> listBeans = data == null ? null : data.getList();
        List<SecKillBean> secKillBeans = buildSecKillBeans(listBeans);
        seckillAdapter.setItems(secKillBeans);

        itemsAdapter.setData(listBeans);
        pagerItems.reset();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more ends at once here, and the request is passed on as event 21 with the category
        // page index.
        refreshLayout.finishLoadMore();

        RxBus.getInstance().postEvent(21, currentPage);
    }

    @Override
    public void onAuth(String url) {
        // Callback from TaobaoAuthDialog; the user logs in before the url opens.
        loginThenOpen(url);
    }

    @Override
    public void onSelect(int position, IndexItemBean indexItemBean) {
        int type = indexItemBean.getType();
        if (type == 9 || type == 15) {
            if (LoginUtils.checkLogin(getActivity())) {
                presenter.checkTbkAuth(indexItemBean);
            }
        } else {
            PhoneUtils.openIndexItem(getActivity(), indexItemBean);
        }
    }

    /**
     * Each looping page is a three-column grid of one slot's items with 10dp spacing. The adapter
     * field holds only the grid created most recently.
     */
    public class BannerPagerAdapter extends LoopPagerAdapter<SecKillHomeBean> {
        private SecKillAdapter adapter;

        public BannerPagerAdapter() {
            super(true);
        }

        @Override
        public View createItemView(ViewGroup container, int position) {
            RecyclerView recyclerView = new RecyclerView(getActivity());
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dp2px(getActivity(), 10), false));
            adapter = new SecKillAdapter(getActivity());
            adapter.setItems(getItem(position).getList());
            recyclerView.setAdapter(adapter);
            return recyclerView;
        }
    }

    /**
     * Builds one DiscountItemsFragment per category from its material id and tab position.
     */
    private class CategoryPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private FragmentManager fragmentManager;

        private CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return DiscountItemsFragment.newInstance(cates.get(position).getMaterialId(), position);
        }

        @Override
        public int getCount() {
            return cates.size();
        }

        /**
         * Left empty, which skips the superclass detach, so fragments of pages scrolled away stay
         * attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

    /**
     * Shows the dialog as a child fragment with this fragment as its listener, so a confirmation
     * comes back to onAuth.
     */
    private void showDialog(String url) {
        TaobaoAuthDialog fragment = TaobaoAuthDialog.newInstance(url);
        fragment.setListener(this);
        fragment.show(getChildFragmentManager());
    }

    /**
     * Opens url through the Alibaba trade library with the automatic open type, the Taobao client
     * type, an empty back url and empty taoke ids. Only failure code -1 shows a toast; other
     * results are only logged.
     */
    private void openTaobaoUrl(String url) {
        final AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Auto);
        showParams.setClientType("taobao");
        showParams.setBackUrl("");
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        HashMap<String, String> trackParams = new HashMap<>();

        AlibcTradeCallback tradeCallback = new AlibcTradeCallback() {
            @Override
            public void onFailure(int code, String msg) {
                AlibcLogger.e("FreeBuyActivity", "code=" + code + ", msg=" + msg);
                if (code == -1) {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onTradeSuccess(AlibcTradeResult result) {
                AlibcLogger.i("FreeBuyActivity", "request success");
            }
        };
        AlibcTrade.openByUrl(getActivity(), "", url, null,
                new WebViewClient(), new WebChromeClient(), showParams, alibcTaokeParams, trackParams, tradeCallback);
    }

    /**
     * Posting defers the work until the tab strip has its tab views. It then sets every tab to a
     * quarter of the screen width, for example 270px on a 1080px screen.
     */
    public void adjustTabWidths(TabLayout tabLayout) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // The tab strip is the TabLayout's first child, a LinearLayout that holds one view
                // per tab.
                LinearLayout layout = (LinearLayout) tabLayout.getChildAt(0);
                for (int i = 0; i < layout.getChildCount(); i++) {
                    View tabView = layout.getChildAt(i);
                    int width = ScreenUtils.getScreenSize(getActivity(), 1) / 4;

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    layoutParams.width = width;
                    tabView.setLayoutParams(layoutParams);
                    tabView.invalidate();
                }
            }
        });
    }
}
