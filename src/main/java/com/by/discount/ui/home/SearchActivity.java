/*
 * Runs a keyword search whose results load page by page into a two-column grid, with tabs to sort
 * by default order, sales or price, and shows past keywords as tappable tags when no search is
 * active. Keyword, sort type and sort order live in fields, while the page index lives in the
 * adapter; every query passes all four to the presenter's searchPaged. A search from the keyboard,
 * the search button or a launch extra saves the keyword to history, resets sorting to the all tab
 * and loads page 1. Results come back through showSearchResult and history through
 * showSearchItems, and each switches which section is visible.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract.SearchContract;
import com.by.discount.model.bean.SearchBean;
import com.by.discount.model.bean.SearchItem;
import com.by.discount.presenter2.SearchHistoryPresenter2;
import com.by.discount.ui.home.adapter.SearchItemAdapter;
import com.by.discount.util.TextLinkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SearchActivity extends BaseActivity<SearchHistoryPresenter2>
        implements SearchContract.View2, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_record)
    View tvRecord;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.flow_record)
    TagFlowLayout flowRecord;
    @BindView(R.id.layout_filter)
    View layoutFilter;

    /**
     * Sort type and order codes are passed unchanged to searchPaged; only price can switch to
     * ORDER_ASC, while the all and sale tabs always use ORDER_DESC.
     */
    private static final int TYPE_ALL = 1;
    private static final int TYPE_SALE = 2;
    private static final int TYPE_PRICE = 3;
    private static final int ORDER_ASC = 1;
    private static final int ORDER_DESC = 2;
    /**
     * Current sort state; setTabSelected reads sortOrder to pick the price arrow, so sortOrder
     * must be assigned before the price tab is marked selected.
     */
    private int sortType;
    private int sortOrder;

    private LayoutInflater inflater;
    /**
     * Holds the page index; this class only resets it to 1 and reads it, so moving to later pages
     * is left to the adapter.
     */
    private SearchItemAdapter adapter;
    /**
     * Keyword used by every query; it stays null until a keywords extra arrives or the user
     * searches or taps a history tag.
     */
    private String keyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Injects the presenter, which every presenter call in setStatusBar needs.
        createComponent().inject(this);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();

        Intent intent = getIntent();
        // Reads the extra written by startWithKeywords; without it, keyword stays null and only
        // the history section is requested below.
        keyword = intent.getStringExtra("keywords");

        // Registers this activity as the load-more listener so paging goes through onLoadMore(...).
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        inflater = LayoutInflater.from(this);
        sortType = TYPE_ALL;
        sortOrder = ORDER_DESC;
        // Only the all tab is styled here; the sale and price tabs keep their layout look until
        // resetAndLoad or a tab click restyles them.
        setTabSelected(tvAll, true);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rcvContent.setLayoutManager(layoutManager); // 创建布局管理
        rcvContent.setHasFixedSize(true);
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);
        adapter = new SearchItemAdapter(this);
        rcvContent.setAdapter(adapter);

        // 搜索键
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty input returns true so the action is consumed and nothing happens; every
                // other case, a completed search included, returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keywords = etSearch.getText().toString();
                    if (TextUtils.isEmpty(keywords)) {// 不能为空
                        return true;
                    } else {
                        // saveHistory() runs before keyword is updated and before the paged query; the
                        // paged query then uses the new keyword.
                        presenter.saveHistory(keywords);
                        keyword = keywords;

                        // resetAndLoad puts sorting back to the all tab, so a new keyword never
                        // carries over a previous sales or price sort.
                        resetAndLoad();
                        tvRecord.setVisibility(View.GONE);
                        flowRecord.setVisibility(View.GONE);
                        layoutFilter.setVisibility(View.VISIBLE);
                        mSmartRefreshLayout.setVisibility(View.VISIBLE);
                    }
                }
                return false;
            }
        });

        // 输入清空时隐藏结果并重新加载搜索记录
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, but only an empty field hides the filters and results and
                // asks for history again; setting a non-empty keyword leaves the results visible.
                if (TextUtils.isEmpty(s.toString())) {
                    layoutFilter.setVisibility(View.GONE);
                    mSmartRefreshLayout.setVisibility(View.GONE);
                    presenter.loadHistory();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // History is requested on every launch, before any keyword extra is applied.
        presenter.loadHistory();
        if (!TextUtils.isEmpty(keyword)) {
            etSearch.setText(keyword);
            // Puts the cursor after the prefilled keyword.
            etSearch.setSelection(etSearch.getText().length());
            showSearchResults();
        }
    }

    /**
     * Unlike reload, first resets sorting to all with descending order and restyles all three
     * tabs; both restart paging at 1.
     */
    private void resetAndLoad() {
        sortType = TYPE_ALL;
        sortOrder = ORDER_DESC;
        setTabSelected(tvAll, true);
        setTabSelected(tvSale, false);
        setTabSelected(tvPrice, false);

        adapter.setPageIndex(1);
        presenter.searchPaged(keyword, adapter.getPageIndex(), sortType, sortOrder);
    }

    @OnClick({R.id.iv_delete, R.id.tv_search, R.id.tv_all, R.id.tv_sale, R.id.layout_price})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // History views are hidden at once instead of waiting for a presenter callback.
                presenter.clearHistory();
                tvRecord.setVisibility(View.GONE);
                flowRecord.setVisibility(View.GONE);
                break;

            case R.id.tv_search:
                // Same empty check as the keyboard search; the button goes through
                // showSearchResults, which also saves history.
                String keywords = etSearch.getText().toString();
                if (TextUtils.isEmpty(keywords)) {// 不能为空
                    return;
                }
                keyword = keywords;
                showSearchResults();
                break;

            case R.id.tv_all:
                // Tapping the already selected all or sale tab returns without a reload, whereas
                // the price tab always reloads because a repeat tap flips its order.
                if (sortType == TYPE_ALL) {
                    return;
                }
                sortType = TYPE_ALL;
                sortOrder = ORDER_DESC;
                setTabSelected(tvAll, true);
                setTabSelected(tvSale, false);
                setTabSelected(tvPrice, false);
                reload();
                break;

            case R.id.tv_sale:
                if (sortType == TYPE_SALE) {
                    return;
                }
                sortType = TYPE_SALE;
                sortOrder = ORDER_DESC;
                setTabSelected(tvAll, false);
                setTabSelected(tvSale, true);
                setTabSelected(tvPrice, false);
                reload();
                break;

            case R.id.layout_price:
                if (sortType == TYPE_PRICE) {
                    // Example: coming from sales (type 2), the first price tap sets DESC (2) and a
                    // down arrow; a second tap sees type 3 with order 2 and switches to ASC (1)
                    // with an up arrow; a third returns to DESC.
                    sortOrder = sortOrder != ORDER_ASC ? ORDER_ASC : ORDER_DESC;
                } else {
                    sortOrder = ORDER_DESC;
                }
                sortType = TYPE_PRICE;
                setTabSelected(tvAll, false);
                setTabSelected(tvSale, false);
                setTabSelected(tvPrice, true);
                reload();
                break;
        }
    }

    /**
     * Keeps keyword and sort as they are but restarts paging at 1; used by tab changes and history
     * taps.
     */
    private void reload() {
        adapter.setPageIndex(1);
        presenter.searchPaged(keyword, adapter.getPageIndex(), sortType, sortOrder);
    }

    private void showSearchResults() {
        // Saves the keyword, then loads the first page with default sorting and swaps the history
        // section for the filters and results.
        presenter.saveHistory(keyword);

        resetAndLoad();
        tvRecord.setVisibility(View.GONE);
        flowRecord.setVisibility(View.GONE);
        layoutFilter.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    public static void startWithKeywords(Context context, String keywords) {
        Intent intent = new Intent(context, SearchActivity.class);
        // The extra key must match the one read in setStatusBar.
        intent.putExtra("keywords", keywords);
        context.startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ends the loading indicator right away, then queries with the adapter's current page
        // index, which nothing in this class advances.
        refreshLayout.finishLoadMore();
        presenter.searchPaged(keyword, adapter.getPageIndex(), sortType, sortOrder);
    }

    @Override
    public void showSearchItems(List<SearchItem> historyItems) {
        // Null or empty history hides the title and tags and leaves the previous tag adapter in
        // place.
        if (historyItems == null || historyItems.size() == 0) {
            tvRecord.setVisibility(View.GONE);
            flowRecord.setVisibility(View.GONE);
            return;
        }

        tvRecord.setVisibility(View.VISIBLE);
        flowRecord.setVisibility(View.VISIBLE);
        // A new adapter replaces the shown tags on each call; each tag inflates item_search_record
        // without attaching it, leaving that to the flow layout.
        flowRecord.setAdapter(new TagAdapter<SearchItem>(historyItems) {
            @Override
            public View getView(FlowLayout parent, int position, SearchItem o) {
                TextView tv = (TextView) inflater
                        .inflate(R.layout.item_search_record, flowRecord, false);
                tv.setText(o.getKeyWord());
                return tv;
            }
        });
        flowRecord.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                tvRecord.setVisibility(View.GONE);
                flowRecord.setVisibility(View.GONE);
                layoutFilter.setVisibility(View.VISIBLE);
                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                // Picking a history tag re-runs with the current sort kept and does not call
                // saveHistory(), unlike the search key.
                keyword = ((SearchItem) flowRecord.getAdapter().getItem(position)).getKeyWord();
                etSearch.setText(keyword);
                etSearch.setSelection(etSearch.getText().length());

                reload();
                // Returning false reports the tap as not consumed.
                return false;
            }
        });
    }

    @Override
    public void showSearchResult(SearchBean data) {
        // A null response is passed on as a null list, together with the no-data view, grid and
        // refresh layout that handleResult works on.
        List itemList = data == null ? null : data.getList();
        adapter.handleResult(itemList,
                layoutNoData, rcvContent, mSmartRefreshLayout);
    }

    /**
     * Selected tabs get red 18sp text and unselected ones black 15sp; only the price tab carries
     * an arrow, down for ORDER_DESC and up for ORDER_ASC, and loses it when deselected.
     */
    private void setTabSelected(TextView textView, boolean selected) {
        if (selected) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.text_red_FB5237));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            if (textView.getId() == R.id.tv_price) {
                TextLinkUtils.setRightDrawable(this, textView, sortOrder == ORDER_DESC
                        ? R.mipmap.ic_filter_down : R.mipmap.ic_filter_up);
            }
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.text_black_332B2A));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

            if (textView.getId() == R.id.tv_price) {
                // Clears all four compound drawables, which removes the arrow.
                textView.setCompoundDrawables(null, null, null, null);
            }
        }
    }

}
