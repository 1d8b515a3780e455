/*
 * Shows one tab and pager page per child category loaded by the presenter. setStatusBar requests
 * the categories, and showChildCates stores the list and only then builds the pager. The adapter
 * reads that list for its page count, page titles and one ShipFreeFragment per category. The
 * page-change callbacks do nothing.
 */
package com.by.discount.ui.home;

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
import com.by.discount.contract.ChildCateContract;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.ChildCateBean;
import com.by.discount.presenter2.NineCatePresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class ShipFreeActivity extends BaseActivity<NineCatePresenter>
    implements ChildCateContract.View2, ViewPager.OnPageChangeListener {

  @Override
  protected void initData() {

  }

  @BindView(R.id.tab_layout) TabLayout tabLayout;
  @BindView(R.id.view_pager) ViewPager pager;

  /**
   * Assigned in showChildCates before the adapter is created, because every adapter method reads
   * it.
   */
  private List<ChildCateBean> categories;

  @Override
  protected void initView() {
    createComponent().inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_ship_free;
  }

  @Override
  public void setStatusBar() {
    super.setStatusBar();
    // The presenter answers through showChildCates, which builds the pager.
    presenter.loadChildCates();
  }

  public static void start(Context context) {
    Intent it = new Intent(context, ShipFreeActivity.class);
    context.startActivity(it);
  }

  private void initViewPager() {
    pager.setHorizontalScrollBarEnabled(true);
    PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
    pager.setAdapter(adapter);
    pager.addOnPageChangeListener(this);
    // Tabs are taken from the adapter's page count and getPageTitle.
    tabLayout.setupWithViewPager(pager);
  }

  @Override
  public void showChildCates(BaseListBean<ChildCateBean> obj) {
    // Takes the list from the response, or null when the response is null.
    categories = obj == null ? null : obj.getList();
    initViewPager();
  }

  @Override
  public void onPageScrolled(int i, float v, int i1) { }

  @Override
  public void onPageSelected(int i) { }

  @Override
  public void onPageScrollStateChanged(int i) { }

  /**
   * Inner class so it can read categories from the activity.
   */
  private class PagerAdapter extends FragmentPagerAdapter {

    private PagerAdapter(FragmentManager fm) {
      super(fm);
    }

    /**
     * FragmentPagerAdapter calls this only when it has no fragment for the position yet.
     */
    @Override
    public Fragment getItem(int position) {
      ChildCateBean cate = categories.get(position);
      return ShipFreeFragment.newInstance(cate);
    }

    /**
     * Overrides the default detach with nothing, so pages moved away from stay attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position,
        Object object) {
      // Pages are never destroyed
    }

    @Override
    public int getCount() {
      return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return categories.get(position).getTitle();
    }
  }
}
