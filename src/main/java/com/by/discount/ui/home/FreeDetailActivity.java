/*
 * Shows one bargain item, identified by the "bargain_id" extra, with an image pager and page
 * counter, sales and price lines, five description texts and a paged comment list. Setup in
 * setStatusBar wires the refresh layout, pager and list, then loadBargainInfo asks the presenter
 * for the item and the first comment page; results come back through the View2 callbacks. The
 * bargain button requests the specs: step 1 jumps to FreeingActivity, a single spec is picked at
 * once and a longer list opens SpecsDialog2. A chosen spec leads to the default address, then
 * AddressDialog, then createBargain on confirm; showMessage reloads the screen and opens
 * FreeSuccessActivity when the message is not empty.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.BargainBean;
import com.by.discount.model.bean.BargainComBean;
import com.by.discount.model.bean.BargainItemsBean;
import com.by.discount.model.bean.BargainSpecsBean;
import com.by.discount.model.bean.BargainSpecsListBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.DescBean;
import com.by.discount.contract.BargainHelpContract;
import com.by.discount.presenter2.BargainPresenter;
import com.by.discount.ui.home.adapter.BannerPagerAdapter;
import com.by.discount.ui.home.adapter.FreeDetailCommentAdapter;
import com.by.discount.ui.view.dialog.AddressDialog;
import com.by.discount.ui.view.dialog.SpecsDialog2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FreeDetailActivity extends BaseActivity<BargainPresenter> implements BargainHelpContract.View2,
        ViewPager.OnPageChangeListener, OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, SpecsDialog2.OnSpecsSelectListener, AddressDialog.OnConfirmListener {

    /**
     * Read from the "bargain_id" extra in setStatusBar and passed to every presenter request; open
     * never starts this screen with an empty id.
     */
    private String bargainId;
    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.vp_items)
    ViewPager vpItems;

    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.tv_text3)
    TextView tvText3;
    @BindView(R.id.tv_text4)
    TextView tvText4;
    @BindView(R.id.tv_text5)
    TextView tvText5;

    /**
     * Last item shown, kept so onPageSelected can count its images; null until showItems receives
     * a non-null bean.
     */
    private BargainItemsBean bargainItems;

    /**
     * Spec the address dialog is built for; it is set before loadDefaultAddress in both the
     * single-spec path and onSpecsSelected, and showAddressDialog does nothing while it is null.
     */
    private BargainSpecsBean selectedSpecs;
    private FreeDetailCommentAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_detail;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void showItems(BargainItemsBean itemBean) {
        if (itemBean == null) {
            return;
        }
        this.bargainItems = itemBean;

        // The pager and counter are only touched when there are images; with none, the previous
        // adapter and counter text stay as they were.
        List<String> images = itemBean.getImagesJson();
        if (images != null && images.size() != 0) {
            BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(this, images);
            vpItems.setAdapter(pagerAdapter);
            vpItems.setCurrentItem(0);

            // The counter starts on the first page, e.g. "1/5" for five images.
            tvNote.setText(String.format("%d/%d", 1, images.size()));
        }

        // Values are inserted with %s, so sales of 12 show as "12人" and a null getter result shows
        // the text "null".
        tvSales.setText(String.format("%s人", itemBean.getSales()));
        tvPrice.setText(String.format("价值%s元", itemBean.getPrice()));

        tvTitle.setText(itemBean.getTitle());

        // Without a description the five text views keep whatever they showed before.
        DescBean desc = itemBean.getDesc();
        if (desc == null) {
            return;
        }
        tvText1.setText(desc.getText1());
        tvText2.setText(desc.getText2());
        tvText3.setText(desc.getText3());
        tvText4.setText(desc.getText4());
        tvText5.setText(desc.getText5());
    }

    @Override
    public void showSpecs(BargainSpecsListBean bean) {
        if (bean == null) {
            return;
        }

        // Step 1 skips spec selection and opens FreeingActivity with the bargain user id taken
        // from the response.
        if (bean.getStep() == 1) {//进行中
            FreeingActivity.start(this, bean.getBargainUserId());
            return;
        }

        List<BargainSpecsBean> data = bean == null ? null : bean.getList();

        if (data == null || data.size() == 0) {
            return;
        }

        // Exactly one spec needs no dialog: it becomes the selection and its default address is
        // requested at once; an empty or null list has already ended the method above.
        if (data.size() == 1) {
            BargainSpecsBean specsBean = data.get(0);
            this.selectedSpecs = specsBean;
            presenter.loadDefaultAddress(specsBean.getSpecsId());
            return;
        }

        showSpecsDialog(data);
    }

    @Override
    public void showComments(BaseListBean<BargainComBean> bean) {
        List<BargainComBean> list = bean == null ? null : bean.getList();
        // A null response is passed on as a null list, so empty handling is left to the adapter.
        adapter.handleResult(list, null, rcvContent, mSmartRefreshLayout);
    }

    @Override
    public void showAddress(AddrItemBean addressBean, String result) {
        // The second argument is passed through as the bargain user id of the address dialog.
        showAddressDialog(addressBean, result);
    }

    @Override
    public void showMessage(String message) {
        // The item and the first comment page are reloaded even when the message is empty and no
        // success screen follows.
        loadBargainInfo();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        FreeSuccessActivity.open(this, message);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        setTitle("砍价免费拿");

        // Registers this activity as both the refresh and the load-more listener.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        // The id is read before loadBargainInfo at the end of this method, which sends it to the
        // presenter.
        bargainId = getIntent().getStringExtra("bargain_id");
        vpItems.setOffscreenPageLimit(0);
        vpItems.addOnPageChangeListener(this);

        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);

        // The adapter must exist before loadBargainInfo runs, because refresh reads and resets its
        // page index.
        adapter = new FreeDetailCommentAdapter(this);
        rcvContent.setAdapter(adapter);

        loadBargainInfo();
    }

    @OnClick({R.id.tv_more, R.id.tv_bargain})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more://更多
                closeView();
                break;
            case R.id.tv_bargain://砍价
                presenter.loadSpecs(bargainId);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (bargainItems == null) {
            return;
        }
        List<String> images = bargainItems.getImagesJson();
        if (images == null || images.size() == 0) {
            return;
        }
        // Position is zero-based, so selecting the third of five images shows "3/5".
        tvNote.setText(String.format("%d/%d", position + 1, images.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The indicator is closed at once, before the item and the first page are loaded again.
        refreshLayout.finishRefresh();
        loadBargainInfo();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The load-more indicator is closed at once, before the data comes back.
        refreshLayout.finishLoadMore();
        // Requests comments at the adapter's current page index without resetting it.
        refresh(false);
    }

    /**
     * Reloads the item and restarts the comments at page 1; called on setup, on pull-to-refresh
     * and from showMessage.
     */
    private void loadBargainInfo() {
        presenter.loadBargainItem(bargainId);
        refresh(true);
    }

    /**
     * A null or empty id starts nothing.
     */
    public static void open(Context context, String bargainId) {
        if (TextUtils.isEmpty(bargainId)) {
            return;
        }
        Intent in = new Intent(context, FreeDetailActivity.class);
        in.putExtra("bargain_id", bargainId);
        context.startActivity(in);
    }

    private void showSpecsDialog(List<BargainSpecsBean> data) {
        //显示规格选择对话框
        SpecsDialog2 specsDialog = SpecsDialog2.newInstance(data);
        specsDialog.setSelectListener(this);
        specsDialog.show(getSupportFragmentManager());
    }

    /**
     * The dialog gets a new BargainBean holding only this screen's bargain id and the selected
     * spec's small image text.
     */
    private void showAddressDialog(AddrItemBean addressInfo, String bargainUserId) {
        if (selectedSpecs == null) {
            return;
        }
        BargainBean bean = new BargainBean();
        bean.setBargainId(bargainId);
        bean.setImgurlText(selectedSpecs.getSmallImgText());

        AddressDialog addrDialog = AddressDialog.newInstance(bean, addressInfo, bargainUserId);
        addrDialog.setConfirmListener(this);
        addrDialog.show(getSupportFragmentManager());
    }

    private void refresh(boolean isRefresh) {
        if (isRefresh) {
            // Only a full refresh resets the index to 1 before the request; otherwise the index
            // the adapter already holds is sent.
            adapter.setPageIndex(1);
        }
        presenter.loadComments(bargainId, adapter.getPageIndex());
    }

    @Override
    public void createBargain(String bargainId, String addressInfo) {
        // Called back with the confirmed address and forwarded unchanged to the presenter with the
        // bargain id.
        presenter.createBargain(bargainId, addressInfo);
    }

    @Override
    public void onSpecsSelected(int position, BargainSpecsBean specsBean) {
        this.selectedSpecs = specsBean;
        // Same follow-up as the single-spec case in showSpecs, for a spec picked in the dialog.
        presenter.loadDefaultAddress(specsBean.getSpecsId());
    }

}
