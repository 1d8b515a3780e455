/*
 * Shows search results for one keyword in two pages, each a fragment that loads its own goods. The
 * launching intent supplies the keyword and which page opens first. A search from the box here
 * saves the keyword once through the presenter and then passes it to both pages. The pager adapter
 * keeps the two fragment fields in step with the instances the FragmentManager actually displays.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract.KeywordContract;
import com.by.discount.presenter2.HistorySavePresenter;
import com.by.discount.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Mall search results for a keyword, with a Taobao and a PDD page; it opens on the mall chosen on
 * the search screen (0 Taobao, 1 PDD). A new search from its box is kept in the search history.
 */
public class SearchResultMallActivity extends BaseActivity<HistorySavePresenter> implements KeywordContract.View2 {

    /**
     * The tab titles. Their count sets the number of pages, and their order matches getItem:
     * position 0 is the Taobao page and position 1 is the PDD page.
     */
    private static final String[] TITLES = {"淘宝", "拼多多"};

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager pager;

    /**
     * Created in initData, but replaced by the instances the pager really attaches, so search
     * always reaches the displayed pages.
     */
    private SearchTaobaoFragment taobaoFragment;
    private SearchPddFragment pddFragment;

    /**
     * A mallType of 1 opens on the second page; any other value opens on the first.
     */
    public static void start(Context context, String keyword, int mallType) {
        Intent intent = new Intent(context, SearchResultMallActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("mall_type", mallType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result_mall;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
        String keyword = getIntent().getStringExtra("keyword");
        etSearch.setText(keyword);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            return false;
        });
        // Both pages are built up front from the same keyword, which they read from their
        // arguments.
        taobaoFragment = SearchTaobaoFragment.newInstance(keyword);
        pddFragment = SearchPddFragment.newInstance(keyword);
        pager.setAdapter(new MallPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(pager);
        // Example: mall_type 1 selects page 1, while 0, 2 or a missing extra selects page 0.
        pager.setCurrentItem(getIntent().getIntExtra("mall_type", 0) == 1 ? 1 : 0);
    }

    private void search() {
        String keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show("输入内容不能为空");
            return;
        }
        // The keyword is saved here only once. Both pages then reload with it, including the one
        // not on screen.
        presenter.saveKeyword(keyword);
        taobaoFragment.search(keyword);
        pddFragment.search(keyword);
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBack();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    private class MallPagerAdapter extends FragmentPagerAdapter {

        private MallPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Called only when the FragmentManager has no fragment for this position yet, so it
            // hands over the instances built in initData.
            return position == 0 ? taobaoFragment : pddFragment;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // After the activity is recreated, the manager restores its existing fragments instead
            // of calling getItem. Copying them back into the fields keeps search from reaching the
            // unattached instances that initData created.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                taobaoFragment = (SearchTaobaoFragment) fragment;
            } else {
                pddFragment = (SearchPddFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}
