/*
 * Shows the user's profile page: nickname, avatar, invite code, level badge, profit totals, a
 * banner carousel, a grid of promoted items and a menu of entries that open other screens.
 * setStatusBar sizes the banner, builds the grid and asks the presenter for all four data sets.
 * The presenter's answers arrive in the show* callbacks, which fill the views and cache the latest
 * user info and user-center data. onClick reads those caches, while onEvent and onLogout reload
 * data so the page follows changes in login state.
 */
package com.by.discount.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseFragment;
import com.by.discount.component.ImageLoader;
import com.by.discount.component.RxBus;
import com.by.discount.contract2.UserCenterContract;
import com.by.discount.model.bean.AppUpdateBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CountProfitBean;
import com.by.discount.model.bean.IndexItemBean;
import com.by.discount.model.bean.MyBannerBean;
import com.by.discount.model.bean.UserCenterBean;
import com.by.discount.model.bean.UserInfoBean;
import com.by.discount.presenter3.UserCenterPresenter;
import com.by.discount.ui.home.CartActivity;
import com.by.discount.ui.mine.MyAddressActivity;
import com.by.discount.ui.mine.MyAuthNewActivity;
import com.by.discount.ui.mine.MyBankCardActivity;
import com.by.discount.ui.mine.MyFavorNewActivity;
import com.by.discount.ui.mine.MyOrderActivity;
import com.by.discount.ui.mine.MyOrderThirdActivity;
import com.by.discount.ui.mine.MyTeamActivity;
import com.by.discount.ui.mine.MyVoucherActivity;
import com.by.discount.ui.mine.MyYieldActivity;
import com.by.discount.ui.mine.PartnerActivity;
import com.by.discount.ui.mine.ShareFriendActivity;
import com.by.discount.ui.mine.adapter.PromoteAdapter;
import com.by.discount.ui.view.banner.Banner;
import com.by.discount.ui.view.banner.BannerAdapter;
import com.by.discount.ui.view.dialog.AppUpdateDialog;
import com.by.discount.ui.web.WebActivity;
import com.by.discount.util.ClipboardUtil;
import com.by.discount.util.LoginUtils;
import com.by.discount.util.PhoneUtils;
import com.by.discount.util.PreferenceUtils;
import com.by.discount.util.ScreenUtils;

import java.util.List;

public class MineFragment extends BaseFragment<UserCenterPresenter>
  implements UserCenterContract.UserCenterView {

    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_all_profit)
    TextView tvAllProfit;
    @BindView(R.id.tv_today_pre_profit)
    TextView tvTodayPreProfit;
    @BindView(R.id.tv_month_pre_profit)
    TextView tvMonthPreProfit;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.layout_banner)
    CardView layoutBanner;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.layout_promote)
    View layoutPromote;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.iv_level)
    ImageView ivLevel;

    /**
     * Created in setStatusBar; showIndexItems writes into it, so promote items can only be shown
     * after setStatusBar has run.
     */
    private PromoteAdapter menuAdapter;
    /**
     * Latest non-null user info, or null before the first showUserInfo. While it is null, onClick
     * treats the level as 1 and skips copying.
     */
    private UserInfoBean userInfo;
    /**
     * Latest non-null user-center data, kept for the service phone number; null until a load
     * succeeds.
     */
    private UserCenterBean userCenter;

    /**
     * Shows the logout entry only while LoginUtils reports a login. It runs at setup, on the two
     * handled events and after logout.
     */
    private void updateLogoutVisibility() {
        if (LoginUtils.isLoggedIn()) {
            tvLogout.setVisibility(View.VISIBLE);
        } else {
            tvLogout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onEvent(int what, Object obj) {
        // Only event codes 1 and 30 are handled. Both refresh the logout entry and reload user
        // center and user info; banners and promote items are not reloaded.
        if (what == 1 || what == 30) {
            updateLogoutVisibility();
            presenter.loadUserCenter();
            presenter.loadUserInfo();
        }
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();

        // banner keeps a 357:64 aspect ratio inside 12dp side margins
        int bannerW = (ScreenUtils.getScreenSize(getContext(), 1) - ScreenUtils.dp2px(getActivity(), 12) * 2);
        // Multiplying before dividing keeps precision in integer math. Example: if the screen size
        // is 1080 px and 12dp is 36 px, bannerW = 1080 - 72 = 1008 and bannerH = 1008 * 64 / 357 =
        // 64512 / 357 = 180 after truncation.
        int bannerH = bannerW * 64 / 357;
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.height = bannerH;

        // Three columns. Nested scrolling is off so the grid moves with the page instead of
        // scrolling by itself, and it cannot take focus.
        rcvContent.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);
        // The adapter is built before loadPromoteItems below, so showIndexItems finds it.
        rcvContent.setAdapter(menuAdapter = new PromoteAdapter(getActivity()));

        updateLogoutVisibility();
        // All four requests go out here, and each result comes back through its own show*
        // callback.
        presenter.loadUserCenter();
        presenter.loadBanners();
        presenter.loadUserInfo();
        presenter.loadPromoteItems();
    }

    @Override
    public void showIndexItems(BaseListBean<IndexItemBean> baseListBean) {
        // A null bean and an empty list are handled the same way: both hide the whole promote
        // section and leave the adapter's earlier items untouched.
        List<IndexItemBean> items = baseListBean == null ? null : baseListBean.getList();

        if (items == null || items.size() == 0) {
            layoutPromote.setVisibility(View.GONE);
        } else {
            layoutPromote.setVisibility(View.VISIBLE);
            menuAdapter.setItems(items);
        }
    }

    @OnClick({R.id.tv_copy, R.id.tv_my_order, R.id.tv_my_cart, R.id.tv_my_voucher,
      R.id.tv_my_favor, R.id.tv_my_address, R.id.tv_my_identity, R.id.tv_my_bank_card,
      R.id.tv_my_service, R.id.tv_my_help, R.id.tv_my_update, R.id.tv_my_about_us,
      R.id.layout_yield, R.id.tv_my_yield, R.id.tv_logout, R.id.tv_my_order_third, R.id.tv_share,
      R.id.tv_my_team, R.id.iv_upgrade})
    void onClick(View view) {
        // Most cases only open a screen. Logout, update, upgrade, copy and service depend on the
        // presenter or on cached data.
        int id = view.getId();
        switch (id) {
            case R.id.tv_logout:
                // Only the request is made here; onLogout clears the stored login and refreshes
                // the page.
                presenter.logout();
                break;
            case R.id.tv_share:
                ShareFriendActivity.start(getActivity());
                break;
            case R.id.layout_yield:
            case R.id.tv_my_yield:
                MyYieldActivity.start(getActivity());
                break;
            case R.id.iv_upgrade:
                // Before user info has loaded, the level counts as 1, so a tap posts event 24.
                // Example: a stored level of 2 or 3 opens PartnerActivity instead.
                int level = userInfo == null ? 1 : userInfo.getUserLevel();
                if (level == 1) {
                    RxBus.getInstance().postEvent(24);
                } else {
                    // 成为合伙人
                    PartnerActivity.start(getActivity());
                }
                break;
            case R.id.tv_copy:
                // Copying does nothing until showUserInfo has cached user info.
                if (userInfo == null) return;
                ClipboardUtil.copy(getActivity(), userInfo.getShareCode());
                break;
            case R.id.tv_my_order:
                MyOrderActivity.start(getActivity());
                break;
            case R.id.tv_my_cart:
                CartActivity.start(getActivity());
                break;
            case R.id.tv_my_voucher:
                MyVoucherActivity.start(getActivity());
                break;
            case R.id.tv_my_favor:
                MyFavorNewActivity.start(getActivity());
                break;
            case R.id.tv_my_address:
                MyAddressActivity.start(getActivity());
                break;
            case R.id.tv_my_identity:
                MyAuthNewActivity.start(getActivity());
                break;
            case R.id.tv_my_bank_card:
                MyBankCardActivity.start(getActivity());
                break;
            case R.id.tv_my_service:
                // Without cached user-center data, the tap only starts a reload and returns. The
                // user must tap again after showUserCenter has stored the result.
                if (userCenter == null) {
                    presenter.loadUserCenter();
                    return;
                }
                Intent intentPhone = new Intent();
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                intentPhone.setAction("android.intent.action.DIAL");
                intentPhone.setData(Uri.parse("tel:" + userCenter.getCompanyTel()));
                startActivity(intentPhone);
                break;
            case R.id.tv_my_help:
                // The help page and the about page read their URLs from stored preferences, not
                // from data loaded by this fragment.
                WebActivity.startWithUrl(getActivity(), PreferenceUtils.getStringOrNull("file_url", "url_help"));
                break;
            case R.id.tv_my_update:
                // The "update" entry checks for an app update (other/update).
                presenter.checkAppUpdate();
                break;
            case R.id.tv_my_about_us:
                WebActivity.startWithUrl(getActivity(), PreferenceUtils.getStringOrNull("file_url", "url_about"));
                break;
            case R.id.tv_my_order_third:
                MyOrderThirdActivity.start(getActivity());
                break;
            case R.id.tv_my_team:
                MyTeamActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void showResult(Object object) {
    }

    @Override
    public void onLogout() {
        // Posts event 26, then clears the stored login so the visibility check that follows hides
        // the logout entry. The user-center reload then fetches data for the logged-out state.
        RxBus.getInstance().postEvent(26);
        LoginUtils.clearLoginInfo();
        updateLogoutVisibility();
        presenter.loadUserCenter();
    }

    @Override
    public void showUserCenter(UserCenterBean userCenter) {
        // A null result is ignored, so any previously cached data stays.
        if (userCenter == null) return;
        this.userCenter = userCenter;
    }

    @Override
    public void showAppUpdate(AppUpdateBean appUpdate) {
        AppUpdateDialog.show(appUpdate);
    }

    @Override
    public void showBanners(MyBannerBean myBannerBean) {
        // A null bean gives a null list, which bindBanner treats like an empty one and hides the
        // banner card.
        List items = myBannerBean == null ? null : myBannerBean.getBannerList();
        bindBanner(banner, items);
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        // A null result leaves every view and the cached user info unchanged.
        if (userInfo == null) return;

        this.userInfo = userInfo;
        String nick = userInfo.getNickName();
        // TextUtils.isEmpty covers both null and "", so either one falls back to getTelHide().
        tvNickname.setText(TextUtils.isEmpty(nick) ? this.userInfo.getTelHide() : nick);
        ImageLoader.loadCircle(getActivity(), this.userInfo.getHeadimgurl(), ivHeader);
        tvInviteCode.setText(String.format("邀请码：%s", userInfo.getShareCode()));

        CountProfitBean countProfit = this.userInfo.getCountProfit();

        // Levels 1, 2 and 3 each pick a badge. Any other level passes resource 0, which clears the
        // badge image.
        if (this.userInfo.getUserLevel() == 1) {
            ivLevel.setImageResource(R.mipmap.ic_level_vip);
        } else if (this.userInfo.getUserLevel() == 2) {
            ivLevel.setImageResource(R.mipmap.ic_level_shopper);
        } else if (this.userInfo.getUserLevel() == 3) {
            ivLevel.setImageResource(R.mipmap.ic_level_partner);
        } else {
            ivLevel.setImageResource(0);
        }

        // With no profit data, the three profit texts keep their old values, but the profile part
        // above has already been updated.
        if (countProfit == null) return;

        tvAllProfit.setText(countProfit.getAllProfit());
        tvTodayPreProfit.setText(countProfit.getTodayPreProfit());
        tvMonthPreProfit.setText(countProfit.getMonthPreProfit());
    }

    private void bindBanner(Banner banner, final List<IndexItemBean> items) {
        // A null or empty list hides the card. Otherwise each banner load installs a fresh adapter
        // and click listener in place of the old ones.
        if (items == null || items.size() == 0) {
            layoutBanner.setVisibility(View.GONE);
        } else {
            layoutBanner.setVisibility(View.VISIBLE);
            // Only images are bound; bindText is left empty, so items get no text.
            BannerAdapter<IndexItemBean> adapter = new BannerAdapter<IndexItemBean>(items) {
                @Override
                public void bindImage(ImageView iv, IndexItemBean indexItemBean) {
                    ImageLoader.loadBannerCrop(getActivity(), indexItemBean.getImgurlText(), iv);
                }

                @Override
                protected void bindText(TextView iv, IndexItemBean indexItemBean) {
                }
            };
            banner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Positions index the same items list that was given to the adapter, so a tap
                    // opens the matching item.
                    PhoneUtils.openIndexItem(getActivity(), items.get(position));
                }
            });
            banner.setBannerAdapter(adapter);
            banner.start();
        }
    }
}
