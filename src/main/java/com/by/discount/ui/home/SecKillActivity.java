/*
 * Loads the flash-sale time slots and shows one tab and one page per slot. initData asks the
 * presenter for the slot list, and the presenter answers through showSecKill. That method keeps
 * the list in seckillList, installs a pager adapter that builds each page from its slot's date,
 * and fills each tab's custom view with the slot's time and text. The slot passed to start in the
 * "seckill" extra is matched by time to choose the first page shown.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract.SecKillContract;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.SecKillBean;
import com.by.discount.presenter2.SnapUpPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Flash sale screen: one tab per time slot with that slot's goods; it opens on the slot tapped on
 * the home feed.
 */
public class SecKillActivity extends BaseActivity<SnapUpPresenter> implements SecKillContract.View2 {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager pager;

    /**
     * Backing list read by the pager adapter's getCount and getItem. showSecKill replaces it
     * rather than changing it, and does so before the adapter is set, so the adapter never sees an
     * older list.
     */
    private List<SecKillBean> seckillList = new ArrayList<>();

    public static void start(Context context, SecKillBean item) {
        Intent intent = new Intent(context, SecKillActivity.class);
        // Stored as a Serializable extra under "seckill"; showSecKill reads it back with the same
        // key.
        intent.putExtra("seckill", item);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seckill;
    }

    @Override
    protected void initView() {
        // Injection runs before initData, which needs presenter to be set.
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
        setTitle("限时秒杀");
        presenter.loadSecKill();
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        onBack();
    }

    @Override
    public void showSecKill(BaseListBean<SecKillBean> secKillListBean) {
        // A null response or a null list returns before any adapter is set, so the pager and tabs
        // stay empty.
        if (secKillListBean == null || secKillListBean.getList() == null) {
            return;
        }
        seckillList = secKillListBean.getList();
        pager.setAdapter(new SecKillPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager builds one tab per adapter page, so it must come after setAdapter for
        // getTabAt(i) to return a tab for every index of seckillList.
        tabLayout.setupWithViewPager(pager);
        SecKillBean chosen = (SecKillBean) getIntent().getSerializableExtra("seckill");
        int selected = 0;
        for (int i = 0; i < seckillList.size(); i++) {
            SecKillBean bean = seckillList.get(i);
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_seckill);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_title)).setText(bean.getTime());
            ((TextView) tab.getCustomView().findViewById(R.id.tv_sub_title)).setText(bean.getText());
            // The match is on the time string alone, and TextUtils.equals also treats two null
            // times as equal. For example, if the chosen time is "12:00" and the slots are
            // "10:00", "12:00" and "14:00", then selected becomes 1. If several slots share a
            // time, the last of them wins.
            if (chosen != null && TextUtils.equals(chosen.getTime(), bean.getTime())) {
                selected = i;
            }
        }
        // When nothing matches, or there is no extra, selected stays 0 and the first slot is
        // shown.
        pager.setCurrentItem(selected);
    }

    private class SecKillPagerAdapter extends FragmentPagerAdapter {

        private SecKillPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A page receives only its slot's date, taken from the list at the time the page is
            // created.
            return SecKillItemsFragment.newInstance(seckillList.get(position).getDate());
        }

        @Override
        public int getCount() {
            return seckillList.size();
        }
    }
}
