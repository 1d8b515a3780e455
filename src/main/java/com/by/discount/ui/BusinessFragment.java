/*
 * Drives the school index page. setStatusBar sets up the status bar filler, the three lists and
 * the text switcher factory, then asks the presenter for data, and the presenter answers through
 * showSchoolIndex. showSchoolIndex fills the banner, category grid, rotating question line and the
 * new and hot course sections, and it keeps the banner, question and course objects in fields that
 * onClick later reads to open the matching screens. A pull to refresh asks the presenter for the
 * same data again, and onDestroyView stops the question rotation.
 */
package com.by.discount.ui;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseFragment;
import com.by.discount.component.ImageLoader;
import com.by.discount.mvp.pages.SchoolContract;
import com.by.discount.model.bean.CourseBean;
import com.by.discount.model.bean.IndexItemBean;
import com.by.discount.model.bean.QuestionBean;
import com.by.discount.model.bean.SchoolCateBean;
import com.by.discount.model.bean.SchoolIndexBean;
import com.by.discount.presenter.course.SchoolIndexPresenterImpl;
import com.by.discount.ui.business.CourseListActivity;
import com.by.discount.ui.business.QuestionActivity;
import com.by.discount.ui.business.SearchCourseActivity;
import com.by.discount.ui.business.adapter.CourseHotAdapter;
import com.by.discount.ui.business.adapter.CourseNewAdapter;
import com.by.discount.ui.business.adapter.SchoolCateAdapter;
import com.by.discount.util.PhoneUtils;
import com.by.discount.util.ScreenUtils;
import com.by.discount.view.ProblemRotator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Acts as its own refresh listener; setStatusBar registers it with the SmartRefreshLayout.
 */
public class BusinessFragment extends BaseFragment<SchoolIndexPresenterImpl>
        implements SchoolContract.SchoolView, com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.v_fill)
    View vFill;
    @BindView(R.id.rcv_cate)
    RecyclerView rcvCate;
    @BindView(R.id.rcv_new)
    RecyclerView rcvNew;
    @BindView(R.id.rcv_hot)
    RecyclerView rcvHot;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.layout_hot)
    View layoutHot;
    @BindView(R.id.layout_new)
    View layoutNew;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.ts)
    TextSwitcher textSwitcher;

    /**
     * The three adapters are created in setStatusBar, so showSchoolIndex relies on setStatusBar
     * having already run; before that, these fields are null.
     */
    private SchoolCateAdapter categoryAdapter;

    private CourseNewAdapter newCourseAdapter;

    private CourseHotAdapter hotCourseAdapter;

    /**
     * At most one rotator drives the text switcher at a time; each new set of data replaces it.
     */
    private ProblemRotator problemRotator;

    /**
     * These four fields keep the most recent data for onClick; a null field makes its click do
     * nothing.
     */
    private IndexItemBean bannerItem;

    private CourseBean newCourse, hotCourse;

    private QuestionBean question;

    /**
     * Injects this fragment's dependencies through the component that the base class creates.
     */
    @Override
    protected void initView() {
        createComponent()
                .inject(this);
    }

    /**
     * Left empty on purpose, because the first request is sent at the end of setStatusBar, once
     * the adapters exist.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void showSchoolIndex(SchoolIndexBean schoolIndexBean) {
        // A null response leaves everything on screen, including the cached click targets, exactly
        // as it was.
        if (schoolIndexBean == null) return;

        List<IndexItemBean> banners = schoolIndexBean.getBannerList();
        // Only the first banner is used; a null or empty list clears bannerItem, which also turns
        // off the banner click.
        bannerItem = (banners == null || banners.size() == 0) ? null : banners.get(0);
        if (bannerItem != null) {
            ImageLoader.load2(bannerItem.getImgurlText(), ivBanner);
        }

        List<SchoolCateBean> cates = schoolIndexBean.getCateList();

        categoryAdapter.setItems(cates);

        // problemList, contentList1 and contentList2 may be missing; a missing one leaves its
        // section empty or hidden.
        question = schoolIndexBean.getProblemList();

        // The old rotator is stopped before a new one is built, so that two rotators never feed
        // the same switcher after a refresh.
        if (problemRotator != null) {
            problemRotator.stop();
            problemRotator = null;
        }
        if (question != null) {
            problemRotator = new ProblemRotator(textSwitcher, question.getList());
            problemRotator.start();
        }

        newCourse = schoolIndexBean.getContentList1();
        hotCourse = schoolIndexBean.getContentList2();

        // A section title is changed only when its section object is present; otherwise the
        // previous text stays.
        if (newCourse != null) tvNew.setText(newCourse.getName());
        if (hotCourse != null) tvHot.setText(hotCourse.getName());

        // A missing section and a section with an empty list both hide the block; for example, a
        // newCourse whose list has 0 items sets layoutNew to GONE and leaves the adapter's old
        // items untouched.
        List<CourseBean.ListBean> newCourses = newCourse == null ? null : newCourse.getList();
        if (newCourses != null && newCourses.size() != 0) {
            layoutNew.setVisibility(View.VISIBLE);
            newCourseAdapter.setItems(newCourses);
        } else {
            layoutNew.setVisibility(View.GONE);
        }

        List<CourseBean.ListBean> hotCourses = hotCourse == null ? null : hotCourse.getList();
        if (hotCourses != null && hotCourses.size() != 0) {
            layoutHot.setVisibility(View.VISIBLE);
            hotCourseAdapter.setItems(hotCourses);
        } else {
            layoutHot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner is closed at once, before the request has finished; the new data shows up
        // later through showSchoolIndex.
        refreshLayout.finishRefresh();
        presenter.getIndex();
    }

    @OnClick({R.id.iv_search, R.id.iv_right, R.id.tv_more_hot, R.id.tv_more_new, R.id.iv_banner})
    void onClick(View v) {
        // Every case except search needs data from the last showSchoolIndex call and simply
        // returns while that data is still null.
        switch (v.getId()) {
            case R.id.iv_search:
                SearchCourseActivity.start(getActivity());
                break;

            case R.id.iv_right:
                if (question == null) return;
                QuestionActivity.start(getActivity(), question.getCateId(), question.getTitle());
                break;

            case R.id.tv_more_new:
                if (newCourse == null) return;
                CourseListActivity.start(getActivity(), null, newCourse.getLabelId(), newCourse.getName());
                break;

            case R.id.tv_more_hot:
                if (hotCourse == null) return;
                CourseListActivity.start(getActivity(), null, hotCourse.getLabelId(), hotCourse.getName());
                break;

            case R.id.iv_banner:
                if (bannerItem == null) return;
                PhoneUtils.openIndexItem(getActivity(), bannerItem);
                break;
        }
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Only API levels above 21 resize the filler to the status bar height; on 21 and below,
        // vFill keeps the height set in its layout.
        if (Build.VERSION.SDK_INT > 21) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity());
            vFill.getLayoutParams().height = statusBarHeight;
        }
        mSmartRefreshLayout.setOnRefreshListener(this);

        // The categories are laid out in a grid three columns wide.
        rcvCate.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // With nested scrolling turned off, each list scrolls along with the page inside the
        // refresh layout instead of taking the scroll gesture for itself.
        rcvCate.setNestedScrollingEnabled(false);
        rcvCate.setAdapter(categoryAdapter = new SchoolCateAdapter(getActivity()));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvNew.setLayoutManager(mLayoutManager);
        rcvNew.setNestedScrollingEnabled(false);
        rcvNew.setAdapter(newCourseAdapter = new CourseNewAdapter(getActivity()));

        rcvHot.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvHot.setNestedScrollingEnabled(false);
        rcvHot.setAdapter(hotCourseAdapter = new CourseHotAdapter(getActivity()));

        // A TextSwitcher needs a factory before any text is set on it; each view it makes is a
        // single line, cut off with an ellipsis at the end, for the rotating question.
        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getActivity());
                textView.setLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                return textView;
            }
        });

        // The first request is sent only here, after every adapter and the switcher factory exist,
        // because showSchoolIndex uses them.
        presenter.getIndex();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (problemRotator != null) {
            problemRotator.stop();
        }
    }
}
