/*
 * Shows hot-sale products as a tab strip of categories over a ViewPager, with one ItemsHotFragment
 * per category. setStatusBar colours the status bar and asks HotSaleCategoryPresenter for
 * categories. showCates stores them in cateList and builds the tabs only when the list is
 * non-empty. Tab text styles follow selection through a listener, and the back button closes the
 * screen through closeView.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.contract.CateContract;
import com.by.discount.base.BaseActivity;
import com.by.discount.presenter2.HotSaleCategoryPresenter;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CateBean;
import com.by.discount.util.status.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * desc: hot items
 */
public class ItemsHotActivity extends BaseActivity<HotSaleCategoryPresenter> implements CateContract.View2 {
    @BindView(R.id.view_pager)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Categories from showCates. The pager adapter reads this list for its count and its
     * fragments, so it must be non-null and non-empty before setupTabs runs.
     */
    private List<CateBean> cateList;

    private class ItemsHotPagerAdapter extends FragmentPagerAdapter {

        private ItemsHotPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets only its category's material id, which ItemsHotFragment sends with
            // its own product requests.
            return ItemsHotFragment.newInstance(cateList.get(position)
                    .getMaterialId());
        }

        /**
         * Left empty so a fragment is never detached when its page scrolls away.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

        @Override
        public int getCount() {
            return cateList.size();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ItemsHotActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_items_hot;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void setStatusBar() {
        // Sets the status bar to the #F84A4A colour, then starts the category request. The result
        // arrives in showCates.
        StatusBarUtils.setStatusBarMode(this,
                false,
                Color.parseColor("#F84A4A"));
        presenter.loadCates();
    }

    @Override
    protected void initData() {

    }

    @OnClick({ R.id.iv_back })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                closeView();
                break;
            default:
                break;
        }
    }

    /**
     * Creates a new adapter, and setupWithViewPager then makes one tab per category. Each tab gets
     * the tab_hot layout with its category title. The first tab is styled as selected by hand,
     * because the listener added afterwards is not told of the initial selection.
     */
    private void setupTabs() {
        pager.setHorizontalScrollBarEnabled(true);
        ItemsHotPagerAdapter adapter = new ItemsHotPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);

        tabLayout.setupWithViewPager(pager);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_hot);
            TextView tvTitle = tab.getCustomView()
                    .findViewById(R.id.tv_title);
            if (i == 0) {
                tvTitle.setTextAppearance(this, R.style.TabHotSelected);
            }
            tvTitle.setText(cateList.get(i)
                    .getTitle());
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView()
                        .findViewById(R.id.tv_title);
                textView.setTextAppearance(ItemsHotActivity.this, R.style.TabHotSelected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView()
                        .findViewById(R.id.tv_title);
                textView.setTextAppearance(ItemsHotActivity.this, R.style.TabHotUnselected);
            }
        });
    }

    @Override
    public void showCates(BaseListBean<CateBean> result) {
        // A null result, a null list or an empty list leaves the pager without an adapter and with
        // no tabs. getCount is therefore never reached while cateList is null.
        cateList = result == null ? null : result.getList();
        if (cateList != null && cateList.size() != 0) {
            setupTabs();
        }
    }
}
