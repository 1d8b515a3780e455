/*
 * Shows one product's detail screen for the id in the "items_id" extra, and runs the favourite,
 * cart, buy and share actions from it. initData sets up the banner pager and the detail image
 * list, then asks the presenter for item info and favourite status, which come back through
 * showItemsInfo and showFavorStatus. Click handlers open SpecsDialog, whose onConfirm either
 * starts OrderConfirmActivity with a CartBean or asks the presenter to add to the cart. Ordering
 * continues from showOrderCreated to getPayList to showPayItems and PayDialog; sharing runs
 * getShareItems, showShareItems, ShareItemsDialog and onShare. itemsInfo, selectedSpecs,
 * specsIndex and pieces are the state these steps share, and showSpecsDialog and onPageSelected do
 * nothing until showItemsInfo has stored itemsInfo.
 */
package com.by.discount.ui.mine;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.contract.OrderPayContract;
import com.by.discount.base.BaseActivity;
import com.by.discount.presenter2.ItemDetailPresenter;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CartBean;
import com.by.discount.model.bean.ItemsInfoBean;
import com.by.discount.model.bean.PayItemBean;
import com.by.discount.model.bean.ShareItemsBean;
import com.by.discount.ui.MainActivity;
import com.by.discount.ui.home.CustomServiceActivity;
import com.by.discount.ui.home.adapter.BannerPagerAdapter;
import com.by.discount.ui.mine.adapter.BannerImageAdapter;
import com.by.discount.ui.view.dialog.SpecsDialog;
import com.by.discount.ui.view.dialog.OrderConfirmDialog;
import com.by.discount.ui.view.dialog.PayDialog;
import com.by.discount.ui.view.dialog.ShareItemsDialog;
import com.by.discount.ui.web.WebActivity;
import com.by.discount.util.StringUtils;
import com.by.discount.util.TextLinkUtils;
import com.by.discount.util.ToastUtils;
import com.by.discount.util.LoginUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.List;

public class ItemsDetailActivity extends BaseActivity<ItemDetailPresenter> implements
        OrderPayContract.View2, ViewPager.OnPageChangeListener,
        SpecsDialog.OnSpecsConfirmListener, OrderConfirmDialog.OnOrderConfirmListener,
        PayDialog.OnPayListener, ShareItemsDialog.ShareItemsListener {

    /**
     * ItemsDetailActivity_ViewBinding assigns each view below by the id in its annotation, and
     * sets each one back to null in unbind.
     */
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_instalment_title)
    TextView tvInstalmentTitle;
    @BindView(R.id.tv_instalment)
    TextView tvInstalment;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.vp_items)
    ViewPager vpItems;
    @BindView(R.id.tv_specs)
    TextView tvSpecs;
    @BindView(R.id.tv_bonus)
    TextView tvBonus;
    @BindView(R.id.tv_bonus_share)
    TextView tvBonusShare;
    @BindView(R.id.tv_bonus_buy)
    TextView tvBonusBuy;
    @BindView(R.id.tv_favor)
    TextView tvFavor;
    @BindView(R.id.layout_bonus)
    View layoutBonus;

    /**
     * Read once in initData and passed to the presenter's detail, favourite, share and add-to-cart
     * requests.
     */
    private String itemsId;
    private BannerImageAdapter detailAdapter;

    /**
     * Set to the first spec by showItemsInfo and replaced by onConfirm; while it is null,
     * createCartBean returns null and showOrderConfirm does nothing.
     */
    private ItemsInfoBean.SpecsItemBean selectedSpecs;
    /**
     * Index into itemsInfo.getSpecs() of the chosen spec, starting at 0; passed to
     * SpecsDialog.newInstance each time the picker opens.
     */
    private int specsIndex;
    /**
     * Quantity, starting at 1 and changed only by onConfirm; it is copied into the CartBean and
     * into the spec before order confirmation.
     */
    private int pieces = 1;
    /**
     * Latest non-null detail from showItemsInfo; it is replaced whenever onEvent type 1 triggers a
     * reload.
     */
    private ItemsInfoBean itemsInfo;
    private SpecsDialog specsDialog;

    /**
     * Created in initData; shareListener shows it when a share starts and closes it on result,
     * error or cancel.
     */
    private ProgressDialog progressDialog;
    /**
     * Callback given to ShareAction in onShare; each outcome shows a toast and closes
     * progressDialog.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeShowDialog(progressDialog);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.show("成功了");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.show("失败");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.show("取消了");
            SocializeUtils.safeCloseDialog(progressDialog);
        }
    };

    /**
     * Builds the single cart line passed to OrderConfirmActivity. Id, title and shipping fee come
     * from the item, while price, image, id and name come from the chosen spec, plus the current
     * pieces. Returns null when either the item or the spec is not set, for example before
     * showItemsInfo has run or when the item has no specs.
     */
    private CartBean createCartBean() {
        if (itemsInfo == null) return null;
        if (selectedSpecs == null) return null;

        CartBean bean = new CartBean();
        bean.setItemsId(itemsInfo.getItemsId());
        bean.setItemsTitle(itemsInfo.getTitle());
        bean.setShippingFee(itemsInfo.getShippingFee());
        bean.setPrice(selectedSpecs.getPrice());
        bean.setSpecsImg(selectedSpecs.getSmallImgText());
        bean.setSpecsId(selectedSpecs.getSpecsId());
        bean.setSpecsName(selectedSpecs.getSpecsName());
        bean.setPieces(pieces);

        return bean;
    }

    /**
     * Used for the first load and for the type 1 reload in onEvent; the results arrive through
     * showItemsInfo and showFavorStatus.
     */
    private void loadItemsDetail() {
        presenter.getItemsInfo(itemsId);
        presenter.getFavorStatus(itemsId);
    }

    /**
     * Reached from showAddress with the address the presenter returned. It writes pieces into the
     * spec so the dialog sees the current quantity, and it picks the staged variant when
     * getIsStage() is 1. The dialog's callbacks are onSpecsConfirm and onCartConfirm on this
     * activity.
     */
    private void showOrderConfirm(AddrItemBean item) {
        if (selectedSpecs == null) return;

        selectedSpecs.setPieces(pieces);
        OrderConfirmDialog dialog = OrderConfirmDialog.newStageInstance(selectedSpecs, item, (itemsInfo.getIsStage() == 1));
        dialog.setOrderListener(this);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Opens the spec picker with the current quantity and spec index. type is the mode the click
     * handler picks: 1 for the spec row, 2 for the cart button and 3 for buy. The choice comes
     * back through onConfirm.
     */
    private void showSpecsDialog(int type) {
        if (itemsInfo == null) return;

        specsDialog = SpecsDialog.newInstance(itemsInfo, pieces, specsIndex, type);
        specsDialog.setListener(this);
        specsDialog.show(getSupportFragmentManager());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_items_detail;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    /**
     * Each finish reports result code 15 to the caller, which start launched with request code 14.
     */
    @Override
    public void finish() {
        setResult(15);
        super.finish();
    }

    @Override
    public void showAddedToCart() {
        ToastUtils.show("加入购物车成功");
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle("商品详情");
        itemsId = getIntent().getStringExtra("items_id");

        vpItems.setOffscreenPageLimit(0);
        // Page changes reach onPageSelected, which keeps the n/total counter in tvNote current.
        vpItems.addOnPageChangeListener(this);

        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setHasFixedSize(true);
        rcvContent.setNestedScrollingEnabled(false);
        detailAdapter = new BannerImageAdapter(this);
        rcvContent.setAdapter(detailAdapter);

        progressDialog = new ProgressDialog(this);

        // Loading starts only after the pager and the detail adapter exist, because showItemsInfo
        // writes into both.
        loadItemsDetail();
        initListeners();
    }

    protected void initListeners() {

    }

    /**
     * Each action first calls LoginUtils.checkLogin and stops when it returns false, so nothing
     * below runs for a user who is not logged in.
     */
    @OnClick({R.id.tv_favor, R.id.tv_cart, R.id.layout_share, R.id.layout_buy,
            R.id.tv_service, R.id.layout_specs, R.id.iv_upgrade})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_favor:
                if (!LoginUtils.checkLogin(this)) return;
                presenter.changeFavor(itemsId);
                break;
            case R.id.iv_upgrade:
                if (!LoginUtils.checkLogin(this)) return;
                // Level stays 1 if item info has not loaded yet, so an early tap takes the
                // MainActivity upgrade path; any other level opens PartnerActivity.
                int level = 1;
                if (itemsInfo != null) {
                    level = itemsInfo.getLevel();
                }

                if (level == 1) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("is_upgrade", true);
                    // CLEAR_TOP closes the activities above an existing MainActivity in its task,
                    // this one included, instead of stacking a new copy on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    PartnerActivity.start(this);
                }
                break;
            case R.id.tv_cart:
                if (!LoginUtils.checkLogin(this)) return;
                showSpecsDialog(2);
                break;
            case R.id.tv_service:
                if (!LoginUtils.checkLogin(this)) return;
                CustomServiceActivity.start(this);
                break;
            case R.id.layout_share:
                if (!LoginUtils.checkLogin(this)) return;
                presenter.getShareItems(itemsId);
                break;
            case R.id.layout_buy:
                if (!LoginUtils.checkLogin(this)) return;
                showSpecsDialog(3);
                break;
            case R.id.layout_specs:
                if (!LoginUtils.checkLogin(this)) return;
                showSpecsDialog(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The counter is 1-based over the banner count: position 2 with 5 banners shows 3/5. It is
     * skipped until itemsInfo and its banners exist.
     */
    @Override
    public void onPageSelected(int position) {
        if (itemsInfo == null) return;

        List<String> items = itemsInfo.getBanner_img_arr();
        if (items == null || items.size() == 0) return;

        tvNote.setText(String.format("%d/%d", position + 1, items.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Does nothing for a null or empty id. The cast means context must be an Activity; request
     * code 14 pairs with the result code 15 set in finish.
     */
    public static void start(Context context, String itemsId) {
        if (TextUtils.isEmpty(itemsId)) return;

        Intent intent = new Intent(context, ItemsDetailActivity.class);
        intent.putExtra("items_id", itemsId);
        ((Activity)context).startActivityForResult(intent, 14);
    }

    /**
     * Only event type 1 is handled; it reloads both the detail and the favourite status.
     */
    @Override
    public void onEvent(int type, Object data) {
        if (type == 1) {
            loadItemsDetail();
        }
    }

    @Override
    public void showFavorStatus(int status) {
        // 1 marks the item as favourited.
        tvFavor.setSelected(status == 1);
    }

    /**
     * Ignores null. Otherwise it stores detail as itemsInfo and refills every section: title,
     * sales, price, struck-through original price, fee, bonus, instalment rows, detail images,
     * banners and the default spec.
     */
    @Override
    public void showItemsInfo(ItemsInfoBean detail) {
        if (detail == null) return;

        itemsInfo = detail;
        tvTitle.setText(detail.getTitle());
        tvSales.setText(String.format("已售%s件", detail.getSales()));
        tvPrice.setText(detail.getPrice());
        tvOriginal.setText(String.format("￥%s", detail.getOriginal()));
        // setFlags replaces the paint's existing flags, so anti-aliasing is set again together
        // with strike-through.
        tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        String fee = detail.getShippingFee();
        // A fee that parses to zero shows the free-shipping label; otherwise the fee gets the ￥
        // prefix, so "8" shows ￥8.
        tvFee.setText(StringUtils.toDouble(fee) == 0 ? "包邮" : String.format("￥%s", fee));

        // The bonus block and both bonus notes are shown only when getIsGiveReward() is 1; each
        // amount is put into its own pattern by TextLinkUtils.setFormatText.
        if (detail.getIsGiveReward() == 1) {
            layoutBonus.setVisibility(View.VISIBLE);
            TextLinkUtils.setFormatText(tvBonus, detail.getBonus(), "返 ￥%s");
            tvBonusShare.setVisibility(View.VISIBLE);
            tvBonusBuy.setVisibility(View.VISIBLE);
            TextLinkUtils.setFormatText(tvBonusShare, detail.getShareBonus(), "（奖%s元）");
            TextLinkUtils.setFormatText(tvBonusBuy, detail.getSpareBonus(), "（省%s元）");
        } else {
            layoutBonus.setVisibility(View.GONE);
            tvBonusShare.setVisibility(View.GONE);
            tvBonusBuy.setVisibility(View.GONE);
        }

        // 分期购
        if (detail.getIsStage() == 1) {
            // The instalment title, its text and the separator line are shown or hidden together.
            // The same getIsStage() flag picks the staged OrderConfirmDialog.
            tvInstalmentTitle.setVisibility(View.VISIBLE);
            tvInstalment.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            tvInstalmentTitle.setVisibility(View.GONE);
            tvInstalment.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }

        List<String> detailsItem = detail.getItemsDetails();
        detailAdapter.setItems(detailsItem);

        List<String> bannerItems = detail.getBanner_img_arr();
        // The pager and counter change only when banners exist; with none, the previous adapter
        // and counter text stay.
        if (bannerItems != null && bannerItems.size() != 0) {
            BannerPagerAdapter adapter = new BannerPagerAdapter(this, bannerItems);
            vpItems.setAdapter(adapter);
            vpItems.setCurrentItem(0);
            tvNote.setText(String.format("%d/%d", 1, bannerItems.size()));
        }

        // 规格，默认选中第一个
        List<ItemsInfoBean.SpecsItemBean> specsItemBeans = detail.getSpecs();
        // With no specs the method stops here, so selectedSpecs and tvSpecs keep their earlier
        // values.
        if (specsItemBeans == null || specsItemBeans.size() == 0) return;

        selectedSpecs = detail.getSpecs().get(0);
        if (selectedSpecs == null) return;

        tvSpecs.setText(selectedSpecs.getSpecsName());
    }

    /**
     * Result of SpecsDialog; specs must be a valid index into itemsInfo.getSpecs(). It stores the
     * index, the matching spec and the quantity. It then opens OrderConfirmActivity with a
     * CartBean when nextAction is true, or asks the presenter to add that spec and quantity to the
     * cart.
     */
    @Override
    public void onConfirm(int specs, int pieces, boolean nextAction) {
        this.specsIndex = specs;
        this.selectedSpecs = itemsInfo.getSpecs().get(specs);
        this.pieces = pieces;

        if (nextAction) {
            CartBean cart = createCartBean();
            if (cart == null) return;

            OrderConfirmActivity.start(this, cart);
        } else {
            presenter.addCart(itemsId, selectedSpecs.getSpecsId(), this.pieces);
        }
    }

    /**
     * The presenter calls this with an address, which opens the order confirmation for the current
     * spec.
     */
    @Override
    public void showAddress(AddrItemBean addr) {
        showOrderConfirm(addr);
    }

    /**
     * Creates the order from the spec and pieces that the dialog hands back, not from this
     * activity's fields; the result continues in showOrderCreated.
     */
    @Override
    public void onSpecsConfirm(ItemsInfoBean.SpecsItemBean specs, String orderNo, String itemsOrder) {
        presenter.createOrder(specs.getSpecsId(), specs.getPieces(), orderNo, itemsOrder);
    }

    @Override
    public void onCartConfirm(String orderNo, String itemsOrder, String addressId) {

    }

    /**
     * Needs a non-empty pay URL; both values go to getPayList, whose answer arrives in
     * showPayItems.
     */
    @Override
    public void showOrderCreated(String payId, String payUrl) {
        if (TextUtils.isEmpty(payUrl)) return;

        presenter.getPayList(payId, payUrl);
    }

    /**
     * PayDialog opens only when at least one pay method exists; a null wrapper or an empty list
     * shows nothing.
     */
    @Override
    public void showPayItems(String orderNo, String orderAmount, BaseListBean<PayItemBean> list) {
        List<PayItemBean> items = (list == null ? null : list.getList());
        if (items == null || items.size() == 0) return;

        PayDialog dialog = PayDialog.newInstance(orderNo, orderAmount, items);
        dialog.setPayListener(this);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Only pay id "1" gets a case: it opens the pay link from getOtherConf() in WebActivity, or
     * stops when that config is null. Any other id only shows the toast.
     */
    @Override
    public void onPay(PayItemBean item) {
        if (item == null) return;

        ToastUtils.show(item.getPayId());
        switch (item.getPayId()) {
            case "1":
                // 打开支付链接
                PayItemBean.OtherConfBean conf = item.getOtherConf();
                if (conf == null) return;
                WebActivity.startWithUrl(this, conf.getPayLink());
                break;
        }
    }

    /**
     * Share data the presenter returns after a share tap; ShareItemsDialog reports the chosen
     * platform through onShare.
     */
    @Override
    public void showShareItems(ShareItemsBean item) {
        if (item == null) return;

        ShareItemsDialog dialog = ShareItemsDialog.newInstance(item);
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Wraps the item URL, title, thumbnail and description in a web card and sends it to the
     * chosen platform, with shareListener reporting progress and outcome.
     */
    @Override
    public void onShare(SHARE_MEDIA media, ShareItemsBean item) {
        UMWeb web = new UMWeb(item.getItemsUrl());
        web.setTitle(item.getTitle());
        web.setThumb(new UMImage(this, item.getImgurlText()));
        web.setDescription(item.getDesc());
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(media)
                .setCallback(shareListener)
                .share();
    }
}
