/*
 * Customer-service chat screen that shows message history in a list and sends typed text through
 * the presenter. setStatusBar builds the adapter and requests the first page, and it relies on
 * initView having already injected the presenter. Pulling down requests the page at the adapter's
 * current index. showMessages puts that page above the existing items and then advances the index.
 * The adapter's page index is shared state: it is read before every load and only written after a
 * non-empty page arrives. Sent or received single messages come back through showMessage and are
 * appended at the bottom.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract.MessageContract;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.MessageBean;
import com.by.discount.presenter2.MessagePresenter;
import com.by.discount.ui.home.adapter.CustomServiceAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CustomServiceActivity extends BaseActivity<MessagePresenter> implements MessageContract.View2, OnRefreshListener {
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Holds the message list and the paging index. It is null until setStatusBar runs, which is
     * why both presenter callbacks return early when it is missing.
     */
    private CustomServiceAdapter messageAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, CustomServiceActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_service;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page at the current index. The index only moves forward in showMessages, so
        // a pull that returns nothing asks for the same page again next time.
        presenter.loadMessages(messageAdapter.getPageIndex());
        // Stops the refresh animation at once instead of waiting for the presenter's result.
        refreshLayout.finishRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        setTitle("客服");
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-down is used, and it fetches older history, so the load-more gesture at the
        // bottom is turned off.
        mSmartRefreshLayout.setEnableLoadMore(false);

        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setFocusable(false);
        rcvContent.setNestedScrollingEnabled(false);
        messageAdapter = new CustomServiceAdapter(this);
        rcvContent.setAdapter(messageAdapter);

        // The first request uses the adapter's starting page index. showMessages treats index 1 as
        // the first page when deciding whether to disable pulling.
        presenter.loadMessages(messageAdapter.getPageIndex());
    }

    @OnClick(R.id.tv_send)
    void onClick(View v) {
        if (v.getId() == R.id.tv_send) {
            String content = etContent.getText().toString();
            // Empty input is ignored. The text field is not cleared here.
            if (!TextUtils.isEmpty(content)) {
                presenter.sendMessage(content);
            }
        }

    }

    @Override
    public void showMessage(MessageBean msg) {
        if (msg == null || messageAdapter == null) {
            return;
        }
        // Mutates the adapter's own list in place and then redraws it, so the new message lands at
        // the bottom after existing history.
        List<MessageBean> items = messageAdapter.getItems();
        items.add(msg);
        messageAdapter.refresh();
    }

    @Override
    public void showMessages(BaseListBean<MessageBean> list) {
        if (messageAdapter == null) {
            return;
        }

        int index = messageAdapter.getPageIndex();
        List<MessageBean> messages = list == null ? null : list.getList();
        // An empty or missing page on the first request means there is no history, so pulling is
        // disabled. On later pages pulling stays on and the index is left unchanged.
        if (messages == null || messages.size() == 0) {
            if (1 == index) {
                mSmartRefreshLayout.setEnableRefresh(false);
            }
            return;
        }
        // A short page means the oldest messages have been reached. For example, with a page size
        // of 20, a page of 12 messages disables further pulls, and a full page of 20 keeps them
        // enabled.
        if (messages.size() < messageAdapter.getPageSize()) {
            mSmartRefreshLayout.setEnableRefresh(false);
        } else {
            mSmartRefreshLayout.setEnableRefresh(true);
        }
        // older messages go to the top of the list
        messageAdapter.insertItems(0, messages);
        // Advances only after a non-empty page, so the next pull asks for the next older page.
        messageAdapter.setPageIndex(index + 1);
    }
}
