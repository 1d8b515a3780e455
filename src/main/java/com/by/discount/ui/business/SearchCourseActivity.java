/*
 * Course search screen with a history of past keywords shown as tags. initData asks the presenter
 * for the history, which comes back through showHistory, and setStatusBar wires up the keyboard
 * search action. A search saves the keyword, reloads the history and opens CourseListActivity in
 * search mode. Tapping a history tag fills the field and opens the same search without saving it
 * again, and the delete icon clears the history and hides the record area.
 */
package com.by.discount.ui.business;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.mvp.pages.SearchContract;
import com.by.discount.model.bean.SearchCourseItem;
import com.by.discount.presenter.course.SearchCoursePresenter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SearchCourseActivity extends BaseActivity<SearchCoursePresenter> implements SearchContract.SearchView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.flow_record)
    TagFlowLayout flowRecord;
    @BindView(R.id.layout_record)
    View layoutRecord;

    /**
     * Created in setStatusBar and used by the tag adapter, so it must be set before any tag is
     * rendered.
     */
    private LayoutInflater inflater;
    /**
     * Last searched keyword, written by both the keyboard search and a tag tap.
     */
    private String keyword;

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchCourseActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
        presenter.loadHistory();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_course;
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        inflater = LayoutInflater.from(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled. Empty input returns true, consuming the
                // action so nothing is saved or opened. After a real search, and for any other
                // action, false is returned, so default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // This local shadows the field of the same name; the field is assigned
                    // explicitly below.
                    String keyword = etSearch.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        return true;
                    }
                    // The save comes before the reload, so the new keyword shows up among the tags
                    // when showHistory answers.
                    presenter.saveHistory(keyword);
                    presenter.loadHistory();
                    SearchCourseActivity.this.keyword = keyword;
                    CourseListActivity.startSearch(SearchCourseActivity.this, keyword);
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_delete, R.id.tv_cancel})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete: {
                // The record views are hidden at once, without waiting for a history reload.
                presenter.clearHistory();
                layoutRecord.setVisibility(View.GONE);
                flowRecord.setVisibility(View.GONE);
            }
            break;
            case R.id.tv_cancel: {
                closeView();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void showHistory(List<SearchCourseItem> recordList) {
        // A null or empty list hides both the record container and the tags.
        if (recordList == null || recordList.size() == 0) {
            layoutRecord.setVisibility(View.GONE);
            flowRecord.setVisibility(View.GONE);
            return;
        }
        layoutRecord.setVisibility(View.VISIBLE);
        flowRecord.setVisibility(View.VISIBLE);
        // A new adapter is built on each call, so the tags are rebuilt from the latest list.
        flowRecord.setAdapter(new com.zhy.view.flowlayout.TagAdapter<SearchCourseItem>(recordList) {
            @Override
            public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, SearchCourseItem item) {
                // Inflated with flowRecord as parent for layout params but not attached; the flow
                // layout adds the returned view itself.
                TextView tvTitle = (TextView) inflater.inflate(R.layout.item_search_record, flowRecord, false);
                tvTitle.setText(item.getKeyword());
                return tvTitle;
            }
        });
        flowRecord.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, com.zhy.view.flowlayout.FlowLayout parent) {
                // The tapped item is read back from the current adapter by position.
                SearchCourseItem item = (SearchCourseItem) flowRecord.getAdapter().getItem(position);
                keyword = item.getKeyword();
                etSearch.setText(keyword);
                // Places the cursor after the filled-in keyword.
                etSearch.setSelection(etSearch.getText().length());
                CourseListActivity.startSearch(SearchCourseActivity.this, SearchCourseActivity.this.keyword);
                return false;
            }
        });
    }
}
