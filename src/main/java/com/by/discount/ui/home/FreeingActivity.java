/*
 * Shows one bargain record's progress page: goods image and title, a status-dependent panel with a
 * progress bubble and countdown, a tabbed list of helpers or comments, and a two-column grid of
 * recommended items with paging. setStatusBar does the setup and calls loadData, which asks the
 * presenter for the help page, the helper log and page 1 of recommendations; the presenter answers
 * through the show* callbacks. showHelp stores the bargain in bargainHelp, which the share,
 * bargain and rule buttons read, and then requests comments by its bargain id. Sharing calls
 * presenter.loadShareInfo, and showShareFree then opens a dialog whose choice comes back to
 * onShare(SHARE_MEDIA, ShareFreeBean) to post a web link. One RxJava countdown, held in
 * countdownDisposable, updates tvTime each second and closes the page at zero.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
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
import com.by.discount.base.BaseActivity;
import com.by.discount.component.ImageLoader;
import com.by.discount.component.RxBus;
import com.by.discount.model.bean.BargainComBean;
import com.by.discount.model.bean.BargainHelpBean;
import com.by.discount.model.bean.BargainLogBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.HomeItemsBean;
import com.by.discount.model.bean.ShareFreeBean;
import com.by.discount.contract.BargainDetailContract;
import com.by.discount.presenter2.BargainPresenter2;
import com.by.discount.ui.home.adapter.BargainCommentAdapter;
import com.by.discount.ui.home.adapter.FreeHelpAdapter;
import com.by.discount.ui.home.adapter.HomeChoiceAdapter;
import com.by.discount.ui.mine.MyOrderActivity;
import com.by.discount.ui.view.BubbleProgressView;
import com.by.discount.ui.view.ObservableScrollView;
import com.by.discount.ui.view.dialog.BargainShareDialog;
import com.by.discount.ui.view.dialog.ShareFreeDialog;
import com.by.discount.ui.web.WebActivity;
import com.by.discount.util.ScreenUtils;
import com.by.discount.util.StringUtils;
import com.by.discount.util.ToastUtils;
import com.by.discount.util.status.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 我的砍价页面
 *
 */
public class FreeingActivity extends BaseActivity<BargainPresenter2> implements BargainDetailContract.View2,
        ObservableScrollView.OnScrollListener, OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        BargainShareDialog.ShareListener, ShareFreeDialog.ShareFreeListener {

    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.v_fill)
    View vFill;

    @BindView(R.id.v_fill_hide)
    View vFillHide;

    @BindView(R.id.bp_bargain)
    BubbleProgressView bpBargain;

    @BindView(R.id.layout_help)
    View layoutHelp;

    @BindView(R.id.layout_commend)
    View layoutCommend;

    @BindView(R.id.rcv_free_help)
    RecyclerView rcvHelp;

    @BindView(R.id.rcv_free_commend)
    RecyclerView rcvCommend;

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    @BindView(R.id.nsv_content)
    ObservableScrollView nsvContent;

    @BindView(R.id.layout_title)
    View layoutTitle;

    @BindView(R.id.iv_img)
    ImageView ivImg;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_remain)
    TextView tvRemain;

    @BindView(R.id.tv_bargain)
    TextView tvBargain;

    @BindView(R.id.iv_status)
    ImageView ivStatus;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.layout_bargain)
    View layoutBargain;

    @BindView(R.id.layout_bargain_done)
    View layoutBargainDone;

    /**
     * Key of the bargain record this page shows. It is read from the "bargain_user_id" extra in
     * setStatusBar and passed to every presenter load and share request.
     */
    private String bargainUserId;

    //是否选中评论
    private boolean commendSelected;

    private FreeHelpAdapter helpAdapter;

    private BargainCommentAdapter commendAdapter;

    private HomeChoiceAdapter contentAdapter;

    /**
     * Last bargain received by showHelp. It stays null until the first response, and the share,
     * bargain and rule clicks do nothing while it is null.
     */
    private BargainHelpBean bargainHelp;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_freeing;
    }


    @Override
    protected void initView() {
        // loadData and the click handlers call presenter, so it must be injected before they run.
        createComponent().inject(this);
    }


    /**
     * Clearing the field makes repeated calls from showHelp, startCountdown or onDestroy harmless
     * no-ops.
     */
    private void cancelCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }


    /**
     * Besides the status bar mode, this method does the page setup: refresh listeners, top
     * spacers, the intent extra, the three lists, the default tab and the first load.
     */
    @Override
    public void setStatusBar() {
        StatusBarUtils.setStatusBarMode(this, false);

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        // 顶部占位高度设为状态栏高度
        if (Build.VERSION.SDK_INT > 21) {
            // Only on API levels above 21 do both top spacers take the status bar height; on 21
            // and lower they keep their layout height.
            int statusHeight = ScreenUtils.getStatusBarHeight(this);
            vFill.getLayoutParams().height = statusHeight;
            vFillHide.getLayoutParams().height = statusHeight;
        }

        // Null if the activity was started without the extra; the value is then passed as is to
        // the presenter.
        bargainUserId = getIntent().getStringExtra("bargain_user_id");

        rcvHelp.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off for each list, so the outer ObservableScrollView scrolls the
        // whole page and reports its offsets to onScroll.
        rcvHelp.setNestedScrollingEnabled(false);
        rcvHelp.setFocusable(false);
        helpAdapter = new FreeHelpAdapter(this);
        rcvHelp.setAdapter(helpAdapter);

        rcvCommend.setLayoutManager(new LinearLayoutManager(this));
        rcvCommend.setNestedScrollingEnabled(false);
        rcvCommend.setFocusable(false);
        commendAdapter = new BargainCommentAdapter(this);
        rcvCommend.setAdapter(commendAdapter);

        // Recommended items are laid out two per row.
        rcvContent.setLayoutManager(new GridLayoutManager(this, 2));
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);
        contentAdapter = new HomeChoiceAdapter(this);
        rcvContent.setAdapter(contentAdapter);

        // Start on the helper tab, which matches commendSelected's default of false.
        layoutHelp.setSelected(true);
        rcvHelp.setVisibility(View.VISIBLE);
        rcvCommend.setVisibility(View.GONE);

        nsvContent.setOnObservableScrollViewListener(this);

        loadData();
    }


    @Override
    protected void initData() {

    }


    /**
     * Every listed view is routed to this single handler, which switches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.iv_back_hide, R.id.tv_share, R.id.tv_order, R.id.tv_rule, R.id.layout_help,
            R.id.layout_commend, R.id.layout_title, R.id.tv_bargain})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_hide:
                closeView();
                break;

            case R.id.tv_share:
            case R.id.tv_bargain:
                // Share and bargain need a loaded bargain and are ignored for status -1 (shown as
                // sold out) and 2. Any other status asks for share info, and the answer arrives in
                // showShareFree.
                if (bargainHelp == null) {
                    return;
                }
                int goodsStatus = bargainHelp.getBargainGoodsStatus();
                if (goodsStatus == -1 || goodsStatus == 2) {
                    return;
                }

                presenter.loadShareInfo(bargainUserId);
                break;

            case R.id.tv_order:
                MyOrderActivity.start(this);
                break;

            case R.id.tv_rule:
                if (bargainHelp == null) {
                    return;
                }

                WebActivity.startWithUrl(this, bargainHelp.getBargainRule());
                break;

            case R.id.layout_help:
                // Returns when this tab is already active, so commendSelected flips only on a real
                // change. It then swaps the selection state and which list is visible.
                if (!commendSelected) {
                    return;
                }
                commendSelected = !commendSelected;

                layoutHelp.setSelected(true);
                layoutCommend.setSelected(false);

                rcvHelp.setVisibility(View.VISIBLE);
                rcvCommend.setVisibility(View.GONE);
                break;

            case R.id.layout_commend:
                // Mirror of the helper case: it switches to comments only from the helper tab.
                if (commendSelected) {
                    return;
                }
                commendSelected = !commendSelected;

                layoutHelp.setSelected(false);
                layoutCommend.setSelected(true);

                rcvHelp.setVisibility(View.GONE);
                rcvCommend.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void showItems(BaseListBean<HomeItemsBean> lists) {
        // A null response is passed on as a null list, and handleResult decides how the grid and
        // the refresh layout react.
        List<HomeItemsBean> contents = lists == null ? null : lists.getList();
        contentAdapter.handleResult(contents, null, rcvContent, mSmartRefreshLayout);
    }


    @Override
    public void showLogs(BaseListBean<BargainLogBean> lists) {
        // Replaces the helper log list; a null response gives the adapter null.
        List<BargainLogBean> list = lists == null ? null : lists.getList();
        helpAdapter.setItems(list);
    }


    @Override
    public void showComments(BaseListBean<BargainComBean> lists) {
        List<BargainComBean> list = lists == null ? null : lists.getList();
        commendAdapter.setItems(list);
    }


    /**
     * Renders by status. Status 1 shows the done panel. Status 0 shows the share panel with an
     * optional countdown and opens the share dialog. Status -1 shows the sold-out marks with
     * greyed texts. Other statuses only update the image, title and status marks. Null input
     * leaves the page unchanged.
     */
    @Override
    public void showHelp(BargainHelpBean bargain) {
        if (bargain == null) {
            return;
        }

        // Stop any earlier timer first, so a reload never leaves two countdowns writing tvTime.
        cancelCountdown();

        bargainHelp = bargain;

        ImageLoader.load2(bargain.getGoodsImg(), ivImg);

        tvTitle.setText(bargain.getGoodsName());

        int goodsStatus = bargain.getBargainGoodsStatus();

        // The share dialog opens on every showHelp with status 0, including after each
        // pull-to-refresh.
        if (goodsStatus == 0) {
            // 弹出分享砍价弹窗
            showBargainDialog(bargainHelp);
        }

        if (goodsStatus == -1) {
            // 已抢光
            ivStatus.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
        }

        if (goodsStatus == 1) {
            // 砍价完成
            layoutBargain.setVisibility(View.GONE);
            layoutBargainDone.setVisibility(View.VISIBLE);

            // 显示折扣率
            bpBargain.setProgressWithText(StringUtils.toDiscountRate(bargain.getSurRate()), "砍价完成");

        } else if (goodsStatus == 0) {
            // 分享砍价
            layoutBargain.setVisibility(View.VISIBLE);
            layoutBargainDone.setVisibility(View.GONE);

            // 需要显示剩余时间时开始倒计时
            if (bargain.getIsShowSurtime() == 1) {
                // With isShowSurtime other than 1, tvTime keeps whatever text it had.
                startCountdown(bargain.getSurtime()); // 开始倒计时
            }

            // 已砍金额和剩余比例
            String description = String.format("已砍<font color=\"#FB5237\">%s</font>元，仅剩<font color=\"#FB5237\">%s%s</font>免费拿",
                    bargain.getBargainPrice(), bargain.getSurRate(), "%");
            // surRate is printed as a percent. For example, bargainPrice 12.5 and surRate 30 read
            // 已砍12.5元，仅剩30%免费拿, with both numbers in red. The % sign goes in through an argument,
            // so the format string holds no literal percent.
            tvRemain.setText(Html.fromHtml(description));

            // 显示折扣率
            bpBargain.setProgressWithText(StringUtils.toDiscountRate(bargain.getSurRate()),
                    String.format("剩余%s%s免费拿", bargain.getSurRate(), "%"));
            // For example, 3 invites and 5.00 give 再邀请3人，至少再砍5.00元.
            tvBargain.setText(String.format("再邀请%d人，至少再砍%s元", bargain.getMinShareNum(), bargain.getMinBargainPrice()));

        } else if (goodsStatus == -1) {
            // 商品已抢光
            layoutBargain.setVisibility(View.VISIBLE);
            layoutBargainDone.setVisibility(View.GONE);

            // The sold-out case replaces the countdown text and greys its background; tvBargain is
            // greyed below as well.
            tvTime.setText("已抢光");
            tvTime.setBackgroundResource(R.drawable.bg_time_gray_bottom);

            // 已砍金额和剩余比例
            String description = String.format("已砍<font color=\"#FB5237\">%s</font>元，仅剩<font color=\"#FB5237\">%s%s</font>免费拿",
                    bargain.getBargainPrice(), bargain.getSurRate(), "%");
            tvRemain.setText(Html.fromHtml(description));

            // 显示折扣率
            bpBargain.setProgressWithText(StringUtils.toDiscountRate(bargain.getSurRate()),
                    String.format("剩余%s%s免费拿", bargain.getSurRate(), "%"));

            tvBargain.setText("商品已抢光，去选其他商品吧");
            tvBargain.setBackgroundResource(R.drawable.bg_gray_free);
        }

        // Comments need the bargain id carried in this response, so they load only after the help
        // data arrives and only when the id is non-empty.
        if (!TextUtils.isEmpty(bargain.getBargainId())) {
            presenter.loadComments(bargain.getBargainId());
        }
    }


    @Override
    public void onShare() {
        // Called back from BargainShareDialog; it makes the same request as the share button.
        presenter.loadShareInfo(bargainUserId);
    }


    @Override
    public void showShareFree(ShareFreeBean share) {
        // A null result is ignored; otherwise the platform picker opens.
        if (share == null) {
            return;
        }
        ShareFreeDialog shareFreeDialog = ShareFreeDialog.newInstance(share);
        shareFreeDialog.setListener(this);
        shareFreeDialog.show(getSupportFragmentManager());
    }


    @Override
    public void onScroll(int l, int t, int oldl, int oldt) {
        // The overlay title bar shows once offset t passes 50 px and hides at 50 or less. The
        // early returns skip setVisibility when the state already matches, because this runs on
        // every scroll step.
        if (t <= 50) {
            if (layoutTitle.getVisibility() == View.GONE) {
                return;
            }
            layoutTitle.setVisibility(View.GONE);

        } else {
            if (layoutTitle.getVisibility() == View.VISIBLE) {
                return;
            }
            layoutTitle.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Callback for each share started here; it only shows a toast for success, error or cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA arg0) {
        }

        @Override
        public void onResult(SHARE_MEDIA arg0) {
            ToastUtils.show("成功了");
        }

        @Override
        public void onError(SHARE_MEDIA arg0, Throwable arg1) {
            ToastUtils.show("失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA arg0) {
            ToastUtils.show("取消了");
        }
    };


    @Override
    public void onShare(SHARE_MEDIA shareMedia, ShareFreeBean share) {
        // Builds a web-link share from the ShareFreeBean's url, title, logo and content; share
        // must be non-null.
        UMWeb web = new UMWeb(share.getShareUrl());
        web.setTitle(share.getTitle());
        web.setThumb(new UMImage(this, share.getLogoImg()));

        web.setDescription(share.getContent());

        new ShareAction(this)
                .withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(shareListener)
                .share();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the timer, so a later tick cannot close the page or post the event after destroy.
        cancelCountdown();
    }


    /**
     * The id is stored under the same "bargain_user_id" key that setStatusBar reads.
     */
    public static void start(Context context, String bargainId) {
        Intent intent = new Intent(context, FreeingActivity.class);
        intent.putExtra("bargain_user_id", bargainId);
        context.startActivity(intent);
    }


    private void loadData() {
        // The help page and the log are requested one after the other without waiting, and the
        // grid restarts at page 1; comments follow later from showHelp.
        presenter.loadHelpPage(bargainUserId);
        presenter.loadLogs(bargainUserId);

        refreshContent(true);
    }


    private void showBargainDialog(BargainHelpBean bargain) {
        BargainShareDialog bargainShareDialog = BargainShareDialog.newInstance(bargain);
        bargainShareDialog.setShareListener(this);
        bargainShareDialog.show(getSupportFragmentManager());
    }


    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner closes at once rather than when data returns, and then everything is
        // reloaded from page 1.
        refreshLayout.finishRefresh();  // 结束刷新动作

        loadData();
    }

    // 上拉加载
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Closes the footer at once and requests the adapter's current page index.
        refreshLayout.finishLoadMore();  // 结束加载动作

        refreshContent(false);
    }


    private void refreshContent(boolean pullToRefresh) {
        // With true, the grid resets to page 1 before loading; with false, it loads whatever page
        // index the adapter holds.
        if (pullToRefresh) {
            contentAdapter.setPageIndex(1);
        }

        presenter.loadRecommendedItems(contentAdapter.getPageIndex());
    }

    private Disposable countdownDisposable;

    /**
     * Emits 1 to downSeconds, one second apart, with the first tick after one second, so tvTime
     * shows downSeconds-1 down to 0. For example, 3 shows 00:00:02, 00:00:01 and 00:00:00. At 0
     * the page closes and RxBus event 37 is posted. A zero or negative value emits nothing, so
     * tvTime is left unchanged.
     */
    private void startCountdown(int downSeconds) {
        cancelCountdown();

        //启动倒计时,保证同一时刻只有一个有效
        countdownDisposable = Observable.intervalRange(1L, Math.max(0L, downSeconds), 1L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // observeOn delivers ticks on the main thread, because this callback
                        // updates tvTime and may close the page; aLong counts elapsed seconds.
                        int leftSeconds = (int) (downSeconds - aLong);

                        if (leftSeconds <= 0) {
                            showRemainingTime(leftSeconds);

                            closeView(); // 倒计时结束，关闭页面

                            RxBus.getInstance().postEvent(37);

                        } else {
                            showRemainingTime(leftSeconds);
                        }
                    }
                });
    }


    private String formatCountdown(int leftSeconds) {
        // Splits the seconds into hours, minutes and seconds. For example, 3725 gives 1, 2 and 5,
        // shown as 01:02:05. Hours are not capped, so 100 or more print with three digits.
        int hour = leftSeconds / 3600;
        int minute = (leftSeconds % 3600) / 60;
        int second = (leftSeconds % 3600) % 60;

        return String.format("%s:%s:%s", padTwoDigits(hour), padTwoDigits(minute), padTwoDigits(second));
    }

    // 整数补齐两位，不足补0
    private String padTwoDigits(int number) {
        // For example, 7 gives 07 and 12 gives 12.
        return number > 9 ? String.valueOf(number) : String.format("0%d", number);
    }


    private void showRemainingTime(int showSeconds) {
        // The time is followed by a colored 后到期 label.
        String description = String.format("%s  <font color=\"#9D5D06\">后到期</font>", formatCountdown(showSeconds));
        tvTime.setText(Html.fromHtml(description));
    }
}
