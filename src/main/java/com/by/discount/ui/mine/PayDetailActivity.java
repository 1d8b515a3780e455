/*
 * Shows the payment details for one order: the amount to pay, a list of payment channels from the
 * presenter, an optional grid of instalment plans and an agreement line with two tappable links.
 * setStatusBar reads the order extras, wires both adapters and asks PayRoutePresenter for
 * channels, and showPayItemList then preselects the first channel. Channel and plan taps come back
 * through the adapter listener callbacks, which update selectedPayItem and selectedStageIndex and
 * recompute the pay-button text through refreshPayAmount. The pay id "6" marks the instalment
 * channel throughout: only that channel takes its amount from the chosen StageItemBean, and the
 * agreement links are read from its OtherConfBean.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract2.PayItemContract;
import com.by.discount.model.bean.BankCardBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.PayItemBean;
import com.by.discount.model.bean.StageItemBean;
import com.by.discount.presenter3.PayRoutePresenter;
import com.by.discount.ui.mine.adapter.PayDetailAdapter;
import com.by.discount.ui.mine.adapter.StageAdapter;
import com.by.discount.ui.web.WebActivity;
import com.by.discount.util.LoginUtils;
import com.by.discount.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PayDetailActivity extends BaseActivity<PayRoutePresenter> implements PayItemContract.PayItemView, PayDetailAdapter.PayDetailListener, StageAdapter.StageListener {

    @BindView(R.id.rcv_content) RecyclerView rcvContent;
    @BindView(R.id.rcv_stage) RecyclerView rcvStage;
    @BindView(R.id.tv_money) TextView tvMoney;
    @BindView(R.id.layout_stage) View layoutStage;
    @BindView(R.id.tv_agree) TextView tvAgree;
    @BindView(R.id.tv_pay) TextView tvPay;
    @BindView(R.id.tv_choose_bank) TextView tvChooseBank;

    private String orderNo;
    private String payMoney;
    private PayDetailAdapter contentAdapter;
    private StageAdapter stageAdapter;
    /**
     * Channel currently chosen; it stays null until showPayItemList receives a non-empty list, and
     * while it is null the pay button does nothing.
     */
    private PayItemBean selectedPayItem;
    /**
     * Index into stageItems of the chosen plan; its default 0 matches buildStageItems marking the
     * first entry as selected.
     */
    private int selectedStageIndex;
    private List<StageItemBean> stageItems;

    /**
     * The two extra keys must match the ones setStatusBar reads; payMoney is passed as a string,
     * so it is shown exactly as given.
     */
    public static void start(Context context, String payMoney, String orderNo) {
        Intent i = new Intent(context, PayDetailActivity.class);
        i.putExtra("pay_money", payMoney);
        i.putExtra("order_no", orderNo);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_detail;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        setTitle("付款详情");
        // Setup lives here: the extras are read and both lists are wired before the presenter
        // call, so showPayItemList finds contentAdapter ready.
        Intent intent = getIntent();
        payMoney = intent.getStringExtra("pay_money");
        orderNo = intent.getStringExtra("order_no");

        // 支付通道列表
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);
        rcvContent.setAdapter(contentAdapter = new PayDetailAdapter(this));
        contentAdapter.setListener(this);

        // 分期选择列表
        rcvStage.setLayoutManager(new GridLayoutManager(this, 2));
        rcvStage.setNestedScrollingEnabled(false);
        rcvStage.setFocusable(false);
        rcvStage.setAdapter(stageAdapter = new StageAdapter(this));
        stageAdapter.setListener(this);
        tvMoney.setText(String.format("￥ %s", payMoney));
        // The reply arrives in showPayItemList.
        presenter.loadPayItems(orderNo);

        // 初始化分期列表
        stageItems = buildStageItems(payMoney);
        stageAdapter.setItems(stageItems);
        setupAgreementText();
    }

    @Override
    public void showPayItemList(BaseListBean<PayItemBean> t) {
        // A null wrapper is treated like an empty list; then nothing is selected, and the adapter
        // still receives the null or empty list.
        List<PayItemBean> items = t == null ? null : t.getList();
        if (items != null && items.size() != 0) {
            // The first channel is marked both in this field and through its select flag, and the
            // pay text is set for it before the adapter shows the list.
            selectedPayItem = items.get(0);
            selectedPayItem.setSelect(true);
            refreshPayAmount(selectedPayItem.getPayId());
        }
        contentAdapter.setItems(items);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful result with request code 13 is handled; a missing intent or a missing
        // "bank" extra leaves the label unchanged.
        if (requestCode == 13 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            BankCardBean bankCardBean = (BankCardBean) data.getSerializableExtra("bank");
            if (bankCardBean == null) {
                return;
            }
            tvChooseBank.setText(String.format("已选 %s %s", bankCardBean.getBankName(), bankCardBean.getBankNum()));
        }
    }

    @OnClick({R.id.tv_pay, R.id.tv_choose_bank})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                if (selectedPayItem == null) {
                    return;
                }
                // Only ids "1" and "6" act: "1" opens the channel's pay link in WebActivity
                // (nothing happens without its OtherConfBean), "6" only shows a toast, and any
                // other id is ignored.
                switch (selectedPayItem.getPayId()) {
                    case "1":
                        PayItemBean.OtherConfBean otherConf = selectedPayItem.getOtherConf();
                        if (otherConf == null) {
                            return;
                        }
                        WebActivity.startWithUrl(this, otherConf.getPayLink());
                        break;
                    case "6":
                        ToastUtils.show("开发中");
                        break;
                }
                break;
            case R.id.tv_choose_bank:
                // Identity verification is checked first; an unverified user is sent to
                // MyAuthNewActivity and the login check is never reached.
                if (!LoginUtils.isIdVerified()) {
                    MyAuthNewActivity.start(this);
                    return;
                }
                if (LoginUtils.isLoggedIn()) {
                    MyBankCardActivity.start(this, true);
                }
                break;
        }
    }

    @Override
    public void onDownClick() {
        // 打开或关闭分期列表
        int visibility = layoutStage.getVisibility();
        // Toggles the plan panel: VISIBLE becomes GONE, while both GONE and INVISIBLE become
        // VISIBLE.
        boolean opened = visibility == View.VISIBLE;
        layoutStage.setVisibility(opened ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onChannelSelected(int position, PayItemBean bean) {
        selectedPayItem = bean;
        String payId = bean.getPayId();
        refreshPayAmount(payId);
        // Choosing the instalment channel opens the plan panel if it is GONE; choosing another
        // channel never closes it.
        if ("6".equals(payId) && layoutStage.getVisibility() == View.GONE) {
            layoutStage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStageSelected(int position) {
        // The index is always stored, but the pay text only changes while the instalment channel
        // is selected; otherwise the stored index is used later, when that channel is chosen.
        selectedStageIndex = position;
        PayItemBean selectedPayItem = this.selectedPayItem;
        String payId = selectedPayItem == null ? null : selectedPayItem.getPayId();
        if ("6".equals(payId)) {
            refreshPayAmount(payId);
        }
    }

    /**
     * Four plans in fixed order, each built from the money string, a count (3, 6, 9, 12) and a
     * factor; only the first is marked selected.
     */
    private List<StageItemBean> buildStageItems(String money) {
        List<StageItemBean> items = new ArrayList<>();
        StageItemBean item3 = new StageItemBean(money, 3, 0.025);
        StageItemBean item6 = new StageItemBean(money, 6, 0.045);
        StageItemBean item9 = new StageItemBean(money, 9, 0.065);
        StageItemBean item12 = new StageItemBean(money, 12, 0.088);
        item3.setSelect(true);
        items.add(item3);
        items.add(item6);
        items.add(item9);
        items.add(item12);
        return items;
    }

    private boolean isInstallmentItem(PayItemBean bean) {
        return "6".equals(bean.getPayId());
    }

    private void showPayAmount(String amount) {
        tvPay.setText(String.format("支付￥%s", amount));
    }

    /**
     * Scans the adapter's current list and returns the first channel with id "6", or null when the
     * adapter, its list or such a channel is missing.
     */
    private PayItemBean findInstallmentPayItem() {
        if (contentAdapter == null) {
            return null;
        }
        List<PayItemBean> items = contentAdapter.getItems();
        if (items == null || items.size() == 0) {
            return null;
        }
        for (PayItemBean item : items) {
            if (isInstallmentItem(item)) {
                return item;
            }
        }
        return null;
    }

    private void setupAgreementText() {
        String template = "同意%s，并知%s";
        String agreementTitle = "分期协议";
        String promptTitle = "重要提示";
        String fullText = String.format(template, agreementTitle, promptTitle);
        // indexOf finds each title because the template inserts each exactly once; the first title
        // starts at 2 (after the two-character prefix) and ends at 6, and the second spans 9 to
        // 13.
        int agreementStart = fullText.indexOf(agreementTitle);
        int agreementEnd = agreementStart + agreementTitle.length();
        SpannableString spannableString = new SpannableString(fullText);
        int colorLink = Color.parseColor("#FB5D40");

        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(colorLink);
        spannableString.setSpan(colorSpan1, agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Type 1 makes the span open the agreement link; type 2 below opens the hints link.
        ClickableSpan clickSpan1 = new AgreementSpan(1);
        spannableString.setSpan(clickSpan1, agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int promptStart = fullText.indexOf(promptTitle);
        int promptEnd = promptStart + promptTitle.length();
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(colorLink);
        spannableString.setSpan(colorSpan2, promptStart, promptEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickSpan2 = new AgreementSpan(2);
        spannableString.setSpan(clickSpan2, promptStart, promptEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgree.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Only the instalment id reads the plan at selectedStageIndex from stageItems and shows its
     * stage money; every other id shows the full payMoney.
     */
    private void refreshPayAmount(String payId) {
        // 刷新最终的支付金额
        if ("6".equals(payId)) {
            StageItemBean bean = stageItems.get(selectedStageIndex);
            showPayAmount(bean.getStageMoney());
        } else if ("6".equals(payId)) {
            showPayAmount(payMoney);
        } else {
            showPayAmount(payMoney);
        }
    }

    /**
     * 分期协议与重要提示点击响应事件
     */
    class AgreementSpan extends ClickableSpan implements View.OnClickListener {
        /**
         * 1 selects the agreement link; any other value, including the 0 left by the no-argument
         * constructor, selects the hints link.
         */
        private int stageType;

        AgreementSpan() {
        }

        public AgreementSpan(int stageType) {
            this.stageType = stageType;
        }

        @Override
        public void onClick(View widget) {
            // Links come from the instalment channel's OtherConfBean, so a tap does nothing until
            // the channel list contains id "6" with that config.
            PayItemBean bean = findInstallmentPayItem();
            if (bean == null) {
                return;
            }
            PayItemBean.OtherConfBean otherConf = bean.getOtherConf();
            if (otherConf == null) {
                return;
            }
            if (stageType == 1) {
                WebActivity.startWithUrl(PayDetailActivity.this, otherConf.getAgreementLink());
            } else {
                WebActivity.startWithUrl(PayDetailActivity.this, otherConf.getHintsLink());
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#FB5D40"));
            ds.setUnderlineText(false);
        }

    }
}
