/*
 * Shows the result of a bargain for the "bargain_user_id" extra: goods image, title and the amount
 * cut, plus a ViewSwitcher that cycles through finished bargains. setStatusBar does the setup,
 * sizing a filler view to the status bar, showing the draw layout and asking the presenter for
 * finished bargains and bargain info, which arrive in showFinishBargains and showBargainInfo. The
 * draw button swaps to the bargain layout and fills the progress bubble from the stored info; the
 * bargain button opens FreeingActivity and closes this screen.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.BargainInfoBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.FinishBargainBean;
import com.by.discount.contract.FinishBargainContract;
import com.by.discount.presenter2.BargainInfoPresenter;
import com.by.discount.ui.view.BubbleProgressView;
import com.by.discount.util.ScreenUtils;
import com.by.discount.util.StringUtils;
import com.by.discount.util.status.StatusBarUtils;
import com.by.discount.view.ViewSwitcherHelper;

import java.util.List;

public class FreeSuccessActivity extends BaseActivity<BargainInfoPresenter> implements FinishBargainContract.View2 {

    @BindView(R.id.v_fill)
    View vFill;

    @BindView(R.id.view_switcher)
    ViewSwitcher viewSwitcher;

    @BindView(R.id.layout_draw)
    View layoutDraw;
    @BindView(R.id.layout_bargain)
    View layoutBargain;
    @BindView(R.id.bp_bargain)
    BubbleProgressView bpBargain;

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_success;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    /**
     * Set from the intent in setStatusBar; open does not check it, so it can be null or empty.
     */
    private String bargainUserId;

    /**
     * Kept from showBargainInfo for the draw button; while null, that button only swaps the
     * layouts.
     */
    private BargainInfoBean bargainInfo;

    private ViewSwitcherHelper bargainSwitcher;

    @Override
    public void showFinishBargains(BaseListBean<FinishBargainBean> response) {
        List<FinishBargainBean> data = response == null ? null : response.getList();
        if (data == null || data.size() == 0) {
            return;
        }
        // The factory is set before the helper starts, and an empty or missing list returns above,
        // leaving the switcher without a factory.
        viewSwitcher.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                return getLayoutInflater().inflate(R.layout.item_finish_bargain, null);
            }
        });
        bargainSwitcher = new ViewSwitcherHelper(viewSwitcher, data);
        bargainSwitcher.start();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.setStatusBarMode(this, false);

        // Only above API level 21 is the filler given the status bar height; level 21 and below
        // keep the layout's own height.
        if (Build.VERSION.SDK_INT > 21) {
            int height = ScreenUtils.getStatusBarHeight(this);
            vFill.getLayoutParams().height = height;
        }
        layoutDraw.setVisibility(View.VISIBLE);

        bargainUserId = getIntent().getStringExtra("bargain_user_id");
        presenter.loadFinishBargain(bargainUserId);

        presenter.refresh();
    }

    @OnClick({R.id.tv_draw, R.id.tv_bargain})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bargain://马上砍价
                FreeingActivity.start(this, bargainUserId);
                closeView();
                break;
            case R.id.tv_draw://领取免费名额
                layoutDraw.setVisibility(View.GONE);
                layoutBargain.setVisibility(View.VISIBLE);

                // Layouts are swapped first, so a tap before the info arrives still switches views
                // but leaves the bubble unset.
                if (bargainInfo == null) {
                    return;
                }

                // The percent sign is passed as an argument so the format string needs no escape;
                // a surRate of 30 gives "剩余30%免费拿", and the progress comes from
                // StringUtils.toDiscountRate of the same value.
                bpBargain.setProgressWithText(StringUtils.toDiscountRate(bargainInfo.getSurRate()),
                        String.format("剩余%s%s免费拿", bargainInfo.getSurRate(), "%"));
                break;
        }
    }

    public static void open(Context context, String bargainUserId) {
        Intent in = new Intent(context, FreeSuccessActivity.class);
        in.putExtra("bargain_user_id", bargainUserId);
        context.startActivity(in);
    }

    @Override
    public void showBargainInfo(BargainInfoBean bean) {
        if (bean == null) {
            return;
        }
        this.bargainInfo = bean;

        ImageLoader.load2(bean.getGoodsImg(), ivImg);
        tvTitle.setText(bean.getGoodsTitle());
        // The amount sits inside a font tag rendered by Html.fromHtml, so only the number is drawn
        // in #FB5237 and the words around it keep the view's color.
        String priceText = String.format("成功砍掉<font color=\"#FB5237\">%s</font>元",
                bean.getBargainPrice());
        tvPrice.setText(Html.fromHtml(priceText));
    }
}
