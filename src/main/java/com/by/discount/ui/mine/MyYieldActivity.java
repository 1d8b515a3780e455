/*
 * Shows the user's balance above five profit tabs, with one MyYieldFragment per tab position.
 * setStatusBar colours the status bar, builds the tabs and asks the presenter for the balance,
 * which comes back through showProfit. Withdraw opens WithdrawNewActivity once LoginUtils reports
 * an Alipay binding. Otherwise it shows BindAlipayDialog, whose onBind opens EditAlipayActivity.
 * An event of type 23 reloads the balance.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract2.ProfitContract;
import com.by.discount.model.bean.UserProfitBean;
import com.by.discount.presenter3.UserProfitPresenter;
import com.by.discount.ui.view.dialog.BindAlipayDialog;
import com.by.discount.util.LoginUtils;
import com.by.discount.util.status.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;

public class MyYieldActivity extends BaseActivity<UserProfitPresenter> implements ProfitContract.ProfitView, ViewPager.OnPageChangeListener, BindAlipayDialog.OnBindListener {
    @BindView(R.id.view_pager)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    /**
     * Order matters: the index becomes the fragment's position, and getPageTitle reads the tab
     * text from here via setupWithViewPager.
     */
    private String[] tabTitles = {"淘宝", "京东", "拼多多", "平台收益", "美团"};

    private void initTabs() {
        pager.setHorizontalScrollBarEnabled(true);
        YieldPagerAdapter pagerAdapter = new YieldPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(this);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_yield;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void onBind() {
        EditAlipayActivity.start(this);
    }

    @Override
    public void setStatusBar() {
        // The status bar is coloured directly without calling super.setStatusBar.
        StatusBarUtils.setStatusBarMode(this, false, androidx.core.content.ContextCompat.getColor(this, R.color.bg_title_yellow));
        initTabs();
        // The balance is requested once the tabs exist; showProfit fills it in later.
        presenter.loadUserProfit();
    }

    @OnClick({R.id.tv_withdraw, R.id.tv_right})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_withdraw:
                // Without an Alipay binding the user is sent to the bind dialog instead of the
                // withdraw screen.
                if (LoginUtils.isAlipayBound()) {
                    WithdrawNewActivity.start(this);
                } else {
                    BindAlipayDialog bindAlipayDialog = BindAlipayDialog.newInstance();
                    bindAlipayDialog.setListener(this);
                    bindAlipayDialog.show(getSupportFragmentManager());
                }
                break;
            case R.id.tv_right:
                WithdrawListNewActivity.start(this);
                break;
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyYieldActivity.class));
    }

    @Override
    public void onEvent(int type, Object data) {
        // Only type 23 triggers a reload; other event types are ignored.
        if (type == 23) {
            presenter.loadUserProfit();
        }
    }

    @Override
    public void showProfit(UserProfitBean bean) {
        // A null result leaves the previous balance text in place.
        if (bean == null) {
            return;
        }
        tvBalance.setText(bean.getUserBalance());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private class YieldPagerAdapter extends FragmentPagerAdapter {
        private YieldPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        // Creates the page fragment for the given position
        @Override
        public Fragment getItem(int position) {
            // The position is passed unchanged; for example, position 3 ("平台收益") becomes type 3,
            // which the fragment requests as 4.
            return MyYieldFragment.newInstance(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are kept instead of being destroyed
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
