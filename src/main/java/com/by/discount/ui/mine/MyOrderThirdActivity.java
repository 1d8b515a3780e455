/*
 * Hosts a tabbed pager of order lists, one MyOrderThirdFragment per title, plus a popup that picks
 * an order type shared by all of them. Each fragment is created with its tab position and the
 * current orderType. Choosing a type updates the label, stores the type for pages built later and
 * posts it on RxBus as event 35, the code that MyOrderThirdFragment.onEvent reloads on. The arrow
 * beside the type label points up while the popup is open and down after it closes.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.component.RxBus;
import com.by.discount.mvp.GeneralContract;
import com.by.discount.model.bean.OrderTypeBean;
import com.by.discount.presenter.HomePresenterImpl;
import com.by.discount.ui.view.OrderTypePopup;
import com.by.discount.util.TextLinkUtils;
import com.google.android.material.tabs.TabLayout;

public class MyOrderThirdActivity extends BaseActivity<HomePresenterImpl> implements GeneralContract.GeneralView,
        ViewPager.OnPageChangeListener, PopupWindow.OnDismissListener, OrderTypePopup.OrderTypeListener {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager pager;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;

    /**
     * getCount and getPageTitle both read this array, so its length sets the number of pages.
     */
    private String[] tabTitles = new String[]{"全部", "已付款", "已结算", "已失效"};
    /**
     * The popup row chosen last; it is handed back to each new popup so the current choice is
     * marked.
     */
    private int selectedIndex;
    private OrderTypePopup filterPopup;
   /**
    * The type given to newly created pages. It starts at 1 and is replaced by each popup choice.
    */
   private int orderType=1;

    private void setupPager() {
        pager.setHorizontalScrollBarEnabled(true);
        OrderPagerAdapter pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(this);
        // The tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        setupPager();
    }

    @OnClick({R.id.tv_order_type})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_type:
                // A new popup is built on every click, with this activity as both its dismiss and
                // its selection listener. The arrow flips up before the popup shows.
                TextLinkUtils.setRightDrawable(this, tvOrderType, R.mipmap.ic_order_up);
                filterPopup = new OrderTypePopup(this);
                filterPopup.setOnDismissListener(this);
                filterPopup.setListener(this);
                filterPopup.setSelectedType(selectedIndex);
                filterPopup.show(tvOrderType);
                break;
            default:break;
        }
    }

    @Override
    public void onDismiss() {
        // Puts the down arrow back whenever the popup is dismissed.
        TextLinkUtils.setRightDrawable(this, tvOrderType, R.mipmap.ic_order_down);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyOrderThirdActivity.class));
    }

    @Override
    public void onOrderTypeSelected(int position, OrderTypeBean orderType) {
        // The value from getType is both stored and broadcast. For example, type 2 makes pages
        // created later start with 2, and event 35 tells existing pages to reload page 1 with 2.
        selectedIndex = position;
        tvOrderType.setText(orderType.getName());
          int typeStatus=orderType.getType();
        this.orderType=typeStatus;
        RxBus.getInstance().postEvent(35, typeStatus);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_third;
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private class OrderPagerAdapter extends FragmentPagerAdapter {

        private OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager calls this only when it has no fragment for the position yet, so the
            // orderType at that moment becomes the page's starting type.
            return MyOrderThirdFragment.newInstance(position,orderType);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
