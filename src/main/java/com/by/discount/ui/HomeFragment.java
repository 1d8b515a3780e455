/*
 * Hosts the home screen: a horizontal row of category tabs above a content area where child
 * fragments are swapped. Categories load from the presenter on setup and on pull-to-refresh;
 * showCateProps adds a local "推荐" tab at the front, clears every child fragment and shows the
 * recommend page. Selecting tab 0 shows HomeRecommendFragment with refresh enabled; any other tab
 * shows one shared HomeOtherFragment that receives the chosen category as its "cateInfo" argument,
 * with refresh disabled. switchFragment keeps at most one instance per class, keyed by class name,
 * and hides all the others.
 */
package com.by.discount.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseFragment;
import com.by.discount.base.SimpleFragment;
import com.by.discount.contract.CatePropContract;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CatePropBean;
import com.by.discount.presenter2.CatePropPresenter;
import com.by.discount.ui.home.CartActivity;
import com.by.discount.ui.home.SearchActivity;
import com.by.discount.ui.home.adapter.CateTabAdapter2;
import com.by.discount.util.LoginUtils;
import com.by.discount.util.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<CatePropPresenter> implements CatePropContract.View2,
        CateTabAdapter2.OnCateSelectListener, com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    @BindView(R.id.rcv_cate)
    RecyclerView rcvCate;
    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.v_fill)
    View vFill;

    private CateTabAdapter2 categoryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Removes every child fragment in a single transaction that is executed immediately.
     */
    private void clearChildFragments() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();

        List<Fragment> fragments = childFragmentManager.getFragments();
        // With no child fragments, the transaction is left uncommitted, since it has nothing to
        // do.
        if (fragments == null || fragments.size() == 0) return;

        for (Fragment fragment : fragments) {
            if (fragment == null) continue;

            transaction.remove(fragment);
        }
        // Executing now rather than later means the switchFragment call that follows in
        // showCateProps no longer finds the removed fragments by tag, so it creates fresh ones.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void showCateProps(BaseListBean<CatePropBean> data) {
        List<CatePropBean> cates = data == null ? null : data.getList();
        // A missing list becomes an empty one, so the recommend tab is still shown.
        if (cates == null) cates = new ArrayList<>();
        // This entry carries only a name; onCateSelected identifies it by position 0, not by its
        // content.
        CatePropBean recommendCate = new CatePropBean();
        recommendCate.setName("推荐");
        cates.add(0, recommendCate);

        categoryAdapter.setItems(cates);

        clearChildFragments();
        switchFragment(HomeRecommendFragment.class, null);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The indicator stops right away; the reloaded categories arrive later through
        // showCateProps.
        refreshLayout.finishRefresh();
        presenter.loadCateProps();
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        mSmartRefreshLayout.setOnRefreshListener(this);

        // On API levels above 21, the filler view is sized to the status bar height so the content
        // starts below the status bar.
        if (Build.VERSION.SDK_INT > 21) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity());
            vFill.getLayoutParams().height = statusBarHeight;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvCate.setLayoutManager(layoutManager);
        categoryAdapter = new CateTabAdapter2(getActivity());
        categoryAdapter.setOnCateSelectListener(this);
        rcvCate.setAdapter(categoryAdapter);

        presenter.loadCateProps();
    }

    @OnClick({R.id.iv_cart, R.id.tv_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cart:
                // The cart opens only when the login check passes.
                if (!LoginUtils.checkLogin(getActivity())) return;
                CartActivity.start(getActivity());
                break;
            case R.id.tv_search:
                SearchActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void onCateSelected(int position, CatePropBean cate) {
        if (position == 0) {
            switchFragment(HomeRecommendFragment.class, null);
            mSmartRefreshLayout.setEnableRefresh(true);
            return;
        }
        mSmartRefreshLayout.setEnableRefresh(false);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cateInfo", cate);
        switchFragment(HomeOtherFragment.class, bundle);
    }

    /**
     * 切换fragment, 这里采用 tag 方式
     */
    private void switchFragment(Class<? extends SimpleFragment> clz, Bundle bundle) {
        // The simple class name is the tag, so each fragment class has at most one instance under
        // this manager.
        String tag = clz.getSimpleName();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        SimpleFragment fragment = (SimpleFragment) fragmentManager.findFragmentByTag(tag);

        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment oldFragment : fragments) {
                if (oldFragment == null) continue;

                // The reused fragment gets the new bundle before it is shown; this is how a
                // different category reaches the same HomeOtherFragment instance.
                if (oldFragment == fragment) {
                    oldFragment.setArguments(bundle);
                    transaction.show(oldFragment);
                } else {
                    transaction.hide(oldFragment);
                }
            }
        }

        // Only when no fragment has that tag is one created by reflection, which needs a public
        // no-argument constructor; if that fails, the error is printed and the commit still
        // applies the hides.
        if (fragment == null) {
            try {
                fragment = clz.newInstance();
                fragment.setArguments(bundle);
                transaction.add(R.id.home_content, fragment, tag);
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // Unlike the commit in clearChildFragments, this commit runs asynchronously.
        transaction.commit();
    }
}
