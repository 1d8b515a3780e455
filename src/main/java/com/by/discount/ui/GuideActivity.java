/*
 * Walks the user through three guide pages in a ViewPager and records GUIDE_VERSION in preferences
 * under "file_common"/"guide_version" when the view is set up. The inner adapter inflates one
 * layout per page and wires the btn_go button on the last page only; clicking it opens
 * MainActivity and finishes this activity.
 */
package com.by.discount.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.mvp.GeneralContract;
import com.by.discount.presenter.HomePresenterImpl;
import com.by.discount.util.PreferenceUtils;
import com.by.discount.util.status.StatusBarUtils;

public class GuideActivity extends BaseActivity<HomePresenterImpl> implements GeneralContract.GeneralView {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private TextView skipButton;

    /**
     * Sets page order and page count for the adapter; the last layout must contain btn_go.
     */
    private int[] guideLayouts = new int[]{
            R.layout.layout_guide1,
            R.layout.layout_guide2,
            R.layout.layout_guide3
    };

    public static final int GUIDE_VERSION = 2;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void setStatusBar() {
        //同步状态栏颜色
        StatusBarUtils.setStatusBarMode(this, true);

        // Written before the pager is set up, so this version counts as seen even if the user
        // leaves before the last page.
        PreferenceUtils.putInt2("file_common", "guide_version", GUIDE_VERSION);

        mViewPager.setAdapter(new GuidePagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private class GuidePagerAdapter extends PagerAdapter implements View.OnClickListener {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return guideLayouts.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent; the view is then added to the container and returned as
            // the page key.
            View view = LayoutInflater.from(GuideActivity.this).inflate(guideLayouts[position], null);
            // Only the last page gets the button listener; earlier pages never look up btn_go.
            if (position == guideLayouts.length - 1) {
                skipButton = view.findViewById(R.id.btn_go);
                skipButton.setOnClickListener(this);
            }
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check is enough because instantiateItem returns the page view itself as
            // its key.
            return view == object;
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.btn_go) {
                Intent intent = new Intent();
                intent.setClass(GuideActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the guide, so Back from MainActivity does not return to it.
                finish();
            }
        }
    }
}
