/*
 * Shows the team screen: a header filled from the loaded user info and a pager of MyTeamFragment
 * pages, one per tab title. setStatusBar builds the pager and asks UserInfoPresenterImpl for the
 * user info. showUserInfo stores the result and writes the team count. The copy button reads that
 * stored info, so it does nothing until a non-null result has arrived.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract2.UserInfoContract;
import com.by.discount.model.bean.UserInfoBean;
import com.by.discount.presenter3.UserInfoPresenterImpl;
import com.by.discount.util.ClipboardUtil;
import com.by.discount.util.HttpLogger;
import com.by.discount.util.status.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;

public class MyTeamActivity extends BaseActivity<UserInfoPresenterImpl> implements UserInfoContract.UserInfoView,
        ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_wechat_no)
    TextView tvWechatNo;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager pager;

    /**
     * Three titles give three pages, and each page's fragment receives only its index.
     */
    private String[] tabTitles = new String[]{"全部", "直属好友", "二级好友"};
    /**
     * Stays null until showUserInfo receives a non-null result; onClick checks it before copying.
     */
    private UserInfoBean userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_team;
    }

    private void setupPager() {
        pager.setHorizontalScrollBarEnabled(true);
        TeamPagerAdapter pagerAdapter = new TeamPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(this);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Replaces the base status bar setup without calling it and applies its own mode and color. It
     * then builds the pager and starts the user info request.
     */
    @Override
    public void setStatusBar() {
        StatusBarUtils.setStatusBarMode(this, false, ContextCompat.getColor(this, R.color.bg_red_FF6249));
        setupPager();
        presenter.loadUserInfo();
    }

    @OnClick({R.id.tv_copy, R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                closeView();
                break;
            case R.id.tv_copy:
                // Copy does nothing before the info is loaded, or when the account string is null
                // or empty.
                if (userInfo == null) {
                    return;
                }
                // The copied value is the parent's account, not the current user's.
                String wechatId = userInfo.getParentInfo().getWechatAccount();
                if (TextUtils.isEmpty(wechatId)) {
                    return;
                }
                ClipboardUtil.copy(this, wechatId);
                break;
            default:
                break;
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyTeamActivity.class));
    }

    @Override
    public void showUserInfo(UserInfoBean info) {
        // A null result keeps any earlier info and leaves the header unchanged.
        if (info == null) {
            return;
        }
        this.userInfo = info;
        HttpLogger.print("yh_http user:" +info.toString());
        // Only the count is written here; the header's other views are not touched.
        tvCount.setText(userInfo.getTeamNum());
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private class TeamPagerAdapter extends FragmentPagerAdapter {

        private TeamPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page knows only its tab index, from 0 for the first title to 2 for the last.
            return MyTeamFragment.newInstance(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
