/*
 * Shows a goods detail screen for the id passed in the intent. initData sets up the banner pager,
 * a three-column grid of similar goods and a list of detail images. It then asks the presenter for
 * the goods, the favourite status and, when logged in, the user info. showGoods fills the views,
 * seeds imageLoadedMap with false for each detail image and requests similar goods by material id;
 * a scroll listener then loads each detail image once it becomes visible. Share and coupon clicks
 * go through requestAuth, and showAuth either opens an authorisation dialog or continues to the
 * web page or the share screen.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.GoodsPddBean;
import com.by.discount.model.bean.TbkAuthBean;
import com.by.discount.model.bean.UserInfoBean;
import com.by.discount.contract.LoginContract;
import com.by.discount.presenter2.GoodsPresenter;
import com.by.discount.ui.MainActivity;
import com.by.discount.ui.home.adapter.PddGoodsAdapter;
import com.by.discount.ui.mine.PartnerActivity;
import com.by.discount.ui.mine.adapter.RangeImageAdapter;
import com.by.discount.ui.view.dialog.PddAuthDialog;
import com.by.discount.ui.view.loop.LoopPagerAdapter;
import com.by.discount.ui.view.loop.LoopViewPager;
import com.by.discount.ui.web.WebActivity;
import com.by.discount.util.LoginUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拼多多
 */
public class PddItemsActivity extends BaseActivity<GoodsPresenter> implements LoginContract.View2, PddAuthDialog.OnAuthListener {


    /**
     * Type codes are sent to requestAuth and come back into showAuth. There only couponType is
     * tested, so any other value, including shareType, leads to sharing.
     */
    private static int shareType = 1;
    private static int couponType = 2;
    @BindView(R.id.lp_img) LoopViewPager loopImg;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_favor) TextView tvFavor;
    @BindView(R.id.layout_bonus) View layoutBonus;
    @BindView(R.id.tv_end_money) TextView tvEndMoney;
    @BindView(R.id.tv_top_bonus) TextView tvTopBonus;
    @BindView(R.id.tv_final_price) TextView tvFinalPrice;
    @BindView(R.id.tv_volume) TextView tvVolume;
    @BindView(R.id.tv_coupon_amount) TextView tvCouponAmount;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_shop_title) TextView tvShopTitle;
    @BindView(R.id.tv_enter) TextView tvEnter;
    @BindView(R.id.rcv_content) RecyclerView rcvContent;
    @BindView(R.id.rcv_favor) RecyclerView rcvFavor;
    @BindView(R.id.layout_like) View layoutLike;
    @BindView(R.id.layout_score) View layoutScore;
    @BindView(R.id.tv_desc_score) TextView tvDescScore;
    @BindView(R.id.tv_desc_grade) TextView tvDescGrade;
    @BindView(R.id.tv_service_score) TextView tvServiceScore;
    @BindView(R.id.tv_service_grade) TextView tvServiceGrade;
    @BindView(R.id.tv_ship_score) TextView tvShipScore;
    @BindView(R.id.tv_ship_grade) TextView tvShipGrade;
    @BindView(R.id.tv_logo) TextView tvLogo;
    @BindView(R.id.layout_shop) View layoutShop;
    @BindView(R.id.nv_detail) NestedScrollView nvDetail;
    @BindView(R.id.tv_bonus) TextView tvBonus;
    @BindView(R.id.tv_bonus_draw) TextView tvBonusDraw;
    @BindView(R.id.tv_bonus_share) TextView tvBonusShare;
    @BindView(R.id.iv_shop) ImageView ivShop;
    @BindView(R.id.iv_mall) ImageView ivMall;
    /**
     * Read from the intent in initData and used by every presenter request. Meanwhile goods stays
     * null until showGoods arrives, and that null gates the share, coupon and favourite clicks.
     */
    private String goodsId;
    private BannerAdapter bannerAdapter;
    private PddGoodsAdapter favorAdapter;
    private RangeImageAdapter detailAdapter;
    private GoodsPddBean goods;
    private ProgressDialog progressDialog;
    /**
     * Null until showUserInfo delivers data, which initData requests only when logged in. The
     * upgrade click treats null as level 1.
     */
    private UserInfoBean userInfo;
    // detail image index -> whether its image has been loaded
    private Map<Integer, Boolean> imageLoadedMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_items;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle("商品详情");
        goodsId = getIntent().getStringExtra("goods_id");
        loopImg.setAdapter(bannerAdapter = new BannerAdapter());
        rcvFavor.setLayoutManager(new GridLayoutManager(this, 3));
        rcvFavor.setNestedScrollingEnabled(false);
        rcvFavor.setFocusable(false);
        rcvFavor.setAdapter(favorAdapter = new PddGoodsAdapter(this));
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setHasFixedSize(true);
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setAdapter(detailAdapter = new RangeImageAdapter(this));
        // Must exist before the detail response arrives, because showGoods seeds it and the scroll
        // listener reads it.
        imageLoadedMap = new HashMap<>();
        progressDialog = new ProgressDialog(this);
        presenter.loadGoodsDetail(goodsId);

        presenter.loadFavorStatus(goodsId);
        if (LoginUtils.isLoggedIn()) {
            presenter.loadUserInfo();
        }

        // Every item shows the shop block while the logo and the enter link are hidden.
        layoutShop.setVisibility(View.VISIBLE);
        tvLogo.setVisibility(View.GONE);
        tvEnter.setVisibility(View.GONE);

        // load detail images lazily once they scroll into view
        nvDetail.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                ViewGroup parentLayout = rcvContent;
                if (null == parentLayout) return;
                // Only children currently attached to rcvContent are checked. Child index i serves
                // both as the imageLoadedMap key and as the adapter position passed to getItem.
                int count = parentLayout.getChildCount();
                if (count == 0) return;
                for (int i = 0; i < count; i++) {
                    // Each image is loaded at most once: its key flips to true and later scrolls
                    // skip it. get(i) is unboxed, so every index below count must already have
                    // been seeded by showGoods.
                    if (!imageLoadedMap.get(i)) {
                        ImageView view = (ImageView) rcvContent.getChildAt(i);
                        // getGlobalVisibleRect is true when any part of the view is on screen. For
                        // example, with three attached images and only the first visible, image 0
                        // loads while 1 and 2 show img_def_banner until they scroll in.
                        if (view.getGlobalVisibleRect(new Rect())) {
                            ImageLoader.loadWithPlaceholder(PddItemsActivity.this, detailAdapter.getItem(i), view, R.mipmap.img_def_banner);
                            imageLoadedMap.put(i, true);
                        } else {
                            view.setImageResource(R.mipmap.img_def_banner);
                        }
                    }

                }
            }
        });

    }

    @OnClick({R.id.tv_favor, R.id.layout_share, R.id.layout_draw, R.id.tv_coupon_draw, R.id.tv_discount, R.id.iv_upgrade})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_upgrade:
                // Without user info the level defaults to 1, so a guest or a user whose info
                // hasn't loaded goes to the main screen with is_upgrade set. Any other level opens
                // PartnerActivity.
                int level = userInfo == null ? 1 : userInfo.getUserLevel();
                if (level == 1) {
                    Intent intent = new Intent(PddItemsActivity.this, MainActivity.class);
                    intent.putExtra("is_upgrade", true);
                    // CLEAR_TOP brings an existing MainActivity in the task forward and finishes
                    // the activities above it, this one included.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    PartnerActivity.start(this);
                }
                break;
            case R.id.tv_discount:
                Intent intent = new Intent(PddItemsActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.tv_coupon_draw:
            case R.id.layout_draw:
                // Clicks before showGoods has stored data are ignored, and a false checkLogin also
                // stops the request.
                if (goods == null) return;
                if (!LoginUtils.checkLogin(this)) return;
                presenter.requestAuth(couponType, goodsId);
                break;
            case R.id.layout_share:
                if (goods == null) return;
                if (!LoginUtils.checkLogin(this)) return;
                presenter.requestAuth(shareType, goodsId);
                break;
            case R.id.tv_favor:
                if (goods == null) return;
                if (!LoginUtils.checkLogin(this)) return;
                presenter.toggleFavor(goodsId);
                break;
        }
    }

    public static void start(Activity context, String goodsId) {
        // A null or empty id opens nothing. Otherwise the screen starts for result with request
        // code 14.
        if (TextUtils.isEmpty(goodsId)) return;
        Intent intent = new Intent(context, PddItemsActivity.class);
        intent.putExtra("goods_id", goodsId);
        context.startActivityForResult(intent, 14);
    }

    @Override
    public void showFavorStatus(int status) {
        // Only status 1 counts as favourited; any other value shows the unselected label.
        tvFavor.setSelected(status == 1);
        tvFavor.setText(status == 1 ? "已收藏" : "收藏");
    }

    @Override
    public void showSimilarGoods(BaseListBean<GoodsPddBean> data) {
        List<GoodsPddBean> list = data == null ? null : data.getList();
        // A null or empty list hides the whole similar-goods block rather than showing an empty
        // grid.
        if (list == null || list.size() == 0) {
            layoutLike.setVisibility(View.GONE);
            return;
        }
        layoutLike.setVisibility(View.VISIBLE);
        favorAdapter.setItems(list);
    }

    @Override
    public void showGoods(GoodsPddBean data) {
        // A null response leaves goods unchanged, so the click handlers keep ignoring actions if
        // nothing was loaded before.
        if (data == null) return;
        this.goods = data;
        bannerAdapter.setData(goods.getGoodsGalleryUrls());
        loopImg.reset();
        tvTitle.setText(goods.getGoodsName());
        tvEndMoney.setText(goods.getEndMoney());
        tvFinalPrice.setText(String.format("￥%s", goods.getMinNormalPrice()));
        // Strikes through the price text with anti-aliasing. setFlags replaces every existing
        // paint flag with these two.
        tvFinalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvVolume.setText(String.format("销售：%s", goods.getSalesTip()));
        tvCouponAmount.setText(String.format("%s元优惠券", goods.getCouponDiscount()));
        // Without a coupon the validity line shows a dash instead of start and end times.
        tvTime.setText(goods.isHasCoupon() ? String.format("使用期限：%s-%s", goods.getCouponStartTime(), goods.getCouponEndTime())
                : "使用期限：-");
        tvShopTitle.setText(goods.getMallName());
        ImageLoader.loadDefault(this, goods.getUserImages(), ivShop);
        ImageLoader.loadDefault(this, goods.getUserImages(), ivMall);
        // The same gallery URLs feed both the banner and the detail list. Each index is seeded
        // false before setItems so the scroll listener finds an entry for every image; for
        // example, 4 URLs give keys 0 to 3.
        List<String> detailUrls = data.getGoodsGalleryUrls();
        for (int i = 0; i < detailUrls.size(); i++) {
            imageLoadedMap.put(i, false);
        }
        detailAdapter.setItems(detailUrls);
        // Similar goods can be requested only once the detail has arrived, because they are looked
        // up by its material id.
        presenter.loadSimilarGoods(goods.getMaterial_id());
        layoutScore.setVisibility(View.VISIBLE);
        // Each score label is formatted with an empty string, so only the grade views beside them
        // carry values.
        tvDescScore.setText(String.format("宝贝描述:%s", ""));
        tvDescGrade.setText(goods.getDescTxt());
        tvServiceScore.setText(String.format("卖家服务:%s", ""));
        tvServiceGrade.setText(goods.getServTxt());
        tvShipScore.setText(String.format("物流服务:%s", ""));
        tvShipGrade.setText(goods.getLgstTxt());
        // Bonus amounts are filled and shown only for logged-in users. Otherwise these views keep
        // the visibility set in the layout.
        if (LoginUtils.isLoggedIn()) {
            layoutBonus.setVisibility(View.VISIBLE);
            tvBonus.setText(String.format("返利 %s元", data.getBonus()));
            tvTopBonus.setText(String.format("最高可获奖励 %s元", data.getTopBonus()));
            tvBonusShare.setVisibility(View.VISIBLE);
            // Reads goods while the line above reads data. Both are the same object after the
            // assignment at the top of this method.
            tvBonusShare.setText(String.format("（奖%s元）", goods.getTopBonus()));
            tvBonusDraw.setVisibility(View.VISIBLE);
            tvBonusDraw.setText(String.format("（省%s元）", data.getBonus()));
        }

    }

    @Override
    public void showUserInfo(UserInfoBean data) {
        if (data == null) return;
        this.userInfo = data;
    }

    @Override
    public void onAuth(String url) {
        WebActivity.startWithUrl(this, url);
    }

    @Override
    public void finish() {
        // Set on each call to finish, so the caller receives result code 15 whatever happened on
        // this screen.
        setResult(15);
        super.finish();
    }

    private void showAuthDialog(String url) {
        PddAuthDialog dialog = PddAuthDialog.newInstance(url);
        // This activity becomes the dialog's listener, so a completed authorisation reaches onAuth
        // and opens the returned URL in WebActivity.
        dialog.setAuthListener(this);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void showAuth(TbkAuthBean data, int type) {
        if (data == null) return;
        // Any isAuth other than 1 shows the dialog and stops, so the requested coupon or share
        // action needs another tap afterwards.
        if (data.getIsAuth() != 1) {
            showAuthDialog(data.getAuthUrl());
            return;
        }
        // The coupon flow opens the short mobile link. Every other type opens the share screen
        // with the loaded goods.
        if (type == couponType) {
            WebActivity.startWithUrl(this, data.getMobileShortUrl());
        } else {
            SharePddActivity.start(this, this.goods);
        }
    }

    /**
     * Each banner page is built on demand as a centre-cropped image showing img_def_banner until
     * its URL loads.
     */
    public class BannerAdapter extends LoopPagerAdapter<String> {
        public BannerAdapter() {
            super(false);
        }

        @Override
        public View createItemView(ViewGroup container, int position) {
            ImageView image = new ImageView(PddItemsActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String url = getItem(position);
            ImageLoader.loadPlaceholder(PddItemsActivity.this, url, image, R.mipmap.img_def_banner);
            return image;
        }
    }
}
