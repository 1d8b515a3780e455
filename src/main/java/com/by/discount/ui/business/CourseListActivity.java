/*
 * Shows a paged course list in one of two modes set by the launching intent: a keyword search
 * (startSearch) or a category and label listing (start). setStatusBar picks the mode, sets the
 * title, wires refresh and load-more, creates the adapter and loads the first page. The adapter
 * holds the page index; loadCourses reads it for each request and resets it to 1 only on refresh.
 * Results come back to showCourseList, which hands them to adapter.handleResult together with the
 * empty-state view, the list and the refresh layout.
 */
package com.by.discount.ui.business;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.mvp.pages.CourseListContract;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CourseBean;
import com.by.discount.presenter.course.SchoolSearchPresenterImpl;
import com.by.discount.ui.business.adapter.CourseHotAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CourseListActivity extends BaseActivity<SchoolSearchPresenterImpl> implements CourseListContract.CourseListView,
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.layout_no_data)
    View layoutNoData;

    private String cateId;
    private String labelId;
    private CourseHotAdapter adapter;
    /**
     * Fixed once in setStatusBar; it decides which presenter request loadCourses sends.
     */
    private boolean searching;
    private String keywords;
    private String title;

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_list;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner closes at once; the reload restarts from page 1.
        refreshLayout.finishRefresh();
        loadCourses(true);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        Intent intent = getIntent();
        keywords = intent.getStringExtra("keywords");
        // Null or empty keywords mean listing mode. For example keywords "" gives searching false,
        // and cate_id, label_id and title are read instead.
        searching = !TextUtils.isEmpty(keywords);
        if (!searching) {
            cateId = intent.getStringExtra("cate_id");
            labelId = intent.getStringExtra("label_id");
            title = intent.getStringExtra("title");
        }else {
            // In search mode the keywords double as the screen title, and any category extras are
            // not read.
            title = keywords;
        }
        setTitle(title);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);
        rcvContent.setAdapter(adapter = new CourseHotAdapter(this));
        // The first load uses the adapter's current page index without resetting it.
        loadCourses(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No page arithmetic happens here; the index for the next request is read from the
        // adapter.
        refreshLayout.finishLoadMore();
        loadCourses(false);
    }

    @Override
    public void showCourseList(BaseListBean<CourseBean.ListBean> bean) {
        List<CourseBean.ListBean> list = bean == null ? null : bean.getList();
        adapter.handleResult(list, layoutNoData, rcvContent, mSmartRefreshLayout);
    }

    /**
     * cate_id		分类id
     * label_id		标签id
     */
    public static void start(Context context, String cateId, String labelId, String title) {
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra("cate_id", cateId);
        intent.putExtra("label_id", labelId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * keywords		关键词
     */
    public static void startSearch(Context context, String keywords) {
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra("keywords", keywords);
        context.startActivity(intent);
    }

    /**
     * refresh true sets page 1 before the index is read, so the request always asks for the first
     * page; otherwise the adapter's current index is sent unchanged.
     */
    private void loadCourses(boolean refresh) {
        if(refresh) {
            adapter.setPageIndex(1);
        }
        if(searching) {
            presenter.requestPage(keywords, adapter.getPageIndex());
        }else {
            presenter.requestList(cateId, labelId, adapter.getPageIndex());
        }
    }
}
