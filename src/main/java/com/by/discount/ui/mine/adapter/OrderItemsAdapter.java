/*
 * Lists the goods lines of one order with image, title, price and quantity. Every row also repeats
 * two order-level texts: the discount amount and the refund status, both taken from the OrderBean
 * given to setOrder. Before setOrder, or with a null order, both texts are empty.
 */
package com.by.discount.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.ItemsListBean;
import com.by.discount.model.bean.OrderBean;

public class OrderItemsAdapter extends ListAdapter<ItemsListBean> {

    private LayoutInflater inflater;
    private OrderBean order;
    private Context mContext;

    public OrderItemsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    private String getCouponText() {
        if (order == null) {
            return "";
        }
        // A coupon money of "5.00" yields "折扣:￥5.00".
        return String.format("折扣:￥%s", order.getCouponMoney());
    }

    private String getRefundStatusText() {
        if (order == null) {
            return "";
        }
        // Only statuses 2 and 3 have a label; any other value leaves the text empty.
        int refundStatus = order.getRefundStatus();
        if (refundStatus == 2) {
            return "退款中";
        }
        if (refundStatus == 3) {
            return "退款成功";
        }
        return "";
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_order_top_items, parent, false);
    }

    public void setOrder(OrderBean order) {
        // No row is redrawn here; rows that are already bound keep the old order's texts until
        // they are bound again.
        this.order = order;
    }

    @Override
    public void bindView(ViewHolder holder, ItemsListBean item, int position) {
        ImageView iv_img = holder.getImageView(R.id.iv_img);
        ImageLoader.load(item.getImgurlText(), iv_img);
        holder.getTextView(R.id.tv_title).setText(item.getTitle());
        holder.getTextView(R.id.tv_price).setText(item.getPrice());
        // %d needs an integer from getPieces; 2 pieces show as "x2".
        holder.getTextView(R.id.tv_num).setText(String.format("x%d", item.getPieces()));

        holder.getTextView(R.id.tv_coupon).setText(getCouponText());
        holder.getTextView(R.id.tv_refund_status).setText(getRefundStatusText());
    }
}
