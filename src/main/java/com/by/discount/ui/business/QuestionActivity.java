/*
 * Paged list of course entries for one category, using SmartRefreshLayout for pull-to-refresh and
 * load-more. The category id and title arrive as intent extras from start, and setStatusBar reads
 * them, wires up the list and requests the first page. The adapter holds the page index: loadData
 * reads it, refresh resets it to 1, and handleResult applies each response to the list, the empty
 * view and the refresh layout.
 */
package com.by.discount.ui.business;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.mvp.pages.CoursePageContract;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CourseBean;
import com.by.discount.presenter.course.SchoolCatePresenter;
import com.by.discount.ui.business.adapter.QuestionAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Acts as both the refresh and load-more listener for the refresh layout.
 */
public class QuestionActivity extends BaseActivity<SchoolCatePresenter> implements CoursePageContract.CoursePageView, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    /**
     * Category id from the "cate_id" extra, sent unchanged with each page request; it is null if
     * the extra is absent.
     */
    private String cateId;
    private String title;

    private QuestionAdapter adapter;

    /**
     * Both values travel as intent extras and are read back in setStatusBar under the same keys.
     */
    public static void start(Context context, String cateId, String title) {
        Intent starter = new Intent(context, QuestionActivity.class);
        starter.putExtra("cate_id", cateId);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        Intent intent = getIntent();
        cateId = intent.getStringExtra("cate_id");
        title = intent.getStringExtra("title");
        setTitle(title);
        // The same object is registered twice, once as each listener.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);
        rcvContent.setAdapter(adapter = new QuestionAdapter(this));
        // The first load passes false, so it uses whatever page index the new adapter starts with
        // instead of forcing page 1.
        loadData(false);
    }

    /**
     * Only a refresh resets the index to 1. This method never advances it, so the page sent on
     * load-more is whatever the adapter currently holds.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            adapter.setPageIndex(1);
        }
        presenter.requestCoursePage(cateId, adapter.getPageIndex());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once, before the request completes, not when data
        // arrives.
        refreshLayout.finishRefresh();
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // As with refresh, the load-more indicator is closed before the next page is requested.
        refreshLayout.finishLoadMore();
        loadData(false);
    }

    @Override
    public void showCoursePage(BaseListBean<CourseBean.ListBean> pageListBean) {
        // A null page bean is passed on as a null list, leaving the empty case to handleResult.
        List<CourseBean.ListBean> list = pageListBean == null ? null : pageListBean.getList();
        adapter.handleResult(list, layoutNoData, rcvContent, mSmartRefreshLayout);
    }

}
