/*
 * Shows a paged, pull-to-refresh product list for the category passed in through newInstance.
 * setStatusBar wires both refresh listeners, reads the category back from the arguments, builds
 * the adapter and requests the first page. Refresh and load-more both go through loadData, which
 * asks the presenter for the adapter's current page. The presenter answers through showProducts,
 * which hands the list to the adapter to render or to show the empty view.
 */
package com.by.discount.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.base.BaseFragment;
import com.by.discount.model.bean.ChildCateBean;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.contract.ProductRankContract;
import com.by.discount.presenter2.NineItemsPresenter;
import com.by.discount.ui.home.adapter.DiscountSearchAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class ShipFreeFragment extends BaseFragment<NineItemsPresenter> implements
    ProductRankContract.View2,
    com.scwang.smartrefresh.layout.listener.OnRefreshListener,
    com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
  @BindView(R.id.srl_content)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.rcv_content)
  RecyclerView rcvContent;
  @BindView(R.id.layout_no_data)
  View layoutNoData;

  private DiscountSearchAdapter adapter;
  private ChildCateBean childCate;

  /**
   * The category is stored under the "ChildCate" key that setStatusBar reads back, so a fragment
   * made without this factory has no category to load.
   */
  public static Fragment newInstance(ChildCateBean childCate) {
    Fragment fragment = new ShipFreeFragment();

    Bundle arguments = new Bundle();
    arguments.putSerializable("ChildCate", childCate);
    fragment.setArguments(arguments);

    return fragment;
  }

  @Override protected void initData() {

  }

  @Override
  protected void initView() {
    // This is where presenter is supplied, and loadData calls it, so no data can be requested
    // before this injection.
    createComponent().inject(this);
  }

  @Override protected int getLayoutId() {
    return R.layout.layout_refresh_def;
  }

  // pull to refresh
  @Override public void onRefresh(@NonNull RefreshLayout defRefreshLayout) {
    // The spinner is closed at once, not when the results arrive.
    defRefreshLayout.finishRefresh();
    loadData(true);
  }

  @Override public void showProducts(ProductListBean productListBean) {
    // A null response becomes a null list, which handleResult receives unchanged.
    List productBeans = productListBean == null ? null : productListBean.getList();
    adapter.handleResult(productBeans, layoutNoData, rcvContent, mSmartRefreshLayout);
  }

  @Override public void setStatusBar() {
    super.setStatusBar();

    mSmartRefreshLayout.setOnLoadMoreListener(this);
    mSmartRefreshLayout.setOnRefreshListener(this);

    // childCate must be read before loadData runs, because loadData dereferences it for the
    // material id.
    childCate = (ChildCateBean) getArguments().getSerializable("ChildCate");

    rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
    rcvContent.setNestedScrollingEnabled(false);
    rcvContent.setFocusable(false);
    rcvContent.setAdapter((adapter = new DiscountSearchAdapter(getActivity())));

    // The first load passes false, so it uses whatever page index the new adapter starts with
    // rather than forcing page 1.
    loadData(false);
  }

  // load more
  @Override public void onLoadMore(@NonNull RefreshLayout defRefreshLayout) {
    // Like refresh, the footer is closed immediately and the next page is requested afterwards.
    defRefreshLayout.finishLoadMore();
    loadData(false);
  }

  /**
   * A refresh resets the adapter's page index to 1 before the request; load-more reuses the index
   * the adapter currently holds. The page state therefore lives in the adapter, not in this
   * fragment.
   */
  private void loadData(boolean refresh) {
    if (refresh) {
      adapter.setPageIndex(1);
    }
    presenter.loadRankProducts(childCate.getMaterialId(), adapter.getPageIndex());
  }
}
