/*
 * Builds a tab strip over a ViewPager: one fixed first page, then one page per category from
 * CategoryPresenter2. The cates list is shared state. showCateDtk replaces its contents and then
 * notifies the pager adapter, whose count, titles and page arguments all read from it with an
 * offset of one. The child fragment manager creates the pages on demand.
 */
package com.by.discount.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.by.discount.R;
import com.by.discount.base.BaseFragment;
import com.by.discount.contract.CateDtkListContract;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CateDtkBean;
import com.by.discount.presenter2.CategoryPresenter2;
import com.google.android.material.tabs.TabLayout;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The default (discount) tab: a "choice" page first, then one page per goods category.
 */
public class DiscountNewFragment extends BaseFragment<CategoryPresenter2> implements CateDtkListContract.View2 {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Final and changed only in place, so the inner adapter always reads the current list.
     */
    private final List<CateDtkBean> cates = new ArrayList<>();
    private CatePagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discount_new;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
        pagerAdapter = new CatePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {
        presenter.loadCateDtk();
    }

    @Override
    public void showCateDtk(BaseListBean<CateDtkBean> cateBean) {
        // Clearing first means a null or empty answer leaves only the choice page.
        cates.clear();
        if (cateBean != null && cateBean.getList() != null) {
            cates.addAll(cateBean.getList());
        }
        pagerAdapter.notifyDataSetChanged();
    }

    private class CatePagerAdapter extends FragmentStatePagerAdapter {

        CatePagerAdapter() {
            // Uses the child fragment manager because the pages live inside this fragment. Only
            // the visible page is resumed.
            super(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new DiscountChoiceFragment();
            }
            DiscountOtherFragment fragment = new DiscountOtherFragment();
            Bundle args = new Bundle();
            // Positions are shifted by one because position 0 is the choice page, so position 3
            // shows cates.get(2). The category travels as a Serializable argument, so CateDtkBean
            // has to stay Serializable.
            args.putSerializable("cateInfo", cates.get(position - 1));
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            // Never below 1, so the choice page shows even before any category arrives.
            return cates.size() + 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "精选" : cates.get(position - 1).getName();
        }
    }
}
