/*
 * Pages through orders with a different row layout for each order status. getItemViewType maps
 * status 4, 1, 2 and 3 to the success, unpaid, processing and shipped types and anything else to
 * cancel, and onCreateViewHolder inflates the matching layout. Each bind fills the header texts,
 * builds a nested OrderItemsAdapter for the order's goods, and wires the buttons of that type's
 * layout to an ActionClickListener. That listener forwards the tap to OrderActionListener with the
 * row position and the order. Tapping the row or any goods line opens OrderDetailActivity for that
 * order.
 */
package com.by.discount.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.base.ItemClickListener;
import com.by.discount.base.PagingAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.model.bean.ItemsListBean;
import com.by.discount.model.bean.OrderBean;
import com.by.discount.ui.mine.OrderDetailActivity;

public class OrderListAdapter extends PagingAdapter<OrderBean> {

    /**
     * These are view-type ids, not order status values; getItemViewType translates between them,
     * so status 4 becomes TYPE_SUCCESS (1) and status 1 becomes TYPE_UNPAID (2).
     */
    private static final int TYPE_SUCCESS = 1;    //交易成功
    private static final int TYPE_UNPAID = 2;    //待付款
    private static final int TYPE_PROCESSING = 3;    //待发货
    private static final int TYPE_SHIPPED = 4;    //已发货(待收货)
    private static final int TYPE_CANCEL = 5;    //交易关闭

    private LayoutInflater inflater;
    private Context mContext;
    /**
     * May stay null; every action checks it before calling, so taps are then ignored.
     */
    private OrderActionListener listener;

    public OrderListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    public void setOnActionListener(OrderActionListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is chosen here from the view type and wrapped in a ViewHolder directly,
        // rather than going through createItemView.
        int layoutId;
        switch (viewType) {
            case TYPE_SUCCESS:
                layoutId = R.layout.item_order_success;
                break;
            case TYPE_UNPAID:
                layoutId = R.layout.item_order_unpaid;
                break;
            case TYPE_PROCESSING:
                layoutId = R.layout.item_order_processing;
                break;
            case TYPE_SHIPPED:
                layoutId = R.layout.item_order_shipped;
                break;
            // Unknown view types fall back to the cancelled layout, matching getItemViewType's
            // default.
            default:
                layoutId = R.layout.item_order_cancel;
                break;
        }
        // attachToRoot is false because the list attaches the row itself; the parent still
        // resolves the root's layout params.
        View view = inflater.inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Status 3, for example, fails the first three checks and returns TYPE_SHIPPED (4); any
        // value not listed falls through to TYPE_CANCEL.
        int status = getItem(position).getStatus();
        //交易成功
        if (status == 4) {
            return TYPE_SUCCESS;
        } else if (status == 1) {
            return TYPE_UNPAID;
        } else if (status == 2) {
            return TYPE_PROCESSING;
        } else if (status == 3) {
            return TYPE_SHIPPED;
        }
        return TYPE_CANCEL;
    }

    @Override
    public void bindView(ViewHolder holder, OrderBean orderBean, int position) {
        // Listeners are reset on every bind so a recycled row opens its current order, not the one
        // it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.start(mContext, orderBean);
            }
        });
        holder.getTextView(R.id.tv_time).setText(orderBean.getCTime());
        holder.getTextView(R.id.tv_status).setText(orderBean.getStatusText());
        holder.getImageView(R.id.iv_free).setVisibility(orderBean.getOrderTypeStatus() == 1 ? View.VISIBLE : View.GONE);
        // %d needs an integer total; 3 pieces give "共3件  实付总额：", and the paid amount is set
        // separately in tv_total.
        holder.getTextView(R.id.tv_count).setText(String.format("共%d件  实付总额：", orderBean.getTotal_pieces()));
        holder.getTextView(R.id.tv_total).setText(orderBean.getPayMoney());
        RecyclerView rcv_items = (RecyclerView) holder.findView(R.id.rcv_items);
        // A new layout manager and OrderItemsAdapter replace the recycled row's ones on every
        // bind. Nested scrolling is off so the outer list handles scrolling, and the inner list is
        // not focusable so it does not take focus from the outer one.
        rcv_items.setLayoutManager(new LinearLayoutManager(mContext));
        rcv_items.setHasFixedSize(true);
        rcv_items.setNestedScrollingEnabled(false);
        rcv_items.setFocusable(false);
        OrderItemsAdapter adapter = new OrderItemsAdapter(mContext);
        // The order is set before the items so every goods row can read its discount and refund
        // texts.
        adapter.setOrder(orderBean);
        adapter.setItems(orderBean.getItemsList());
        // Tapping a goods line opens the same order detail as tapping the row itself.
        adapter.setOnItemClickListener(new ItemClickListener<ItemsListBean>() {
            @Override
            public void onItemClick(int position, ItemsListBean itemsListBean) {
                OrderDetailActivity.start(mContext, orderBean);
            }
        });
        rcv_items.setAdapter(adapter);

        // One listener per bind holds this row's position and picks the action by the id of the
        // tapped view.
        ActionClickListener clickListener = new ActionClickListener(position);
        // Each type wires only the buttons its layout has; the default case matches the cancelled
        // layout that unknown view types fall back to.
        switch (getItemViewType(position)) {
            case TYPE_SUCCESS:
                holder.getTextView(R.id.tv_delete).setOnClickListener(clickListener);
                holder.getTextView(R.id.tv_logistics).setOnClickListener(clickListener);
                setupRefundButton(holder.getTextView(R.id.tv_refund), clickListener, orderBean);
                holder.getTextView(R.id.tv_buy).setOnClickListener(clickListener);
                break;
            case TYPE_UNPAID:
                holder.getTextView(R.id.tv_cancel).setOnClickListener(clickListener);
                holder.getTextView(R.id.tv_pay).setOnClickListener(clickListener);
                break;
            case TYPE_PROCESSING:
                setupRefundButton(holder.getTextView(R.id.tv_refund), clickListener, orderBean);
                break;
            case TYPE_SHIPPED:
                holder.getTextView(R.id.tv_logistics).setOnClickListener(clickListener);
                setupRefundButton(holder.getTextView(R.id.tv_refund), clickListener, orderBean);
                holder.getTextView(R.id.tv_sign).setOnClickListener(clickListener);
                break;
            default:
                holder.getTextView(R.id.tv_delete).setOnClickListener(clickListener);
                holder.getTextView(R.id.tv_buy).setOnClickListener(clickListener);
                break;
        }
    }

    /**
     * The click listener is attached even while the button is hidden. Orders with orderType 1
     * never show it; other orders show it only while refundStatus is 1, so refundStatus 2 hides
     * it.
     */
    private void setupRefundButton(TextView refundButton, ActionClickListener clickListener, OrderBean orderBean) {
        refundButton.setOnClickListener(clickListener);
        if (orderBean.getOrderType() == 1) {
            refundButton.setVisibility(View.GONE);
        } else {
            refundButton.setVisibility(orderBean.getRefundStatus() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    public class ActionClickListener implements View.OnClickListener {

        /**
         * Fixed at bind time; getItem(position) is read when the tap happens, so the order passed
         * is the one at this index at that moment.
         */
        private int position;

        public ActionClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Ids not listed fall through with no action.
            switch (v.getId()) {
                //删除订单
                case R.id.tv_delete:
                    if (listener != null) {
                        listener.onDeleteClick(position, getItem(position));
                    }
                    break;
                //查看物流
                case R.id.tv_logistics:
                    if (listener != null) {
                        listener.onLogisticsClick(position, getItem(position));
                    }
                    break;
                //申请退款
                case R.id.tv_refund:
                    if (listener != null) {
                        listener.onRefundClick(position, getItem(position));
                    }
                    break;
                //确认收货
                case R.id.tv_sign:
                    if (listener != null) {
                        listener.onSignClick(position, getItem(position));
                    }
                    break;
                //再次购买
                case R.id.tv_buy:
                    if (listener != null) {
                        listener.onBuyClick(position, getItem(position));
                    }
                    break;
                //取消订单
                case R.id.tv_cancel:
                    if (listener != null) {
                        listener.onCancelClick(position, getItem(position));
                    }
                    break;
                //去支付
                case R.id.tv_pay:
                    if (listener != null) {
                        listener.onPayClick(position, getItem(position));
                    }
                    break;
            }
        }
    }

    /**
     * Each callback receives the row position and the order at that position; which buttons can
     * fire which callback depends on the row's view type.
     */
    public interface OrderActionListener {
        //删除订单
        void onDeleteClick(int position, OrderBean orderBean);

        //查看物流
        void onLogisticsClick(int position, OrderBean orderBean);

        //再次购买
        void onBuyClick(int position, OrderBean orderBean);

        //申请退款
        void onRefundClick(int position, OrderBean orderBean);

        //确认收货
        void onSignClick(int position, OrderBean orderBean);

        //去支付
        void onPayClick(int position, OrderBean orderBean);

        //取消订单
        void onCancelClick(int position, OrderBean orderBean);
    }
}
