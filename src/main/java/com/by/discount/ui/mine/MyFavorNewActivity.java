/*
 * Hosts two favorites tabs, each a MyFavorFragment, in a ViewPager kept in step with a two-button
 * radio group. The manage button toggles an editing flag and broadcasts it as event 34 on RxBus,
 * which the fragments use to show their selection bar. Activity results are passed on to every
 * fragment the manager holds so they can reload.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.by.discount.presenter.HomePresenterImpl;

import java.util.List;

public class MyFavorNewActivity extends BaseActivity<HomePresenterImpl> implements GeneralContract.GeneralView,
        ViewPager.OnPageChangeListener {

    @BindView(R.id.view_pager)
    ViewPager pager;
    @BindView(R.id.r_group_favor)
    RadioGroup rGroupFavor;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Only the length is used, as the page count; the strings are not displayed by this class.
     */
    private String[] titles = {"淘宝", "其他"};

    /**
     * Flipped by each tap on the manage button; starts false.
     */
    private boolean editing;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyFavorNewActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_favor_new;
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

        initPager();
    }

    private void initPager() {
        // Checking the taobao button shows page 0 and any other button shows page 1.
        // onPageSelected syncs in the other direction, so swiping and tapping agree.
        rGroupFavor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pager.setCurrentItem(checkedId == R.id.rbtn_taobao ? 0 : 1);
            }
        });

        pager.setHorizontalScrollBarEnabled(true);

        FavorPagerAdapter adapter = new FavorPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);
        pager.setCurrentItem(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to every fragment the manager holds, which is how MyFavorFragment
        // receives result code 15.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.tv_right)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                editing = !editing;
                tvRight.setText(editing ? "完成" : "管理");
                // The boolean is boxed as the event payload, and MyFavorFragment casts it back in
                // its event 34 handler.
                RxBus.getInstance().postEvent(34, editing);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        rGroupFavor.check(position == 0 ? R.id.rbtn_taobao : R.id.rbtn_other);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onEvent(int what, Object obj) {
        super.onEvent(what, obj);
    }

    private class FavorPagerAdapter extends FragmentPagerAdapter {

        private FavorPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 becomes type 1 and position 1 becomes type 2, and MyFavorFragment shows
            // the progress image only for type 1.
            return MyFavorFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        /**
         * Left empty, so pages that scroll out of range stay attached instead of being removed by
         * the pager adapter.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
