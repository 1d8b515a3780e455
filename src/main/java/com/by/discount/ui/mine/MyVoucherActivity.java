/*
 * Shows the user's vouchers in two ViewPager tabs, one available and one unavailable, each backed
 * by a VoucherFragment. setStatusBar sets the title and builds the tabs. Each tab uses a custom
 * view whose text style is switched by a tab-selection listener. Counts arrive through onEvent as
 * VoucherCountBean and are written into that tab's label.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.model.bean.VoucherCountBean;
import com.by.discount.mvp.GeneralContract;
import com.by.discount.presenter.HomePresenterImpl;
import com.google.android.material.tabs.TabLayout;

public class MyVoucherActivity extends BaseActivity<HomePresenterImpl> implements GeneralContract.GeneralView, ViewPager.OnPageChangeListener {
    @BindView(R.id.view_pager)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Created in initTabs and serves both pages for the activity's lifetime.
     */
    private VoucherPagerAdapter pagerAdapter;
    /**
     * The array length fixes the page count at two, and each index matches a tab position.
     * updateTabTitle overwrites entries with count-suffixed labels.
     */
    private String[] tabTitles = {"可用", "不可用"};

    private void initTabs() {
        pager.setHorizontalScrollBarEnabled(true);
        pagerAdapter = new VoucherPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(this);
        tabLayout.setupWithViewPager(pager);
        // Tabs exist only after setupWithViewPager, so custom views are attached here, one per
        // page.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.tab_custom);
            TextView tvItem = tabAt.getCustomView().findViewById(R.id.tv_tab_name);
            // The selection listener is added after setup, so it never sees the first tab's
            // initial selection. That is why the first tab's selected style is applied here by
            // hand.
            if (i == 0) {
                tvItem.setTextAppearance(this, R.style.TabLayoutSelected);
            }
            tvItem.setText(tabTitles[i]);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tvItem = tab.getCustomView().findViewById(R.id.tv_tab_name);
                tvItem.setTextAppearance(MyVoucherActivity.this, R.style.TabLayoutSelected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvItem = tab.getCustomView().findViewById(R.id.tv_tab_name);
                tvItem.setTextAppearance(MyVoucherActivity.this, R.style.TabLayoutUnselected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_voucher;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        setTitle("我的抵用券");
        initTabs();
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, MyVoucherActivity.class));
    }

    @Override
    public void onEvent(int type, Object data) {
        // Only type 15 is handled, and its data is cast to VoucherCountBean. Every other type is
        // ignored.
        if (type == 15) {
            updateTabTitle((VoucherCountBean) data);
        }
    }

    private void updateTabTitle(VoucherCountBean bean) {
        // Skips the update if events arrive after the views are unbound.
        if (tabLayout == null) {
            return;
        }
        int position = bean.getPosition();
        TabLayout.Tab tabAt = tabLayout.getTabAt(position);
        // The bean's position selects the tab. For position 0 and count 3 the label becomes
        // "可用(3)"; any other position uses the "不可用" format.
        String title = position == 0 ? "可用(%d)" : "不可用(%d)";
        title = String.format(title, bean.getCount());
        tabTitles[position] = title;
        TextView tvItem = tabAt.getCustomView().findViewById(R.id.tv_tab_name);
        tvItem.setText(title);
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

    private class VoucherPagerAdapter extends FragmentPagerAdapter {
        private VoucherPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        // Creates the page fragment for the given position
        @Override
        public Fragment getItem(int position) {
            // Position 0 maps to voucher type 1, and every other position maps to type 2.
            return VoucherFragment.newInstance(position == 0 ? 1 : 2);
        }

        /**
         * super is not called, so FragmentPagerAdapter never detaches the page's fragment when the
         * page scrolls away.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are kept instead of being destroyed
        }
    }
}
