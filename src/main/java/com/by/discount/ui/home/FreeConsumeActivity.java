/*
 * Runs the free-item bargain screen. loadAll asks the presenter for the top bargain, the user's
 * running bargains and page 1 of the item list, and the answers arrive through the show methods.
 * Starting a bargain is a chain of callbacks that share two fields. An item tap stores
 * selectedBargain and asks for specs. showSpecs then either opens the running bargain or picks a
 * spec, and the chosen spec asks for a default address. showAddress opens the address dialog, its
 * confirm calls createBargain, and showMessage opens the new bargain with the returned id. Each
 * step runs only when the previous one delivered, so an empty answer stops the chain quietly.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.component.ImageLoader;
import com.by.discount.contract.BargainContract;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.BargainBean;
import com.by.discount.model.bean.BargainSpecsBean;
import com.by.discount.model.bean.BargainSpecsListBean;
import com.by.discount.model.bean.BargainingBean;
import com.by.discount.model.bean.BargainingListBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.presenter2.BargainPresenter3;
import com.by.discount.ui.home.adapter.BargainingAdapter;
import com.by.discount.ui.home.adapter.FreeConsumeAdapter;
import com.by.discount.ui.view.dialog.AddressDialog;
import com.by.discount.ui.view.dialog.SpecsDialog2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The bargain (free item) list: the top bargain, my running bargains and the bargain items page
 * by page. An item's free button starts a bargain at once: spec, then address, then the running
 * bargain screen.
 */
public class FreeConsumeActivity extends BaseActivity<BargainPresenter3> implements BargainContract.View2,
        FreeConsumeAdapter.OnFreeItemClickListener, SpecsDialog2.OnSpecsSelectListener, AddressDialog.OnConfirmListener,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_top)
    View layoutTop;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.layout_bargaining)
    View layoutBargaining;
    @BindView(R.id.rcv_bargaining)
    RecyclerView rcvBargaining;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.layout_no_data)
    View layoutNoData;

    /**
     * Last top bargain shown; null hides the top block and makes its tap do nothing.
     */
    private BargainBean topBargain;
    private BargainingAdapter bargainingAdapter;
    private FreeConsumeAdapter adapter;
    /**
     * The item and spec of the bargain being started; both must be set before showAddress will
     * open the dialog.
     */
    private BargainBean selectedBargain;
    private BargainSpecsBean selectedSpecs;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FreeConsumeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_consume;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
        setTitle("免费拿");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        rcvBargaining.setLayoutManager(new LinearLayoutManager(this));
        // Both lists hand nested scrolling to their parent instead of scrolling on their own.
        rcvBargaining.setNestedScrollingEnabled(false);
        bargainingAdapter = new BargainingAdapter(this);
        rcvBargaining.setAdapter(bargainingAdapter);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setNestedScrollingEnabled(false);
        adapter = new FreeConsumeAdapter(this);
        adapter.setOnFreeItemClickListener(this);
        rcvContent.setAdapter(adapter);
        loadAll();
    }

    private void loadAll() {
        // Each show method touches only its own views, so the order in which the three answers
        // arrive does not matter.
        presenter.loadBargains();
        presenter.refreshBargain();
        // Refresh also goes through here, so it always restarts the item list at page 1.
        adapter.setPageIndex(1);
        presenter.loadBargainPage(adapter.getPageIndex());
    }

    @OnClick({R.id.iv_back, R.id.layout_top})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBack();
                break;
            case R.id.layout_top:
                // Before the first answer, or when none came, the tap is ignored.
                if (topBargain != null) {
                    FreeDetailActivity.open(this, topBargain.getBargainId());
                }
                break;
        }
    }

    @Override
    public void showBargain(BargainBean bargain) {
        topBargain = bargain;
        layoutTop.setVisibility(bargain == null ? View.GONE : View.VISIBLE);
        if (bargain == null) {
            return;
        }
        ImageLoader.loadPlaceholder(this, bargain.getImgurlText(), ivImg, R.mipmap.img_def_banner);
        tvName.setText(bargain.getTitle());
        // The sales value goes in through %s, so it prints whatever getSales returns, as a number
        // or as text.
        tvSales.setText(String.format("已送出%s件", bargain.getSales()));
    }

    @Override
    public void showBargainingList(BargainingListBean bargaining) {
        List<BargainingBean> list = bargaining == null ? null : bargaining.getList();
        bargainingAdapter.setItems(list);
        // The block is hidden when the list is null or empty and shown otherwise.
        layoutBargaining.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showBargains(BaseListBean<BargainBean> bargainListBean) {
        List<BargainBean> list = bargainListBean == null ? null : bargainListBean.getList();
        // A null answer is passed on as a null list; the adapter also gets the empty view, the
        // list and the refresh layout to update alongside the items.
        adapter.handleResult(list, layoutNoData, rcvContent, mSmartRefreshLayout);
    }

    @Override
    public void onFreeItemClicked(int position, BargainBean item) {
        selectedBargain = item;
        // Clearing the spec stops a spec picked for an earlier item from being paired with this
        // one in showAddress.
        selectedSpecs = null;
        presenter.loadSpecs(item.getBargainId());
    }

    /**
     * Step 1: a bargain of this item is already running, so it opens; one spec is taken at once,
     * several are offered in the spec dialog.
     */
    @Override
    public void showSpecs(BargainSpecsListBean specs) {
        if (specs == null) {
            return;
        }
        if (specs.getStep() == 1) {
            FreeingActivity.start(this, specs.getBargainUserId());
            return;
        }
        List<BargainSpecsBean> data = specs.getList();
        if (data == null || data.size() == 0) {
            return;
        }
        // With one spec the dialog is skipped and onSpecsSelected runs directly with index 0, the
        // same path a dialog choice takes.
        if (data.size() == 1) {
            onSpecsSelected(0, data.get(0));
            return;
        }
        SpecsDialog2 specsDialog = SpecsDialog2.newInstance(data);
        specsDialog.setSelectListener(this);
        specsDialog.show(getSupportFragmentManager());
    }

    @Override
    public void onSpecsSelected(int position, BargainSpecsBean spec) {
        selectedSpecs = spec;
        // Only the spec id goes to the presenter; the bargain id that showAddress later receives
        // is not sent from here.
        presenter.loadDefaultAddress(spec.getSpecsId());
    }

    /**
     * The default address (or none) for the chosen spec, offered in the address dialog.
     */
    @Override
    public void showAddress(AddrItemBean address, String bargainId) {
        if (selectedBargain == null || selectedSpecs == null) {
            return;
        }
        // A fresh bean carries just the bargain id and the chosen spec's small image, so the
        // dialog shows the spec's picture rather than the item's.
        BargainBean bean = new BargainBean();
        bean.setBargainId(selectedBargain.getBargainId());
        bean.setImgurlText(selectedSpecs.getSmallImgText());
        AddressDialog addrDialog = AddressDialog.newInstance(bean, address, bargainId);
        addrDialog.setConfirmListener(this);
        addrDialog.show(getSupportFragmentManager());
    }

    @Override
    public void createBargain(String bargainId, String addressInfo) {
        // The address dialog's confirm listener; bargainId and addressInfo are passed on
        // untouched.
        presenter.startBargain(bargainId, addressInfo);
    }

    /**
     * The new bargain was made: its running screen opens.
     */
    @Override
    public void showMessage(String bargainUserId) {
        // An empty or null id opens nothing.
        if (!TextUtils.isEmpty(bargainUserId)) {
            FreeingActivity.start(this, bargainUserId);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadAll();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more asks for the adapter's current page without resetting it or reloading the top
        // sections.
        presenter.loadBargainPage(adapter.getPageIndex());
    }
}
