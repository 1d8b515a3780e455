/*
 * Product detail screen for one discounted item, opened with an "item_id" extra through start.
 * setStatusBar reads the id, wires the banner, favourites grid and detail-image list, and requests
 * favourite state, product data and, for VIP users, user info. Those results arrive independently
 * through the show callbacks. showProduct stores the item, fills the page and then requests shop
 * info and, when a dtk id exists, the score page. Detail images are loaded lazily by a scroll
 * listener that tracks per-position loaded flags. The draw and share actions check login and then
 * Taobao authorisation. showAuth either opens the auth dialog or continues to the coupon link or
 * the share screen, and showMessage opens the returned URL through the Alibc trade SDK.
 */
package com.by.discount.ui.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.by.discount.component.ImageLoader;
import com.by.discount.component.RxBus;
import com.by.discount.contract.ShopContract;
import com.by.discount.model.bean.ProductBean;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.model.bean.ShopBean;
import com.by.discount.model.bean.TbkAuthBean;
import com.by.discount.model.bean.UserInfoBean;
import com.by.discount.presenter2.ProductDetailPresenter;
import com.by.discount.ui.MainActivity;
import com.by.discount.ui.home.adapter.FavorProductAdapter;
import com.by.discount.ui.mine.PartnerActivity;
import com.by.discount.ui.mine.adapter.RangeImageAdapter;
import com.by.discount.ui.tbk.WebViewActivity;
import com.by.discount.ui.view.dialog.TaobaoAuthDialog;
import com.by.discount.ui.view.loop.LoopPagerAdapter;
import com.by.discount.ui.view.loop.LoopViewPager;
import com.by.discount.ui.web.WebActivity;
import com.by.discount.util.HttpLogger;
import com.by.discount.util.LoginUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 折扣商品
 */
public class DiscountItemsActivity extends BaseActivity<ProductDetailPresenter> implements ShopContract.View2, TaobaoAuthDialog.OnAuthListener {
    /**
     * These two values are passed to presenter.checkTbkAuth and come back as the sort argument of
     * showAuth, which picks cart versus share by comparing against them.
     */
    private static int SHARE_TYPE = 1;
    private static int DRAW_TYPE = 2;
    /**
     * Set only when the VIP-only user-info request returns. While it is null, the upgrade button
     * behaves as for level 1.
     */
    private UserInfoBean userInfo;
    /**
     * Null until showShop delivers data, and clicks on the shop row are ignored until then.
     */
    private ShopBean shop;
    private String itemId;
    /**
     * Null until showProduct runs. The draw, share and favourite actions, as well as showMessage,
     * do nothing while it is null.
     */
    private ProductBean item;
    private BannerAdapter bannerAdapter;
    private FavorProductAdapter favorAdapter;
    private ProgressDialog progressDialog;
    private RangeImageAdapter detailAdapter;
    /**
     * Maps a detail-image position to whether its real image has been requested. showProduct fills
     * it with false for every position, and the scroll listener flips entries to true.
     */
    private Map<Integer, Boolean> detailLoaded;
    @BindView(R.id.nv_detail)
    NestedScrollView nvDetail;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.layout_shop)
    View layoutShop;
    @BindView(R.id.layout_like)
    View layoutLike;
    @BindView(R.id.layout_bonus)
    View layoutBonus;
    @BindView(R.id.rcv_favor)
    RecyclerView rcvFavor;
    @BindView(R.id.layout_score)
    View layoutScore;
    @BindView(R.id.tv_service_grade)
    TextView tvServiceGrade;
    @BindView(R.id.tv_service_score)
    TextView tvServiceScore;
    @BindView(R.id.tv_ship_score)
    TextView tvShipScore;
    @BindView(R.id.tv_ship_grade)
    TextView tvShipGrade;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_desc_grade)
    TextView tvDescGrade;
    @BindView(R.id.tv_desc_score)
    TextView tvDescScore;
    @BindView(R.id.tv_favor)
    TextView tvFavor;
    @BindView(R.id.lp_img)
    LoopViewPager loopImg;
    @BindView(R.id.tv_final_price)
    TextView tvFinalPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_end_money)
    TextView tvEndMoney;
    @BindView(R.id.iv_mall)
    ImageView ivMall;
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;
    @BindView(R.id.tv_bonus)
    TextView tvBonus;
    @BindView(R.id.tv_top_bonus)
    TextView tvTopBonus;
    @BindView(R.id.tv_bonus_share)
    TextView tvBonusShare;
    @BindView(R.id.tv_bonus_draw)
    TextView tvBonusDraw;

    /**
     * Shows the Alibc login. On success it opens the given page in WebViewActivity under the "url"
     * extra, and on failure it shows a toast with the error code and message.
     */
    private void openUrlAfterLogin(String pageUrl) {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String nickname) {
                Intent intent = new Intent(DiscountItemsActivity.this, WebViewActivity.class);
                intent.putExtra("url", pageUrl);
                startActivity(intent);
            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(DiscountItemsActivity.this, "登录失败" + code + ", " + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the URL through AlibcTrade with the Taobao client type and empty back URL and taoke
     * fields. Results are only logged, apart from the toast for code -1.
     */
    private void openTaobao(String pageUrl) {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("");

        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");

        Map<String, String> trackParams = new HashMap<>();

        AlibcTrade.openByUrl(this, "", pageUrl, null, new WebViewClient(),
                new WebChromeClient(), alibcShowParams, alibcTaokeParams, trackParams,
                new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult ret) {
                        AlibcLogger.i("FreeBuyActivity", "request success");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        AlibcLogger.e("FreeBuyActivity", "code=" + code + ", msg=" + msg);
                        // Only code -1 shows its message to the user. Other failures are only
                        // logged.
                        if (code == -1) {
                            Toast.makeText(DiscountItemsActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void showAuthDialog(String authUrl) {
        TaobaoAuthDialog dialog = TaobaoAuthDialog.newInstance(authUrl);
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_items;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void showMessage(String url) {
        // A link that arrives before the product has loaded is dropped, as is an empty link.
        if (item == null) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            openTaobao(url);
        }
    }

    @Override
    public void showProductList(ProductListBean productList) {
        List<ProductBean> list = productList == null ? null : productList.getList();
        // Debug logging of the fourth product's picture; it needs at least four items.
        if (list != null && list.size() > 3) {
            HttpLogger.debug("yh_http  img:" + list.get(3).getPictUrl());
        }
        // Hides the "you may like" section when the list is missing or empty, and shows it
        // otherwise.
        if (list == null || list.size() == 0) {
            layoutLike.setVisibility(View.GONE);
            return;
        }
        layoutLike.setVisibility(View.VISIBLE);
        favorAdapter.setItems(list);
    }

    @Override
    public void finish() {
        // Every exit, including back, returns result code 15 to the caller. start launches this
        // screen with request code 14.
        setResult(15);
        super.finish();
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        setTitle("商品详情");
        itemId = getIntent().getStringExtra("item_id");
        // Creates the banner adapter and keeps it in a field, because showProduct later feeds it
        // images.
        loopImg.setAdapter(bannerAdapter = new BannerAdapter());

        // Recommended products are shown in a three-column grid.
        rcvFavor.setLayoutManager(new GridLayoutManager(this, 3));
        rcvFavor.setNestedScrollingEnabled(false);
        rcvFavor.setFocusable(false);
        favorAdapter = new FavorProductAdapter(this);
        rcvFavor.setAdapter(favorAdapter);

        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setHasFixedSize(true);
        rcvContent.setNestedScrollingEnabled(false);
        detailAdapter = new RangeImageAdapter(this);
        rcvContent.setAdapter(detailAdapter);

        detailLoaded = new HashMap<>();
        progressDialog = new ProgressDialog(this);
        // Product, favourite state and user data are requested in parallel. showProduct, showCollected
        // and showUserInfo may therefore arrive in any order.
        presenter.checkCollected(itemId);
        presenter.loadGoodsInfo(itemId);
        // User info is needed only for the upgrade button's level check, so non-VIP users never
        // load it.
        if (LoginUtils.isVip()) {
            presenter.loadUserInfo();
        }

        // 详情图片只在滚动到可见时才加载
        nvDetail.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (rcvContent == null) {
                    return;
                }
                // Child index i is used both as the detailLoaded key and as the adapter position,
                // so this relies on child i showing detail image i.
                final int childCount = rcvContent.getChildCount();
                if (childCount == 0) {
                    return;
                }
                for (int i = 0; i < childCount; i++) {
                    if (!detailLoaded.get(i)) {
                        ImageView imageView = ((ImageView) rcvContent.getChildAt(i));
                        // A child with any part on screen gets its real image once and is marked
                        // as loaded. Children still off screen have their placeholder set again on
                        // every scroll until they become visible.
                        if (imageView.getGlobalVisibleRect(new Rect())) {
                            ImageLoader.loadWithPlaceholder(DiscountItemsActivity.this, detailAdapter.getItem(i), imageView, R.mipmap.img_def_banner);
                            detailLoaded.put(i, true);
                        } else {
                            imageView.setImageResource(R.mipmap.img_def_banner);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_upgrade, R.id.layout_shop, R.id.layout_share, R.id.layout_draw, R.id.tv_discount, R.id.tv_favor, R.id.tv_coupon_draw})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_upgrade:
                // With no user info the level defaults to 1. Level 1 posts event 24 on RxBus and
                // closes this screen, and any other level opens PartnerActivity.
                int level;
                if (userInfo == null) {
                    level = 1;
                } else {
                    level = userInfo.getUserLevel();
                }
                if (level == 1) {
                    RxBus.getInstance().postEvent(24);
                    closeView();
                } else {
                    PartnerActivity.start(this);
                }
                break;
            case R.id.tv_discount:
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP with NEW_TASK returns to the main screen and removes the activities
                // stacked above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.layout_shop:
                if (shop == null) {
                    return;
                }
                WebActivity.startWithUrl(this, shop.getShopUrl());
                break;
            case R.id.layout_draw:
            case R.id.tv_coupon_draw:
                if (item == null) {
                    return;
                }
                if (!LoginUtils.checkLogin(this)) {
                    return;
                }
                // The draw type travels through checkTbkAuth and comes back as showAuth's sort
                // argument.
                presenter.checkTbkAuth(DRAW_TYPE);
                break;
            case R.id.layout_share:
                if (item == null) {
                    return;
                }
                if (!LoginUtils.checkLogin(this)) {
                    return;
                }
                presenter.checkTbkAuth(SHARE_TYPE);
                break;
            case R.id.tv_favor:
                if (item == null) {
                    return;
                }
                if (!LoginUtils.checkLogin(this)) {
                    return;
                }
                // Uses the id from the intent, not from the loaded product.
                presenter.toggleCollection(itemId);
                break;
        }
    }

    public static void start(Activity activity, String itemId) {
        // An empty id starts nothing.
        if (TextUtils.isEmpty(itemId)) {
            return;
        }
        Intent intent = new Intent(activity, DiscountItemsActivity.class);
        intent.putExtra("item_id", itemId);
        activity.startActivityForResult(intent, 14);
    }

    @Override
    public void showCollected(int status) {
        // A status of 1 means the item is favourited. Any other value shows it as not favourited.
        tvFavor.setSelected(status == 1);
        tvFavor.setText(status == 1 ? "已收藏" : "收藏");
    }

    @Override
    public void showAuth(TbkAuthBean auth, int sort) {
        if (auth == null) {
            return;
        }
        // Any value other than 1 counts as not authorised and opens the auth dialog. The dialog's
        // onAuth then goes through the Alibc login before opening the auth page.
        if (auth.getIsAuth() != 1) {
            showAuthDialog(auth.getAuthUrl());
        } else {
            // Draw requests the coupon link for the current item. Any other sort value opens the
            // share screen.
            if (sort == DRAW_TYPE) {
                presenter.loadCouponLink(item);
            } else {
                ShareActivity.start(this, item);
            }
        }
    }

    @Override
    public void showShop(ShopBean shop) {
        if (shop == null) {
            return;
        }
        // The shop row becomes visible only when shop data arrives, so a missing shop leaves it in
        // its layout state.
        layoutShop.setVisibility(View.VISIBLE);
        this.shop = shop;
        ImageLoader.loadDefault(this, shop.getPictUrl(), ivShop);
    }

    @Override
    public void onAuth(String authUrl) {
        openUrlAfterLogin(authUrl);
    }

    @Override
    public void showProduct(ProductBean product) {
        if (product == null) {
            return;
        }
        this.item = product;

        bannerAdapter.setData(item.getSmallImages());
        // Resets the pager after its data is replaced.
        loopImg.reset();

        tvTitle.setText(item.getTitle());
        tvEndMoney.setText(item.getEndMoney());
        tvFinalPrice.setText(String.format("￥%s", item.getZkFinalPrice()));
        // setFlags replaces all paint flags, so only strike-through and anti-aliasing remain on
        // the final price.
        tvFinalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvVolume.setText(String.format("销售：%s", item.getVolume()));
        tvCouponAmount.setText(String.format("%s元优惠券", item.getCouponAmount()));
        tvTime.setText(String.format("使用期限：%s-%s", item.getCouponStartTime(), item.getCouponEndTime()));
        tvShopTitle.setText(item.getShopTitle());
        ImageLoader.loadDefault(this, item.getUserImages(), ivMall);
        List<String> details = product.getDetailPics();
        // Every position is marked as not loaded before the adapter gets the list, so the scroll
        // listener finds an entry for each child. For example, three pictures give keys 0, 1 and
        // 2, all false.
        for (int i = 0; i < details.size(); i++) {
            detailLoaded.put(i, false);
        }
        detailAdapter.setItems(details);

        int dtkId = item.getDtkId();
        // A dtk id of -1 means there is no score data, so the score block is hidden. Otherwise the
        // page is requested and the three score lines are filled from the product.
        if (dtkId == -1) {
            layoutScore.setVisibility(View.GONE);
        } else {
            presenter.loadPage(dtkId);
            layoutScore.setVisibility(View.VISIBLE);

            tvDescScore.setText(String.format("宝贝描述:%s", item.getDescScore()));
            tvDescGrade.setText(item.getDescScoreText());
            tvServiceScore.setText(String.format("卖家服务:%s", item.getServiceScore()));
            tvServiceGrade.setText(item.getServiceScoreText());
            tvShipScore.setText(String.format("物流服务:%s", item.getShipScore()));
            tvShipGrade.setText(item.getShipScoreText());
        }
        // Shop info is requested only after the product supplies the seller nick and id. The
        // result arrives in showShop.
        presenter.loadShopInfo(item.getNick(), item.getSellerId());

        // Bonus texts are filled and shown only for VIP users. For others these views keep their
        // layout visibility.
        if (LoginUtils.isVip()) {
            layoutBonus.setVisibility(View.VISIBLE);
            tvBonus.setText(String.format("返利 %s元", product.getBonus()));
            tvTopBonus.setText(String.format("最高可获奖励 %s元", product.getTopBonus()));
            tvBonusShare.setVisibility(View.VISIBLE);
            tvBonusShare.setText(String.format("（奖%s元）", product.getTopBonus()));
            tvBonusDraw.setVisibility(View.VISIBLE);
            tvBonusDraw.setText(String.format("（省%s元）", product.getBonus()));
        }

    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        if (userInfo == null) {
            return;
        }
        this.userInfo = userInfo;
    }

    /**
     * Banner pager adapter that builds a fresh center-cropped ImageView for each page and loads
     * the image URL at that position, showing the default banner while it loads.
     */
    public class BannerAdapter extends LoopPagerAdapter<String> {

        public BannerAdapter() {
            super(false);
        }

        @Override
        public View createItemView(ViewGroup container, int position) {
            ImageView imageView = new ImageView(DiscountItemsActivity.this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            String imgUrl = getItem(position);
            ImageLoader.loadPlaceholder(DiscountItemsActivity.this, imgUrl, imageView, R.mipmap.img_def_banner);
            return imageView;
        }
    }
}
