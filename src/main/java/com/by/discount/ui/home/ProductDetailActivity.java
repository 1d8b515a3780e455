/*
 * Shows one product passed in by the caller, then relies on the presenter for the rest: whether it
 * is collected, pages of recommended products, toggling the favourite and making a tao password.
 * initData reads the product from the intent, sets up the grid with load-more only, fills the
 * header from the product and fires the first two requests. Answers return through showCollected,
 * showProducts and showMessage. When no product arrives, the header stays empty and every click
 * except back is ignored.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract.ProductDetailContract;
import com.by.discount.model.bean.ProductBean;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.presenter2.ItemCollectionPresenter;
import com.by.discount.ui.home.adapter.BannerPagerAdapter2;
import com.by.discount.ui.home.adapter.ProductListAdapter;
import com.by.discount.ui.web.WebActivity;
import com.by.discount.util.ClipboardUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Detail of a Taobao product handed over by the caller: pictures, prices, coupon and description,
 * its favourite state (toggled by the favourite buttons), the coupon link, a tao password to copy,
 * and the recommended products below, page by page.
 */
public class ProductDetailActivity extends BaseActivity<ItemCollectionPresenter> implements ProductDetailContract.View2,
        OnLoadMoreListener {

    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.vp_product)
    ViewPager vpProduct;
    @BindView(R.id.rcv_product)
    RecyclerView rcvProduct;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_end_money)
    TextView tvEndMoney;
    @BindView(R.id.tv_final_price)
    TextView tvFinalPrice;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_favor)
    TextView tvFavor;
    @BindView(R.id.tv_favor_status)
    TextView tvFavorStatus;
    @BindView(R.id.layout_desc)
    View layoutDesc;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Read from the intent in initData and never replaced; null when the extra is missing, and
     * each use of it is behind a null check.
     */
    private ProductBean product;
    private ProductListAdapter adapter;

    public static void start(Context context, ProductBean product) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        // Goes in under the same key that initData reads with getSerializableExtra, so ProductBean
        // has to stay Serializable for the read to work.
        intent.putExtra("product", product);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
        product = (ProductBean) getIntent().getSerializableExtra("product");
        // Only load-more is enabled: pulling down does nothing, and new pages of recommendations
        // arrive through onLoadMore.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        rcvProduct.setLayoutManager(new GridLayoutManager(this, 2));
        rcvProduct.setNestedScrollingEnabled(false);
        adapter = new ProductListAdapter(this);
        // The grid and adapter are set up before the product check, so the list views are ready
        // even when the product is missing.
        rcvProduct.setAdapter(adapter);
        if (product == null) {
            return;
        }
        showProduct();
        // The recommendation request takes only a page index, not this product; its result arrives
        // through showProducts, and the favourite state arrives through showCollected.
        presenter.checkCollected(product.getItemId());
        presenter.loadRecommend(adapter.getPageIndex());
    }

    private void showProduct() {
        List<String> images = product.getSmallImages();
        if (images != null) {
            vpProduct.setAdapter(new BannerPagerAdapter2(this, images));
        }
        tvTitle.setText(product.getTitle());
        // Values are put in as the getters return them: an end money of "19.9" shows as 券后 ￥19.9,
        // and a null from a getter shows as the text null.
        tvEndMoney.setText(String.format("券后 ￥%s", product.getEndMoney()));
        tvFinalPrice.setText(String.format("原价 ￥%s", product.getZkFinalPrice()));
        tvVolume.setText(String.format("已售%s件", product.getVolume()));
        tvCouponAmount.setText(String.format("%s元券", product.getCouponAmount()));
        tvTime.setText(String.format("使用期限：%s - %s", product.getCouponStartTime(), product.getCouponEndTime()));
        tvDesc.setText(product.getItemDescription());
        // The description block is removed from the layout when the text is null or empty, so an
        // empty description takes no space.
        layoutDesc.setVisibility(TextUtils.isEmpty(product.getItemDescription()) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.tv_coupon_draw, R.id.tv_draw, R.id.tv_favor, R.id.tv_favor_status, R.id.tv_tao_password})
    void onClick(View view) {
        // Back is checked before the product guard, so the screen can always be left even when no
        // product was passed.
        if (view.getId() == R.id.iv_back) {
            onBack();
            return;
        }
        if (product == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_coupon_draw:
            // Both coupon buttons open the same coupon share link in the web screen.
            case R.id.tv_draw:
                WebActivity.startWithUrl(this, product.getCouponShareUrl());
                break;
            case R.id.tv_favor:
            // Neither favourite view is changed here; they only change when showCollected is
            // called.
            case R.id.tv_favor_status:
                presenter.toggleCollection(product.getItemId());
                break;
            case R.id.tv_tao_password:
                // The password is displayed only when showMessage receives it.
                presenter.createTaoPassword(product);
                break;
        }
    }

    @Override
    public void showProducts(ProductListBean productListBean) {
        List<ProductBean> list = productListBean == null ? null : productListBean.getList();
        adapter.handleResult(list, layoutNoData, rcvProduct, mSmartRefreshLayout);
    }

    /**
     * The tao password made for this product: shown and copied for pasting into Taobao.
     */
    @Override
    public void showMessage(String keyword) {
        // A null or empty keyword changes nothing: the note, the clipboard and the toast are all
        // left alone.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        tvNote.setText(keyword);
        ClipboardUtil.copy(this, keyword);
        showToast("淘口令已复制");
    }

    /**
     * The favourite state: 1 collected, anything else not.
     */
    @Override
    public void showCollected(int status) {
        // A status of 1 selects tv_favor and sets both labels to the collected text. Any other
        // value, such as 0 or -1, clears the selection and shows the uncollected labels, which
        // differ between the two views.
        tvFavor.setSelected(status == 1);
        tvFavor.setText(status == 1 ? "已收藏" : "收藏");
        tvFavorStatus.setText(status == 1 ? "已收藏" : "未收藏");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for whatever page index the adapter holds; it does not advance the index and does
        // not check product.
        presenter.loadRecommend(adapter.getPageIndex());
    }
}
