/*
 * Main screen with a bottom tab bar. Each tab tap marks its button, sets the status bar to light
 * or dark mode and shows one fragment per class through switchFragment, which tags fragments by
 * simple class name and hides the rest. Startup work runs through the presenter (device id, phone
 * state, update check, banners, pop-up list), which answers through the MainView methods here. On
 * every resume the clipboard text goes to the presenter, and showCopySearch answers with an item
 * dialog, a keyword dialog or the pop-up list. Item searches may pass through an authorisation
 * dialog and Alibc login, and a floating SuspensionMenu carries a banner image.
 */
package com.by.discount.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.by.discount.base.BaseActivity;
import com.by.discount.base.SimpleFragment;
import com.by.discount.component.ImageLoader;
import com.by.discount.component.RxBus;
import com.by.discount.json.JsonUtils;
import com.by.discount.model.bean.AppUpdateBean;
import com.by.discount.model.bean.CopySearchNewBean;
import com.by.discount.model.bean.HomeIndexBean;
import com.by.discount.model.bean.ItemsSearchBean;
import com.by.discount.model.bean.PopListBean;
import com.by.discount.model.bean.TbkAuthBean;
import com.by.discount.service.HeartBeatService;
import com.by.discount.home.MainContract;
import com.by.discount.home.presenter.MainPresenter;
import com.by.discount.ui.home.SecKillFragment;
import com.by.discount.ui.login.LoginActivity;
import com.by.discount.ui.tbk.WebViewActivity;
import com.by.discount.ui.view.SuspensionMenu;
import com.by.discount.ui.view.dialog.AdListDialog;
import com.by.discount.ui.view.dialog.AppUpdateDialog;
import com.by.discount.ui.view.dialog.SearchDialog;
import com.by.discount.ui.view.dialog.SearchKeyDialog;
import com.by.discount.ui.view.dialog.TaobaoAuthDialog;
import com.by.discount.ui.web.WebActivity;
import com.by.discount.util.AppUtils;
import com.by.discount.util.ClickUtils;
import com.by.discount.util.HttpLogger;
import com.by.discount.util.LoginUtils;
import com.by.discount.util.PhoneUtils;
import com.by.discount.util.PreferenceUtils;
import com.by.discount.util.ToastUtils;
import com.by.discount.util.status.StatusBarUtils;
import com.by.discount.util.status.StatusHelper;

import lib.rx.permissions.ItemCallback;

import java.util.HashMap;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.MainView, SuspensionMenu.OnMenuListener, SearchDialog.OnSearchListener, TaobaoAuthDialog.OnAuthListener {

    /**
     * Container the floating menu is attached to once it has a measured size.
     */
    @BindView(R.id.rl_content)
    RelativeLayout mRrSusMenu;
    /**
     * True from the moment a banner is loaded into the floating menu until its close button is
     * tapped. Tab taps show or hide the menu only while it is set.
     */
    private boolean hasSusAd;

    /**
     * Id of the selected tab button. setStatusBar seeds it with the discount tab, because
     * selectTab calls findViewById on the old id.
     */
    private int selectedTabId;
    /**
     * Time of the last back press that showed the exit hint; it opens the two-second window for
     * the second press.
     */
    private long lastBackTime;
    /**
     * Lets showEmpty request the pop-up list only once. Clipboard statuses 1 and 2 clear it, so no
     * pop-up list follows a search dialog.
     */
    private boolean firstShow = true;
    private boolean firstLoad = true;
    /**
     * At most one search dialog stays open, because every show path calls dismissDialogs first.
     */
    private SearchDialog searchDialog;
    private SearchKeyDialog searchKeyDialog;

    /**
     * Posts event 5 with the class's simple name. Then, in one transaction, it shows the fragment
     * with that tag and hides every other fragment in the manager. Example: switching to
     * MineFragment while DiscountNewFragment and BusinessFragment exist hides both. If no
     * MineFragment was added yet, a new one is built with the no-argument constructor, given the
     * bundle and added to main_content under that tag. Creation errors are only printed, and the
     * hides are still committed.
     */
    private void switchFragment(Class<? extends SimpleFragment> clazz, Bundle bundle) {
        RxBus.getInstance().postEvent(5, clazz.getSimpleName());
        String fragmentTag = clazz.getSimpleName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        SimpleFragment fragment = (SimpleFragment) fragmentManager.findFragmentByTag(fragmentTag);
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment item : fragments) {
                if (item == null) {
                    continue;
                }
                if (item == fragment) {
                    item.setArguments(bundle);
                    fragmentTransaction.show(item);
                } else {
                    fragmentTransaction.hide(item);
                }
            }
        }
        if (fragment == null) {
            try {
                fragment = clazz.newInstance();
                fragment.setArguments(bundle);
                fragmentTransaction.add(R.id.main_content, fragment, fragmentTag);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        fragmentTransaction.commit();
    }

    /**
     * Does nothing when the tab is already selected. Otherwise it moves the selected state from
     * the old button to the new one.
     */
    private void selectTab(int tabId) {
        if (tabId == selectedTabId) {
            return;
        }
        findViewById(selectedTabId).setSelected(false);
        findViewById(tabId).setSelected(true);
        selectedTabId = tabId;
    }

    /**
     * The URL opens in WebViewActivity only after Alibc login succeeds. A failure shows the code
     * and message in a toast instead.
     */
    private void loginThenOpen(final String url) {
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String nickname) {
                //登录成功回调
                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }

            @Override
            public void onFailure(int code, String msg) {
                //登录失败回调
                Toast.makeText(MainActivity.this, "登录失败" + code + ", " + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the URL through AlibcTrade with automatic open type, an empty back URL and empty taoke
     * ids. Failures are logged, and only code -1 also shows its message to the user.
     */
    private void openTaobaoUrl(final String url) {
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Auto);
        showParams.setClientType("taobao");
        showParams.setBackUrl("");
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");
        HashMap<String, String> trackParams = new HashMap<>();
        AlibcTrade.openByUrl(this, "", url, null,
                new WebViewClient(), new WebChromeClient(), showParams,
                taokeParams, trackParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        //打开成功
                        AlibcLogger.i("FreeBuyActivity", "request success");
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        //打开失败
                        AlibcLogger.e("FreeBuyActivity", "code=" + i + ", msg=" + s);
                        if (i == -1) {
                            Toast.makeText(MainActivity.this, s, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void showAppUpdate(AppUpdateBean appUpdate) {
        if (appUpdate == null) {
            return;
        }
        AppUpdateDialog.show(appUpdate);
    }

    /**
     * Stores the banner as JSON under file_ad/ad_img, which initData reads back when the ad_click
     * flag is set. A null banner clears the ad cache instead.
     */
    @Override
    public void cacheStartBanner(HomeIndexBean.BannerListBean bannerBean) {
        if (bannerBean == null) {
            PreferenceUtils.clearAdCache();
            return;
        }
        PreferenceUtils.putString2("file_ad", "ad_img", JsonUtils.toJson(bannerBean));
    }

    /**
     * The ad list dialog opens only when the response holds at least one banner.
     */
    @Override
    public void showPopList(PopListBean pop) {
        if (pop == null) {
            return;
        }
        List<HomeIndexBean.BannerListBean> banners = pop.getList();
        if (banners == null || banners.size() == 0) {
            return;
        }
        AdListDialog dialog = AdListDialog.newInstance(pop);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Each guard returns silently: no banner, no menu yet from initSusMenu, or a menu without its
     * view. On success, tapping the image opens the banner, hasSusAd is set and the menu becomes
     * visible whatever tab is showing.
     */
    @Override
    public void showBannerList(final HomeIndexBean.BannerListBean banner) {
        if (banner == null) {
            return;
        }
        if (susMenu == null) {
            return;
        }
        View menu = susMenu.getmMenuView();
        if (menu == null) {
            return;
        }
        ImageView imageView = menu.findViewById(R.id.iv_img);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.handleBanner(MainActivity.this, banner);
            }
        });
        ImageLoader.load2(banner.getImgurlText(), imageView);
        hasSusAd = true;
        showSusMenu();
    }

    /**
     * The flags are checked in order, so an intent carrying several acts only on the first. The
     * order is: log in again, then the single sign-on dialog, then a click on the upgrade button.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("is_login_again", false)) {
            LoginActivity.start(this);
        } else if (intent.getBooleanExtra("is_single_sign_on", false)) {
            DialogActivity.start(DialogActivity.TYPE_SINGLE_SIGN_ON, "");
        } else if (intent.getBooleanExtra("is_upgrade", false)) {
            ClickUtils.performClick(findViewById(R.id.tv_upgrade), this);
        }
    }

    /**
     * Phone state is requested only for logged-out users. The ad_click flag is reset before the
     * cached banner is read, so a stored click is acted on at most once. If the cached JSON is
     * empty or fails to parse, the method returns early and loadStartBanner is skipped for this
     * launch.
     */
    @Override
    protected void initData() {
        presenter.initDeviceId();
        if (!LoginUtils.isLoggedIn()) {
            presenter.requestPhoneState(new ItemCallback(this));
        }
        presenter.checkAppUpdate();
        presenter.loadAdBanner();
        boolean isClickAd = PreferenceUtils.getBooleanOr("file_ad", "ad_click", false);
        if (isClickAd) {
            PreferenceUtils.putBoolean2("file_ad", "ad_click", false);
            String ad = PreferenceUtils.getStringOrNull("file_ad", "ad_img");
            if (TextUtils.isEmpty(ad))
                return;
            HomeIndexBean.BannerListBean banner = JsonUtils.fromJson(ad, HomeIndexBean.BannerListBean.class);
            if (banner == null)
                return;
            PhoneUtils.handleBanner(this, banner);
        }
        presenter.loadStartBanner();
    }

    @Override
    protected void initView() {
        // Injection runs first, so the presenter exists before listeners and the rest of startup
        // use it.
        createComponent().inject(this);
        initListeners();
        // The heartbeat runs while the main screen lives; onDestroy stops it.
        startService(new Intent(this, HeartBeatService.class));
    }

    @Override
    protected void onDestroy() {
        // Stopped here to pair with the startService call in initView.
        stopService(new Intent(this, HeartBeatService.class));
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    public void initListeners() {

    }

    /**
     * Created in initSusMenu during setStatusBar. It stays null if inflation fails, which
     * showBannerList, hideSusMenu and showSusMenu all check.
     */
    private SuspensionMenu susMenu;

    /**
     * Errors while building the menu are only printed. The menu starts invisible and appears only
     * once showBannerList has a banner or the discount tab is tapped with hasSusAd set.
     */
    public void initSusMenu() {
        try {
            View menu = getLayoutInflater().inflate(R.layout.item_sus_menu, null);
            susMenu = new SuspensionMenu(this, this, menu);
            susMenu.setMoveType(SuspensionMenu.MOVE_SIDE_HIDE);
            susMenu.setBackgroundColor(0x60000000);
            susMenu.setStopShowScale(0);
            susMenu.setMenuSize(getResources().getDimensionPixelSize(R.dimen.sus_icon_width), getResources().getDimensionPixelSize(R.dimen.sus_icon_height));
            // wait until the container has been measured before placing the menu
            mRrSusMenu.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Re-posts itself every 100 ms until both sides are non-zero, so the menu
                    // receives the container's real size before it is attached.
                    if (mRrSusMenu.getWidth() == 0 || mRrSusMenu.getHeight() == 0) {
                        mRrSusMenu.postDelayed(this, 100);
                    } else {
                        susMenu.setParentSize(mRrSusMenu.getWidth(), mRrSusMenu.getHeight());
                        susMenu.attachTo(mRrSusMenu);
                    }
                }
            }, 100);
            susMenu.setVisibility(View.INVISIBLE);
            menu.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the flag stops later discount-tab taps from showing the menu again.
                    hasSusAd = false;
                    hideSusMenu();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideSusMenu() {
        if (susMenu != null)
            susMenu.setVisibility(View.INVISIBLE);
    }

    public void showSusMenu() {
        if (susMenu != null)
            susMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Prepares the state the rest of the class relies on: the floating menu, the home button's
     * label when home is disabled, and the discount tab as the initial selection and fragment.
     */
    @Override
    public void setStatusBar() {
        StatusBarUtils.setStatusBarMode(this, false);
        initSusMenu();
        if (!AppUtils.isHomeEnabled()) {
            RadioButton btn = findViewById(R.id.r_btn_home);
            btn.setText("秒杀");
        }
        selectedTabId = R.id.r_btn_discount;
        findViewById(R.id.r_btn_discount).setSelected(true);
        switchFragment(DiscountNewFragment.class, null);
    }

    @OnClick({R.id.r_btn_discount, R.id.r_btn_loan, R.id.r_btn_credit, R.id.r_btn_home, R.id.r_btn_mine, R.id.tv_upgrade})
    void onCLick(View view) {
        switch (view.getId()) {
            case R.id.r_btn_discount:
                if (hasSusAd) {
                    showSusMenu();
                }
                StatusHelper.setLightMode(this);
                selectTab(R.id.r_btn_discount);
                switchFragment(DiscountNewFragment.class, null);
                // If a DiscountNewFragment was already added, it is then replaced by a new
                // instance, so coming back to this tab rebuilds it. On the very first switch the
                // add is still pending, so nothing is replaced.
                replaceFragmentIfExists(DiscountNewFragment.class, null);
                break;
            case R.id.r_btn_loan:
                if (hasSusAd) {
                    hideSusMenu();
                }
                StatusHelper.setDarkMode(this);
                selectTab(R.id.r_btn_loan);
                switchFragment(BusinessFragment.class, null);
                break;
            case R.id.r_btn_credit:
                if (hasSusAd) {
                    hideSusMenu();
                }
                StatusHelper.setLightMode(this);
                selectTab(R.id.r_btn_credit);
                switchFragment(UpgradeFragment.class, null);
                break;
            case R.id.r_btn_home:
                if (hasSusAd) {
                    hideSusMenu();
                }
                StatusHelper.setDarkMode(this);
                selectTab(R.id.r_btn_home);
                // With home disabled this tab shows SecKillFragment, matching the label
                // setStatusBar gave the button.
                switchFragment(AppUtils.isHomeEnabled() ? HomeFragment.class : SecKillFragment.class, null);
                break;
            case R.id.r_btn_mine:
                if (!LoginUtils.checkLogin(this)) {
                    return;
                }
                if (hasSusAd) {
                    hideSusMenu();
                }
                StatusHelper.setLightMode(this);
                selectTab(R.id.r_btn_mine);
                switchFragment(MineFragment.class, null);
                break;
            case R.id.tv_upgrade:
                if (hasSusAd) {
                    hideSusMenu();
                }
                StatusHelper.setLightMode(this);
                selectTab(R.id.r_btn_credit);
                switchFragment(UpgradeFragment.class, null);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clipboard is checked on every resume, and the presenter's answer arrives in
        // showCopySearch.
        presenter.copySearchText(AppUtils.getClipboardText(this));
    }

    @Override
    public void showEmpty() {
        // Loads the pop-up list at most once per activity, and never after a clipboard search
        // dialog has been shown.
        if (firstShow) {
            firstShow = false;
            presenter.loadPopList();
        }
    }

    @Override
    public void prefetchPhoneInfo() {
        com.chuanglan.shanyan_sdk.a.n().a(new com.chuanglan.shanyan_sdk.g.c() {
            @Override
            public void a(int i, String s) {
            }
        });
    }

    @Override
    public void showTabResult(String url, int tabIndex) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (tabIndex == 1) {
            openTaobaoUrl(url);
        } else if (tabIndex == 3) {
            WebActivity.startWithUrl(this, url);
        }
    }

    @Override
    public void onEvent(int what, Object params) {
        super.onEvent(what, params);
        switch (what) {
            case 26:
                ClickUtils.performClick(findViewById(R.id.r_btn_discount), this);
                break;
            case 11:
                ClickUtils.performClick(findViewById(R.id.r_btn_loan), this);
                break;
            case 24:
                ClickUtils.performClick(findViewById(R.id.tv_upgrade), this);
                break;
            case 22:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isRefresh", true);
                replaceFragmentIfExists(SecKillFragment.class, bundle);
                break;
            case 20:
                replaceFragmentIfExists(DiscountNewFragment.class, null);
                break;
            case 2:
                if (!LoginUtils.isLoggedIn()) {
                    presenter.requestPhoneState(new ItemCallback(this));
                }
                break;
            case 9:
                String auth = (String) params;
                if (TextUtils.isEmpty(auth)) {
                    return;
                }
                presenter.oneKeyLogin(auth);
                break;
        }
    }

    @Override
    public void handleItemsSearch(ItemsSearchBean search) {
        if (search == null) {
            return;
        }
        int step = search.getStep();
        if (step == 1) {
            presenter.checkTbkAuth(search.getItemId());
        } else if (step == 3) {
            dismissDialogs();
            presenter.jumpToPage(step, search.getItemId());
        }
    }

    /**
     * An empty key leaves any open dialog in place; otherwise open dialogs close before the
     * keyword dialog shows.
     */
    private void showSearchKeyDialog(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        dismissDialogs();
        searchKeyDialog = new SearchKeyDialog(this, key);
        searchKeyDialog.show();
    }

    /**
     * A null result leaves any open dialog in place. This activity listens to the new dialog
     * through OnSearchListener.
     */
    private void showSearchDialog(ItemsSearchBean data) {
        if (data == null) {
            return;
        }
        dismissDialogs();
        searchDialog = new SearchDialog(this, data);
        searchDialog.setListener(this);
        searchDialog.show();
    }

    /**
     * Only dialogs still showing are dismissed and released. A reference to one the user already
     * closed stays set until the next show replaces it.
     */
    private void dismissDialogs() {
        if (searchDialog != null && searchDialog.isShowing()) {
            searchDialog.dismiss();
            searchDialog = null;
        }
        if (searchKeyDialog != null && searchKeyDialog.isShowing()) {
            searchKeyDialog.dismiss();
            searchKeyDialog = null;
        }
    }

    @Override
    public void showCopySearch(CopySearchNewBean data) {
        if (data == null) {
            showEmpty();
            HttpLogger.print("yh_httpdata~~~~~~~~~~~~~~~~" + 0);
            return;
        }
        int status = data.getStatus();
        switch (status) {
            case 1:
                firstShow = false;
                HttpLogger.print("yh_httpdata~~~~~~~~~~~~~~~~" + 1);
                AppUtils.clearClipboard(MainActivity.this);
                showSearchDialog(data.getInfo());
                break;
            case 2:
                firstShow = false;
                HttpLogger.print("yh_httpdata~~~~~~~~~~~~~~~~" + 2);
                AppUtils.clearClipboard(MainActivity.this);
                showSearchKeyDialog(data.getSearch_key());
                break;
            case 3:
                HttpLogger.print("yh_httpdata~~~~~~~~~~~~~~~~" + 3);
                showEmpty();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        if (now - lastBackTime > 2000) {
            ToastUtils.show("再按一次返回键退出应用");
            lastBackTime = now;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showTbkAuth(TbkAuthBean auth, String itemId) {
        if (auth == null) {
            return;
        }
        if (auth.getIsAuth() == 1) {
            dismissDialogs();
            presenter.jumpToPage(1, itemId);
        } else {
            showAuthDialog(auth.getAuthUrl());
        }
    }

    @Override
    public void onAuth(String url) {
        loginThenOpen(url);
    }

    private void showAuthDialog(String url) {
        TaobaoAuthDialog authDialog = TaobaoAuthDialog.newInstance(url);
        authDialog.setListener(this);
        authDialog.show(getSupportFragmentManager());
    }

    /**
     * Returns when no fragment with the class's tag has been added. Otherwise a fresh instance
     * with the bundle replaces everything in main_content under the same tag.
     * commitAllowingStateLoss lets this run from event callbacks even after the activity's state
     * was saved.
     */
    private void replaceFragmentIfExists(Class<? extends SimpleFragment> clazz, Bundle bundle) {
        String fragmentTag = clazz.getSimpleName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        SimpleFragment fragment = (SimpleFragment) fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment == null) {
            return;
        }
        try {
            fragment = clazz.newInstance();
            fragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.main_content, fragment, fragmentTag);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
    }
}
