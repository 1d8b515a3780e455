/*
 * Serves as the entry page for a mall search: the user picks a mall in a radio group, types a
 * keyword or taps a past one, and SearchResultMallActivity opens with that keyword and a mall
 * code. History is requested from initData and after each keyboard search and arrives through
 * showSearchItems. A banner sized from the screen width is requested in setStatusBar and filled
 * through showBanner. Keyword and mall code sit in fields shared by the listeners.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.component.ImageLoader;
import com.by.discount.contract.SearchHistoryContract;
import com.by.discount.model.bean.IndexItemBean;
import com.by.discount.model.bean.MyBannerBean;
import com.by.discount.model.bean.SearchItem;
import com.by.discount.presenter2.SearchHistoryPresenter;
import com.by.discount.ui.view.banner.Banner;
import com.by.discount.ui.view.banner.BannerAdapter;
import com.by.discount.ui.view.banner.OnPageSelectListener;
import com.by.discount.util.PhoneUtils;
import com.by.discount.util.ScreenUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SearchMallActivity extends BaseActivity<SearchHistoryPresenter>
        implements SearchHistoryContract.View2 {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.layout_record)
    View layoutRecord;
    @BindView(R.id.flow_record)
    TagFlowLayout flowRecord;
    @BindView(R.id.r_group_mall)
    RadioGroup rGroupMall;
    @BindView(R.id.banner)
    Banner banner;

    private LayoutInflater inflater;
    private String keyword;
    /**
     * Either 0 or 1, set only by the radio listener; it starts at 0, so 0 is sent until the
     * selection changes, whichever button the layout checks first.
     */
    private int mallType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_mall;
    }

    @Override
    protected void initData() {
        presenter.loadHistory();
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();

        int screenWidth = ScreenUtils.getScreenSize(this, 1);
        int screenPadding = ScreenUtils.dp2px(this, 16);
        // Height keeps a 343:120 ratio to the width left after 16dp on each side, truncated by
        // integer division; for example, a width of 1080 and padding of 48 give (1080 - 96) * 120
        // / 343 = 344.
        int bannerHeight = (screenWidth - screenPadding * 2) * 120 / 343;
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        // The height is written into the banner's existing layout params object.
        params.height = bannerHeight;

        inflater = LayoutInflater.from(this);

        rGroupMall.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // One specific radio id maps to 0, and any other checked id, including -1 from a
                // cleared group, maps to 1.
                mallType = checkedId == R.id.rbtn_taobao ? 0 : 1;
            }
        });

        // 搜索键
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty text returns true to consume the action; otherwise the keyword is saved,
                // history is asked for again so the tags can refresh, the results screen opens,
                // and false is returned.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword2 = etSearch.getText().toString();
                    if (TextUtils.isEmpty(keyword2)) {// 不能为空
                        return true;
                    } else {
                        presenter.saveHistory(keyword2);
                        presenter.loadHistory();

                        keyword = keyword2;
                        SearchResultMallActivity.start(SearchMallActivity.this, keyword, mallType);
                    }
                }
                return false;
            }
        });

        // The banner request goes out once here; its response arrives in showBanner.
        presenter.loadBanner();
    }

    @OnClick({R.id.iv_delete, R.id.tv_cancel})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // History views are hidden at once rather than after a presenter callback.
                presenter.clearHistory();
                layoutRecord.setVisibility(View.GONE);
                flowRecord.setVisibility(View.GONE);
                break;

            case R.id.tv_cancel:
                closeView();
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchMallActivity.class);
        context.startActivity(intent);
    }

    private void setupBanner(Banner banner, final List<IndexItemBean> bannerItems) {

        // Only images are bound, loaded with rounded corners from each item's image URL text;
        // bindText leaves captions untouched.
        BannerAdapter<IndexItemBean> bannerAdapter = new BannerAdapter<IndexItemBean>(bannerItems) {
            @Override
            public void bindImage(ImageView imageView, IndexItemBean bannerItem) {
                ImageLoader.loadRounded(SearchMallActivity.this,
                        bannerItem.getImgurlText(), imageView);
            }

            @Override
            protected void bindText(TextView tv, IndexItemBean model) {
            }
        };
        banner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped slide is looked up by position in the same list given to the adapter
                // and passed to PhoneUtils.openIndexItem.
                PhoneUtils.openIndexItem(SearchMallActivity.this, bannerItems.get(position));
            }
        });
        banner.setOnPageSelectListener(new OnPageSelectListener() {
            @Override
            public void onPageChanged(int position) {
                if (bannerItems == null || bannerItems.size() == 0) {
                    return;
                }
            }
        });
        // The adapter is set before start so the banner has items when it begins.
        banner.setBannerAdapter(bannerAdapter);
        banner.start();
    }

    @Override
    public void showSearchItems(List<SearchItem> historyItems) {
        // Null or empty history hides the section and keeps any previous tag adapter.
        if (historyItems == null || historyItems.size() == 0) {
            layoutRecord.setVisibility(View.GONE);
            flowRecord.setVisibility(View.GONE);
            return;
        }

        layoutRecord.setVisibility(View.VISIBLE);
        flowRecord.setVisibility(View.VISIBLE);
        flowRecord.setAdapter(new TagAdapter<SearchItem>(historyItems) {
            @Override
            public View getView(FlowLayout parent, int position, SearchItem o) {
                TextView tv = (TextView) inflater
                        .inflate(R.layout.item_search_record, flowRecord, false);
                tv.setText(o.getKeyWord());
                return tv;
            }
        });
        // Unlike a keyboard search, a tapped tag opens results without saving history again, using
        // the current mallType.
        flowRecord.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                keyword = ((SearchItem) flowRecord.getAdapter().getItem(position)).getKeyWord();
                etSearch.setText(keyword);
                etSearch.setSelection(etSearch.getText().length());
                SearchResultMallActivity.start(SearchMallActivity.this, keyword, mallType);
                return false;
            }
        });
    }

    @Override
    public void showBanner(MyBannerBean data) {
        // A null response passes a null list to setupBanner.
        List<IndexItemBean> bannerList = data == null ? null : data.getBannerList();
        setupBanner(banner, bannerList);
    }

}
