/*
 * Shows a paged, pull-to-refresh list of vouchers and returns the voucher the user taps to the
 * screen that opened this one. start passes two filter ids as extras and opens the screen for a
 * result. setStatusBar reads the ids back, wires the refresh layout and the adapter, then requests
 * the first page. Each request sends the adapter's current page index to the presenter, and
 * showVouchers hands the returned list to the adapter together with the empty-state view and the
 * refresh layout. A tap on a row finishes the screen with the chosen VoucherBean in the result
 * intent.
 */
package com.by.discount.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract2.VoucherContract;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.VoucherBean;
import com.by.discount.presenter3.CouponListPresenter;
import com.by.discount.ui.mine.adapter.VoucherAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class VoucherChooseActivity extends BaseActivity<CouponListPresenter> implements VoucherContract.VoucherView,
        OnRefreshListener, OnLoadMoreListener,
        VoucherAdapter.VoucherListener {
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private VoucherAdapter adapter;

    /**
     * Filter ids read from the launch intent in setStatusBar and sent unchanged with every load;
     * either one is null if the caller passed null.
     */
    private String notId;
    private String itemsId;

    /**
     * context must be a BaseActivity because it is cast to start for a result, and any other
     * Context throws ClassCastException. The caller receives the choice under request code 12.
     */
    public static void start(Context context, String notId, String itemId) {
        Intent intent = new Intent(context, VoucherChooseActivity.class);
        intent.putExtra("not_id", notId);
        intent.putExtra("items_id", itemId);
        ((BaseActivity) context).startActivityForResult(intent, 12);
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
    }

    // pull-to-refresh callback
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 1 and then requests that page; finishRefresh runs as soon as the request
        // is issued, not when the result arrives.
        loadData(true);
        refreshLayout.finishRefresh();
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        setTitle("选择抵用券");

        tvNoData.setText("暂无抵用券");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        // The ids must be read before the loadData call at the end of this method, which sends
        // them with the first request.
        Intent intent = getIntent();
        notId = intent.getStringExtra("not_id");
        itemsId = intent.getStringExtra("items_id");

        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setHasFixedSize(true);
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);
        // The adapter must exist before loadData because loadData reads the page index from it;
        // registering this activity as listener routes row taps to onVoucherClick.
        adapter = new VoucherAdapter(this);
        adapter.setListener(this);
        rcvContent.setAdapter(adapter);

        loadData(false);
    }

    @Override
    public void showVouchers(BaseListBean<VoucherBean> bean) {
        // A null bean is passed on as a null list, so the adapter handles that case along with the
        // no-data view.
        List<VoucherBean> list = null;
        if (bean != null) {
            list = bean.getList();
        }
        adapter.handleResult(list, layoutNoData, rcvContent, mSmartRefreshLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voucher_choose;
    }

    // load-more callback
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // There is no reset here, so the request uses whatever page index the adapter currently
        // holds.
        loadData(false);
        refreshLayout.finishLoadMore();
    }

    private void loadData(boolean refresh) {
        if (refresh) {
            adapter.setPageIndex(1);
        }
        // The first argument is fixed at 1 here, while VoucherFragment passes its own type in that
        // position.
        presenter.loadVouchers(1, notId, itemsId, adapter.getPageIndex());
    }

    @Override
    public void onVoucherClick(int position, VoucherBean bean) {
        Intent intent = new Intent();
        // putExtra accepts the bean only because VoucherBean is Parcelable or Serializable; the
        // caller reads it back under the key "voucher" with RESULT_OK.
        intent.putExtra("voucher", bean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
