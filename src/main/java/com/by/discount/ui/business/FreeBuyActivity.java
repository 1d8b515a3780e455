/*
 * Shows the free-purchase page: a top list loaded per tab through loadZeroItems with 1, 2 or 3, a
 * paged lower list grown by load-more, and a rotating notice line. setStatusBar does all view
 * setup and sends the first three presenter requests, and the presenter answers through the show*
 * view methods. Tapping an item runs a login check, then an auth check. An unauthorised result
 * shows an auth dialog that leads to a login and then a WebViewActivity; an authorised one asks
 * for the item link, and a non-empty message reaching showMessage is opened through AlibcTrade.
 * The share icon loads share content, shows a dialog and shares through ShareAction.
 */
package com.by.discount.ui.business;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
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
import com.by.discount.mvp.pages.FreeItemContract;
import com.by.discount.base.BaseActivity;
import com.by.discount.presenter.course.FreeItemPresenterImpl;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.NoticeFreeBean;
import com.by.discount.model.bean.PastItemBean;
import com.by.discount.model.bean.ShareFreeBean;
import com.by.discount.model.bean.TbkAuthBean;
import com.by.discount.ui.business.adapter.FreeItemAdapter;
import com.by.discount.ui.tbk.WebViewActivity;
import com.by.discount.ui.view.dialog.TaobaoAuthDialog;
import com.by.discount.ui.view.dialog.ShareFreeDialog;
import com.by.discount.util.ScreenUtils;
import com.by.discount.util.ToastUtils;
import com.by.discount.util.LoginUtils;
import com.by.discount.util.status.StatusBarUtils;
import com.by.discount.view.BannerHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 免费购
 *
 */
public class FreeBuyActivity extends BaseActivity<FreeItemPresenterImpl> implements FreeItemContract.FreeItemView, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        FreeItemAdapter.OnPastItemClickListener, TaobaoAuthDialog.OnAuthListener,
        ShareFreeDialog.ShareFreeListener {

    /**
     * Pull layout around both lists; only load-more is handled here, and each loaded page goes to
     * contentAdapter.
     */
    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Spacer above the title bar; its height becomes the status bar height on newer SDKs.
     */
    @BindView(R.id.v_fill)
    View vFill;
    @BindView(R.id.rcv_free)
    RecyclerView rcvFree;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    /**
     * Outer scroller whose vertical offset drives the title bar's colour switch.
     */
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.layout_title)
    View layoutTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.r_group_index)
    RadioGroup rGroupIndex;
    /**
     * Shows the notice lines rotated by BannerHelper; its child TextViews come from the factory
     * set in setStatusBar.
     */
    @BindView(R.id.ts_free)
    TextSwitcher textSwitcher;
    /**
     * Empty-state view for the top list, shown by showPastItems when it gets no items.
     */
    @BindView(R.id.layout_no_data_top)
    View layoutNoDataTop;
    /**
     * Empty-state view for the paged list, handed to contentAdapter.handleResult along with the
     * list.
     */
    @BindView(R.id.layout_no_data)
    View layoutNoData;

    /**
     * Adapter for the top list; showPastItems replaces its items as a whole.
     */
    private FreeItemAdapter freeAdapter;
    /**
     * Adapter for the paged list; its page index is what each paged request sends.
     */
    private FreeItemAdapter contentAdapter;
    /**
     * Current notice rotator, kept so it can be released before a new one is made and when the
     * activity is destroyed.
     */
    private BannerHelper bannerHelper;
    /**
     * Spinner shown while a share runs; it is created in setStatusBar, and the share callbacks use
     * it.
     */
    private ProgressDialog progressDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FreeBuyActivity.class));
    }

    @Override
    protected void initView() {
        // Injects the presenter; setStatusBar calls the presenter, so this injection must come
        // first.
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_buy;
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.setStatusBarMode(this, true);

        progressDialog = new ProgressDialog(this);

        // The spacer gets the status bar height only when the SDK is above LOLLIPOP; on older ones
        // it keeps the layout's height.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
            vFill.getLayoutParams().height = statusBarHeight;
        }

        // Registers this activity as the load-more listener; onLoadMore below receives it.
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        rcvFree.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the outer NestedScrollView scrolls both lists as one page,
        // and the list is not focusable so it does not take focus from the scroller.
        rcvFree.setNestedScrollingEnabled(false);
        rcvFree.setFocusable(false);
        // Both lists use this activity as their item click listener, so a tap in either reaches
        // onPastItemClick.
        rcvFree.setAdapter(freeAdapter = new FreeItemAdapter(this));
        freeAdapter.setOnItemClickListener(this);

        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);
        rcvContent.setAdapter(contentAdapter = new FreeItemAdapter(this));
        contentAdapter.setOnItemClickListener(this);

        // Switches the title bar between transparent and opaque at an offset of 100 pixels, and
        // isTitleOpaque stops the same recolouring on every event. Example: an offset growing from
        // 80 to 120 turns the bar white with a dark back icon and text; shrinking from 120 to 60
        // turns it back; growing from 90 to 95 changes nothing.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY) {
                // 往上滑动
                if (scrollY < 100) {
                    return;
                }
                // Already opaque, so the colours are not set again.
                if (isTitleOpaque) {
                    return;
                }
                isTitleOpaque = true;

                layoutTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                ivBack.setImageResource(R.mipmap.arrow_back);
                tvRefund.setTextColor(ContextCompat.getColor(this, R.color.text_black_232322));
            }
            // When the offset shrinks, the bar goes transparent only once the offset is below 100
            // and the bar is currently opaque.
            if (scrollY < oldScrollY) {
                // 往下滑动
                if (scrollY >= 100) {
                    return;
                }
                if (!isTitleOpaque) {
                    return;
                }
                isTitleOpaque = false;

                layoutTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                ivBack.setImageResource(R.mipmap.arrow_back_white);
                tvRefund.setTextColor(ContextCompat.getColor(this, R.color.white));
            }
        });

        // Each tab reloads the top list with its own type code, 1, 2 or 3; any other id does
        // nothing.
        rGroupIndex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbtn_new) {
                    presenter.loadZeroItems(1);
                } else if (checkedId == R.id.rbtn_vip) {
                    presenter.loadZeroItems(2);
                } else if (checkedId == R.id.rbtn_shopper) {
                    presenter.loadZeroItems(3);
                }
            }
        });
        // Each switcher child is a one-line white TextView, cut with an ellipsis at the end and
        // centred vertically.
        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(FreeBuyActivity.this);
                textView.setTextColor(ContextCompat.getColor(FreeBuyActivity.this, R.color.white));
                textView.setLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                return textView;
            }
        });

        // Initial loads: the paged list at the adapter's starting page, the top list with type 1,
        // and the notice lines.
        presenter.loadPastPeriodItems(contentAdapter.getPageIndex());
        presenter.loadZeroItems(1);
        presenter.loadNoticeBanner();
    }

    @OnClick({R.id.tv_rule, R.id.tv_refund, R.id.iv_share})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rule:
                // 规则
                FreeRuleActivity.start(this);
                break;
            case R.id.tv_refund:
                // 退款申请
                FreeWithdrawActivity.start(this);
                break;
            case R.id.iv_share:
                // 免单分享
                presenter.loadShareContent();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No banner exists if no notice ever arrived, hence the null check.
        if (bannerHelper != null) {
            bannerHelper.release();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ends the refresh state, then asks for the page the adapter currently points at.
        refreshLayout.finishRefresh();
        presenter.loadPastPeriodItems(contentAdapter.getPageIndex());
    }

    @Override
    public void showMoreItems(BaseListBean<PastItemBean> result) {
        // A null result becomes a null list, which handleResult still receives together with the
        // empty view, the list and the pull layout.
        List<PastItemBean> items = null;
        if (result != null) {
            items = result.getList();
        }
        contentAdapter.handleResult(items, layoutNoData, rcvContent, mSmartRefreshLayout);
    }

    /**
     * True while the title bar has its opaque white style; only the scroll listener reads and
     * writes it.
     */
    private boolean isTitleOpaque;

    @Override
    public void onPastItemClick(PastItemBean bean) {
        // Nothing happens unless LoginUtils.checkLogin passes.
        if (!LoginUtils.checkLogin(this)) {
            return;
        }
        // Items with status 2 never reach the auth check.
        if (bean.getStatus() == 2) {
            return;
        }
        // The auth check comes next; showTbkAuth takes its result together with the item.
        presenter.checkTbkAuth(bean);
    }

    @Override
    public void showTbkAuth(TbkAuthBean result, PastItemBean bean) {
        // A null result ends the flow without any message.
        if (result == null) {
            return;
        }
        // Any isAuth value other than 1 counts as not authorised.
        if (result.getIsAuth() != 1) {
            // 商品未授权
            showAuthDialog(result.getAuthUrl());
            return;
        }
        // Authorised, so request the item's link by its id.
        presenter.loadItemLink(bean.getId());
    }

    /**
     * Opens the auth dialog for the given URL; its onAuth callback comes back to this activity.
     */
    private void showAuthDialog(String url) {
        TaobaoAuthDialog dialog = TaobaoAuthDialog.newInstance(url);
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onAuth(String url) {
        openUrlAfterLogin(url);
    }

    /**
     * 登录后打开url
     *
     */
    private void openUrlAfterLogin(String url) {
        // The URL is opened only from the success callback; a failed login shows a toast with the
        // code and message and opens nothing.
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String nickName) {
                // 用新的webview打开url
                Intent intent = new Intent(FreeBuyActivity.this, WebViewActivity.class);
                // The address is passed under the "url" extra key.
                intent.putExtra("url", url);
                startActivity(intent);
            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(FreeBuyActivity.this, "登录失败" + code + ", " + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void showNotice(NoticeFreeBean result) {
        if (result == null) {
            return;
        }
        // Releasing the old helper first keeps a single rotator driving the switcher when notices
        // reload.
        if (bannerHelper != null) {
            bannerHelper.release();
            bannerHelper = null;
        }
        // Rotates the result's banner list through the text switcher.
        bannerHelper = new BannerHelper(textSwitcher, result.getBannerList());
        bannerHelper.start();
    }

    @Override
    public void showPastItems(BaseListBean<PastItemBean> result) {
        List<PastItemBean> items = null;
        if (result != null) {
            items = result.getList();
        }
        // The top list is replaced, not appended; a null or empty list shows the top empty view,
        // and any other list hides it.
        freeAdapter.setItems(items);
        if (items == null || items.size() == 0) {
            layoutNoDataTop.setVisibility(View.VISIBLE);
        } else {
            layoutNoDataTop.setVisibility(View.GONE);
        }
    }

    /**
     * Share callbacks: the spinner opens on start and closes on success, error or cancel, each
     * with a short toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(progressDialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show("成功了");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show("失败");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show("取消了");
            SocializeUtils.safeCloseDialog(progressDialog);
        }
    };

    @Override
    public void showShareFree(ShareFreeBean bean) {
        // Null share content shows no dialog.
        if (bean == null) {
            return;
        }
        ShareFreeDialog dialog = ShareFreeDialog.newInstance(bean);
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onShare(SHARE_MEDIA media, ShareFreeBean bean) {
        // Builds a web share card from the bean, with its link, title, a thumbnail from the logo
        // image and a description, and sends it to the chosen platform with shareListener as the
        // callback.
        UMWeb web = new UMWeb(bean.getShareUrl());
        web.setTitle(bean.getTitle());
        web.setThumb(new UMImage(FreeBuyActivity.this, bean.getLogoImg()));
        web.setDescription(bean.getContent());
        new ShareAction(FreeBuyActivity.this)
                .withMedia(web)
                .setPlatform(media)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Result handler for the trade page: success is only logged; failures are logged, and only
     * code -1 also shows the message as a toast.
     */
    private AlibcTradeCallback callback2 = new AlibcTradeCallback() {

        @Override
        public void onTradeSuccess(AlibcTradeResult tradeResult) {
            AlibcLogger.i("FreeBuyActivity", "request success");
        }

        @Override
        public void onFailure(int code, String msg) {
            AlibcLogger.e("FreeBuyActivity", "code=" + code + ", msg=" + msg);
            if (code == -1) {
                Toast.makeText(FreeBuyActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 打开电商组件
     *
     */
    private void openTradeUrl(String url) {
        // Opens the link with OpenType.Auto; the back URL, the AlibcTaokeParams fields and the
        // tracking map are all empty, and the page gets plain WebViewClient and WebChromeClient
        // instances.
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Auto);
        showParams.setClientType("taobao");
        showParams.setBackUrl("");
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");
        Map<String, String> trackParams = new HashMap<>();

        AlibcTrade.openByUrl(this, "", url,
                null, new WebViewClient(), new WebChromeClient(), showParams,
                taokeParams, trackParams, callback2);
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages are ignored; any other message is opened as a trade URL.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        openTradeUrl(message);
    }
}
