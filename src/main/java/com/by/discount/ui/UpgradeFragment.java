/*
 * Runs the upgrade screen: a user header, two stacked lists filled from one task response, and a
 * two-column grid of gift items whose section hides when empty. setStatusBar wires the three
 * RecyclerViews and the pull-to-refresh listener, then starts the first round of loads. onRefresh
 * and onEvent (tags 1, 2 and 30) repeat the same round: refreshUserView, loadTasks, loadGifts. The
 * presenter answers through showUserInfo, showTask and showGifts. Those callbacks use the
 * adapters, so setStatusBar must run before any response arrives.
 */
package com.by.discount.ui;

import android.os.Build;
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
import com.by.discount.base.BaseFragment;
import com.by.discount.component.ImageLoader;
import com.by.discount.contract3.TaskContract;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.GiftBean;
import com.by.discount.model.bean.NewShopTaskBean;
import com.by.discount.model.bean.UserInfoBean;
import com.by.discount.user2.ShopTaskPresenter;
import com.by.discount.ui.home.adapter.ThreeBenefitsAdapter;
import com.by.discount.ui.home.adapter.UpgradeTaskAdapter;
import com.by.discount.ui.upgrade.UpgradeGiftAdapter;
import com.by.discount.ui.web.WebActivity;
import com.by.discount.util.LoginUtils;
import com.by.discount.util.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class UpgradeFragment extends BaseFragment<ShopTaskPresenter> implements TaskContract.TaskView, OnRefreshListener {

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.v_fill)
    View vFill;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rcv_three_benefits)
    RecyclerView rcvThreeBenefits;
    @BindView(R.id.rcv_upgrade_task)
    RecyclerView rcvUpgradeTask;
    @BindView(R.id.layout_gift)
    View layoutGift;

    /**
     * Last non-null user from showUserInfo, kept even when logged out; while it is still null the
     * gift-rule click does nothing.
     */
    private UserInfoBean userInfo;

    private UpgradeGiftAdapter giftAdapter;
    private ThreeBenefitsAdapter benefitsAdapter;
    private UpgradeTaskAdapter taskAdapter;

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upgrade;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    /**
     * Only tags 1, 2 and 30 cause a reload; any other tag is ignored.
     */
    @Override
    public void onEvent(int tag, Object o) {
        if(tag == 1 || tag == 2 || tag == 30) {
            refreshUserView();
            presenter.loadTasks();
            presenter.loadGifts();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner is closed at once instead of waiting for the loads, whose results arrive
        // later through the show callbacks.
        refreshLayout.finishRefresh();
        refreshUserView();
        presenter.loadTasks();
        presenter.loadGifts();
    }

    @Override
    public void showGifts(BaseListBean<GiftBean> bean) {
        // A null bean or a null or empty list hides the gift section, for example size 0 gives
        // GONE; the list is still handed to the adapter either way.
        List<GiftBean> list = bean == null ? null : bean.getList();
        layoutGift.setVisibility(list == null || list.size() == 0 ? View.GONE : View.VISIBLE);
        giftAdapter.setItems(list);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only above Lollipop is the filler view given the status bar's height.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            int barHeight = ScreenUtils.getStatusBarHeight(getActivity());
            vFill.getLayoutParams().height = barHeight;
        }
        RecyclerView rec = rcvThreeBenefits;
        rec.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off on all three lists so that they scroll with the
        // surrounding layout rather than on their own.
        rec.setNestedScrollingEnabled(false);
        rec.setAdapter(benefitsAdapter = new ThreeBenefitsAdapter(getActivity()));
        RecyclerView rc = rcvUpgradeTask;
        rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc.setNestedScrollingEnabled(false);
        rc.setAdapter(taskAdapter = new UpgradeTaskAdapter(getActivity()));
        rcvContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rcvContent.setHasFixedSize(true);
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setAdapter(giftAdapter = new UpgradeGiftAdapter(getActivity()));
        // The first load round runs only after all adapters exist, because the show callbacks
        // write into them.
        refreshUserView();
        presenter.loadTasks();
        presenter.loadGifts();
    }

    @OnClick({ R.id.tv_gift_rule, R.id.layout_user })
    void onClick(View view) {
        switch(view.getId()) {
        case R.id.layout_user:
            LoginUtils.checkLogin(getActivity());
            break;
        case R.id.tv_gift_rule:
            // Without a loaded user there is no rule URL to open, so the click is dropped.
            if(userInfo == null) return;
            WebActivity.startWithUrl(getActivity(), userInfo.getGiftRuleUrl());
            break;
        }
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        // A null response is ignored and keeps the previous userInfo and header.
        if(bean == null) {
            return;
        }
        // Stored before the login check so the gift-rule link works even for a logged-out user,
        // whose header keeps the placeholders from refreshUserView.
        userInfo = bean;
        if(!LoginUtils.isLoggedIn()) {
            return;
        }
        ImageLoader.loadCircle(getActivity(), bean.getHeadimgurl(), ivHeader);
        String nickname = bean.getNickName();
        // Falls back to getTelHide when the nickname is null or empty.
        tvName.setText(TextUtils.isEmpty(nickname) ? bean.getTelHide() : nickname);
        // Level 1 shows a fixed prompt; any other level shows a validity line built from
        // getLevelExpireDate.
        tvTime.setText(bean.getUserLevel() == 1 ? "购买店主礼包，立享店主权益" : String.format("权益有效期至%s", bean.getLevelExpireDate()));
    }

    @Override
    public void showTask(NewShopTaskBean bean) {
        // A null task response leaves both lists with their current items.
        if(bean == null) {
            return;
        }
        benefitsAdapter.setItems(bean.getThreeBenefits());
        taskAdapter.setItems(bean.getUpgradeTask());
    }

    /**
     * Requests user info and then sets placeholder header content that showUserInfo later
     * overwrites. When logged in it only blanks the name until the response arrives. When logged
     * out it shows the default avatar, a login prompt and an empty time line, and these stay
     * because showUserInfo stops before touching the views.
     */
    private void refreshUserView() {
        presenter.loadUserInfo();
        if(LoginUtils.isLoggedIn()) {
            tvName.setText("");
        }else {
            ivHeader.setImageResource(R.mipmap.img_def_header);
            tvName.setText("请登录");
            tvTime.setText("");
        }
    }
}
