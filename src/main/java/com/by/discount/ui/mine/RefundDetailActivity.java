/*
 * Shows one order's refund details (time, piece count, amount and line items) from an OrderBean
 * passed in through the launching Intent, and lets the user open a refund application of one of
 * two kinds. start stores the order under the "order" extra, and setStatusBar reads it back, fills
 * the text views and attaches an OrderItemsAdapter to the item list. onClick passes the order id
 * and a type code to RefundApplyActivity.start, then closes this screen.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.base.ListAdapter;
import com.by.discount.mvp.GeneralContract;
import com.by.discount.model.bean.ItemsListBean;
import com.by.discount.model.bean.OrderBean;
import com.by.discount.presenter.HomePresenterImpl;
import com.by.discount.ui.mine.adapter.OrderItemsAdapter;

public class RefundDetailActivity extends BaseActivity<HomePresenterImpl> implements GeneralContract.GeneralView {

  @BindView(R.id.tv_time) TextView tvTime;
  @BindView(R.id.tv_count) TextView tvCount;
  @BindView(R.id.tv_total) TextView tvTotal;
  @BindView(R.id.tv_status) TextView tvStatus;
  @BindView(R.id.rcv_items) RecyclerView rcvItems;

  private OrderBean order;

  /**
   * A null order is ignored, so no screen opens; the bean is read back with getSerializableExtra,
   * so it must be Serializable.
   */
  public static void start(Context context, OrderBean order) {
    if (order == null) {
      return;
    }
    Intent intent = new Intent(context, RefundDetailActivity.class);
    intent.putExtra("order", order);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_refund_detail;
  }

  @Override
  protected void initView() {
    // Injects this activity's dependencies, such as the presenter, through the component from the
    // base class.
    createComponent().inject(this);
  }

  @Override
  protected void initData() {

  }

  @Override
  public void setStatusBar() {
    super.setStatusBar();

    setTitle("退款详情");
    tvStatus.setText("");
    // The order is loaded here rather than in initData, so all screen setup depends on this method
    // being called.
    order = (OrderBean) getIntent().getSerializableExtra("order");
    tvTime.setText(order.getCTime());
    // Formats the piece count into the label; for example 3 pieces gives 共3件  实付总额：.
    tvCount.setText(String.format("共%d件  实付总额：", order.getTotal_pieces()));
    tvTotal.setText(order.getMoney());

    rcvItems.setLayoutManager(new LinearLayoutManager(this));
    rcvItems.setHasFixedSize(true);
    // Nested scrolling and focus are turned off, so the list scrolls with its parent instead of
    // grabbing scroll or focus.
    rcvItems.setNestedScrollingEnabled(false);
    rcvItems.setFocusable(false);

    ListAdapter<ItemsListBean> adapter = new OrderItemsAdapter(this);
    adapter.setItems(order.getItemsList());
    rcvItems.setAdapter(adapter);
  }

  @OnClick({R.id.layout_refund, R.id.layout_goods})
  void onClick(View view) {
    switch (view.getId()) {
      case R.id.layout_refund:
        // layout_refund passes type 1 and layout_goods passes type 2; the activity finishes after
        // launching the application screen.
        RefundApplyActivity.start(this, order.getOrderId(), 1);
        closeView();
        break;
      case R.id.layout_goods:
        if (order == null) {
          return;
        }
        RefundApplyActivity.start(this, order.getOrderId(), 2);
        closeView();
        break;
    }
  }
}
