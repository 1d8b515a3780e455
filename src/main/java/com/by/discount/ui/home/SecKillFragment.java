/*
 * Shows a row of flash-sale time-slot tabs above a ViewPager, with one SecKillItemsFragment page
 * per slot. setStatusBar sizes the status-bar spacer and asks the presenter for the slot list.
 * showSecKill is the View2 method that receives that list; it stores the list in seckillList and
 * calls initViewPager. initViewPager builds the adapter, gives each tab the slot's time and text,
 * and picks a starting page with findCurrentIndex. seckillList is shared with the inner adapter,
 * whose count and pages read it directly.
 */
package com.by.discount.ui.home;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.app.App;
import com.by.discount.base.BaseFragment;
import com.by.discount.contract.SecKillContract;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.SecKillBean;
import com.by.discount.presenter2.SnapUpPresenter;
import com.by.discount.util.HttpLogger;
import com.by.discount.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀列表
 */
public class SecKillFragment extends BaseFragment<SnapUpPresenter> implements SecKillContract.View2, ViewPager.OnPageChangeListener {
    @BindView(R.id.view_pager)
    ViewPager pager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.v_fill)
    View vFill;


    private SecKillPagerAdapter pagerAdapter;

    /**
     * Read from the isRefresh argument in setArguments. When it is true, findCurrentIndex restores
     * the saved page instead of searching the list.
     */
    private boolean isRefresh;
    private int selectedPosition;

    /**
     * Null until the first non-empty result reaches showSecKill. The adapter indexes into this
     * list, so the adapter is only built after the list is set.
     */
    private List<SecKillBean> seckillList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seckill;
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

        // The spacer vFill takes the status bar height only above API 21, so the views below it
        // start under the status bar. On older versions it keeps its layout height.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            int dimen = ScreenUtils.getStatusBarHeight(getActivity());
            ViewGroup.LayoutParams layoutParams = vFill.getLayoutParams();
            layoutParams.height = dimen;
        }
        presenter.loadSecKill();
    }

    private int findCurrentIndex() {
        // A refresh reopens the page that onPageSelected last stored globally. For example, it
        // returns 3 if the user had swiped to the fourth tab.
        if (isRefresh) return App.getInstance().activityCount;
        if (seckillList == null || seckillList.size() == 0) return 0;
        // The first slot whose text matches the fixed label wins. Texts [X, label, Y, label] give
        // 1, and no match falls back to 0.
        for (int i = 0; i < seckillList.size(); i++) {
            SecKillBean secKillBean = seckillList.get(i);
            if ("抢购中".equals(secKillBean.getText())) {
                return i;
            }

        }
        return 0;
    }

    private void initViewPager() {
        pager.setHorizontalScrollBarEnabled(true);
        pagerAdapter = new SecKillPagerAdapter(getChildFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(this);
        // setupWithViewPager creates one tab per adapter page, so the loop can fetch tabs 0 to
        // getCount()-1 and give each a custom view.
        tabLayout.setupWithViewPager(pager);
        selectedPosition = findCurrentIndex();
        HttpLogger.print("yh_http , position2:" + selectedPosition);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_seckill);
            View view = tab.getCustomView();
            TextView title = tab.getCustomView().findViewById(R.id.tv_title);
            TextView sub_title = tab.getCustomView().findViewById(R.id.tv_sub_title);
            if (i == selectedPosition) {
                HttpLogger.print("yh_http , position3:" + selectedPosition);
                view.setSelected(true);
            }
            SecKillBean secKillBean = seckillList.get(i);
            title.setText(secKillBean.getTime());
            sub_title.setText(secKillBean.getText());
        }

        // For a starting page beyond index 2, the fragments this adapter has created so far are
        // removed from the child FragmentManager.
        if (selectedPosition != 0 && selectedPosition != 1 && selectedPosition != 2) {
            pagerAdapter.clearFragments();
        }

        if (selectedPosition == 2) {
            // A limit of 2 keeps two pages on each side alive, so starting at 2 also keeps pages 0
            // and 1 attached.
            pager.setOffscreenPageLimit(2);
        }

        pager.setCurrentItem(selectedPosition);
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args == null) return;
        // Defaults to false when the key is absent. A null bundle leaves the previous value.
        isRefresh = args.getBoolean("isRefresh", false);
    }

    @Override
    public void showSecKill(BaseListBean<SecKillBean> data) {
        List<SecKillBean> list = data == null ? null : data.getList();
        if (list == null || list.size() == 0) return;
        seckillList = list;
        // Keeps the remembered index only if it is not past the list size. For example, 7 with 5
        // slots becomes 0.
        selectedPosition = selectedPosition <= seckillList.size() ? selectedPosition : 0;
        initViewPager();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        HttpLogger.print("yh_http , position:" + position);
        selectedPosition = position;
        // Saved globally so that a later instance created with isRefresh reopens this page.
        App.getInstance().activityCount = selectedPosition;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private class SecKillPagerAdapter extends FragmentPagerAdapter {
        private List<SecKillItemsFragment> fragments;
        private FragmentManager fragmentManager;

        private SecKillPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
            fragments = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return seckillList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is a new fragment for the slot's date, and it is recorded in fragments for
            // clearFragments.
            SecKillItemsFragment fragment = (SecKillItemsFragment) SecKillItemsFragment.newInstance(seckillList.get(position).getDate());
            fragments.add(fragment);
            return fragment;
        }

        @Override
        public long getItemId(int position) {
            // Ids come from the hash of the date string ("null" for a null date), so
            // FragmentPagerAdapter tags each page by its date rather than by its position.
            return String.valueOf(seckillList.get(position).getDate()).hashCode();
        }

        // Pages are kept; nothing is destroyed here
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        /**
         * Removes each recorded fragment in its own immediate commit, starting a new transaction
         * after each one, then empties the record.
         */
        private void clearFragments() {
            if (pagerAdapter == null) return;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (fragments == null || fragments.size() == 0) return;
            for (int j = 0; j < fragments.size(); j++) {
                // With page 2 selected, it stops after removing the first fragment and leaves the
                // rest and the record in place.
                if (j == 1 && selectedPosition == 2) {
                    return;
                }
                SecKillItemsFragment fragment = fragments.get(j);
                if (fragment != null) {
                    HttpLogger.print("yh_http delete:" + j);
                    transaction.remove(fragment);
                    transaction.commitNowAllowingStateLoss();
                    transaction = fragmentManager.beginTransaction();
                }
            }
            fragments.clear();
            fragments = new ArrayList<>();
        }
    }
}
