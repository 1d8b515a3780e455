/*
 * Takes the OrderBean from the launch intent, shows its goods through OrderItemsAdapter and a
 * first set of action buttons from the bean's status, then asks the presenter for the full detail
 * by order id. showOrderDetail fills in status, address, amounts and the info block from
 * OrderInfoBean, and sets the buttons again from the server's status. The button handlers always
 * read ids, pay amount and logistics from the intent's bean, not from the loaded detail.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract2.OrderDetailContract;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.OrderBean;
import com.by.discount.model.bean.OrderInfoBean;
import com.by.discount.model.bean.PayItemBean;
import com.by.discount.presenter3.OrderPresenter2;
import com.by.discount.ui.mine.adapter.OrderItemsAdapter;
import com.by.discount.ui.web.WebActivity;

/**
 * One order of the order list: its status, address, goods and amounts, with the actions its
 * status allows (the same ones as the list row: cancel and pay while unpaid, refund, logistics
 * and confirm receipt once shipped). Cancel and confirm receipt post event 14, so the list
 * reloads, and close this screen.
 */
public class OrderDetailActivity extends BaseActivity<OrderPresenter2> implements OrderDetailContract.OrderDetailView,
        View.OnClickListener {
    private TextView tvStatus;
    private TextView tvAddress;
    private TextView tvTotal;
    private TextView tvOrderInfo;
    /**
     * Receives the intent's order in initData and the detail's goods list in showOrderDetail.
     */
    private OrderItemsAdapter itemsAdapter;

    private OrderBean order;

    public static void start(Context context, OrderBean order) {
        // A null order opens nothing, so this path never starts the screen without an order.
        if (order == null) {
            return;
        }
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order", order);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
        tvStatus = findViewById(R.id.tv_status);
        tvAddress = findViewById(R.id.tv_address);
        tvTotal = findViewById(R.id.tv_total);
        tvOrderInfo = findViewById(R.id.tv_order_info);
        RecyclerView rcvItems = findViewById(R.id.rcv_items);
        rcvItems.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the goods list does not take scroll gestures away from the
        // page around it.
        rcvItems.setNestedScrollingEnabled(false);
        itemsAdapter = new OrderItemsAdapter(this);
        rcvItems.setAdapter(itemsAdapter);
        // Every action button gets this activity as its listener; showActions decides which of
        // them are visible.
        int[] actions = {R.id.tv_cancel, R.id.tv_pay, R.id.tv_refund, R.id.tv_logistics, R.id.tv_sign};
        for (int id : actions) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        setTitle("订单详情");
        order = (OrderBean) getIntent().getSerializableExtra("order");
        // Without an order, every click and the detail request would dereference null, so the
        // screen closes.
        if (order == null) {
            closeView();
            return;
        }
        itemsAdapter.setOrder(order);
        // Buttons are shown from the passed status at once, before the detail answer arrives and
        // possibly changes them.
        showActions(order.getStatus());
        presenter.loadOrderDetail(order.getOrderId());
    }

    /**
     * Status 1 unpaid, 2 paid and waiting to ship, 3 shipped, 4 done; the refund button follows
     * the list row's rule (not for order type 1, and only while refund status is 1).
     */
    private void showActions(int status) {
        // Order type and refund status are always read from the intent's bean, even when the
        // status comes from the loaded detail.
        boolean refundable = order.getOrderType() != 1 && order.getRefundStatus() == 1;
        findViewById(R.id.tv_cancel).setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_pay).setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        // Example: a shipped order (status 3) of type 2 with refund status 1 shows refund,
        // logistics and sign; the same order with refund status 0 shows only logistics and sign.
        findViewById(R.id.tv_refund).setVisibility(status >= 2 && status <= 4 && refundable ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_logistics).setVisibility(status == 3 || status == 4 ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_sign).setVisibility(status == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                presenter.cancelOrderDetail(order.getOrderId());
                break;
            case R.id.tv_pay:
                PayDetailActivity.start(this, order.getPayMoney(), order.getOrderNo());
                break;
            case R.id.tv_refund:
                RefundDetailActivity.start(this, order);
                break;
            case R.id.tv_logistics:
                // The logistics value is opened as a web page address.
                WebActivity.startWithUrl(this, order.getLogistics());
                break;
            case R.id.tv_sign:
                // Sends both the order id and the order number.
                presenter.confirmReceipt(order.getOrderId(), order.getOrderNo());
                break;
        }
    }

    @Override
    public void showOrderDetail(OrderInfoBean bean) {
        // A null detail leaves the intent-based view and buttons as they are.
        if (bean == null) {
            return;
        }
        tvStatus.setText(bean.getStatusText());
        tvAddress.setText(String.format("%s %s\n%s", bean.getUserName(), bean.getPhoneNum(), bean.getAddress()));
        itemsAdapter.setItems(bean.getItemsList());
        tvTotal.setText(String.format("商品金额：￥%s\n运费：￥%s\n抵用券：-￥%s\n实付：￥%s",
                bean.getMoney(), bean.getShippingFee(), bean.getCouponMoney(), bean.getPayMoney()));
        StringBuilder info = new StringBuilder();
        info.append("订单编号：").append(bean.getOrderNo()).append("\n下单时间：").append(bean.getCTime());
        // The pay time, courier and remark lines are each added only when their text is non-empty,
        // so an order with none of them shows just the number and creation time.
        if (bean.getPayTime() != null && !bean.getPayTime().isEmpty()) {
            info.append("\n付款时间：").append(bean.getPayTime()).append(" ").append(bean.getPayName());
        }
        if (bean.getCourierNum() != null && !bean.getCourierNum().isEmpty()) {
            info.append("\n物流：").append(bean.getCourierName()).append(" ").append(bean.getCourierNum());
        }
        if (bean.getDesc() != null && !bean.getDesc().isEmpty()) {
            info.append("\n备注：").append(bean.getDesc());
        }
        tvOrderInfo.setText(info);
        // The server's status replaces the intent's for the buttons, so a status that changed
        // since the list was loaded is reflected.
        showActions(bean.getStatus());
    }

    /**
     * Payment goes through PayDetailActivity, which loads the channels itself; this screen asks
     * for none.
     */
    @Override
    public void showOrderPayItems(String price, String orderId, BaseListBean<PayItemBean> bean) {
    }
}
