/*
 * Hosts two tabs for withdrawing, each a WithdrawFragment. setStatusBar sets the title and builds
 * the pager. The tab adapter makes one fragment per title and passes position plus one, and the
 * TabLayout labels its tabs from getPageTitle.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.mvp.GeneralContract;
import com.by.discount.presenter.HomePresenterImpl;
import com.google.android.material.tabs.TabLayout;

public class WithdrawNewActivity extends BaseActivity<HomePresenterImpl> implements GeneralContract.GeneralView {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager pager;

    /**
     * The tab count and order come from this array; index 0 maps to argument 1, index 1 to
     * argument 2.
     */
    private String[] tabTitles = {"淘客佣金", "平台佣金"};


    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_new;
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
        setTitle("提现");
        setupViewPager();

    }

    private void setupViewPager() {

        pager.setHorizontalScrollBarEnabled(true);
        WithdrawTabAdapter adapter = new WithdrawTabAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // Linking after the adapter is set gives one tab per page, labelled by getPageTitle.
        tabLayout.setupWithViewPager(pager);
        pager.setCurrentItem(0);
    }


    private class WithdrawTabAdapter extends FragmentPagerAdapter {

        private WithdrawTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 passes 1 and position 1 passes 2.
            return WithdrawFragment.newInstance(position+1);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        /**
         * This override is empty, so pages are never detached when scrolled away and keep their
         * state.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * Opens this screen without extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawNewActivity.class);
        context.startActivity(intent);
    }


}
