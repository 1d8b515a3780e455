/*
 * Pages through third-party orders. Each row shows the mall icon, order type, a status label, item
 * image, creation time, title, price, commission and order number, plus an optional first-order
 * reward. getTkStatusText turns the numeric tkStatus into the label, and the copy button puts the
 * row's order number on the clipboard through ClipboardUtil.
 */
package com.by.discount.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.base.PagingAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.TbkOrderBean;
import com.by.discount.util.ClipboardUtil;

public class ThirdOrderAdapter extends PagingAdapter<TbkOrderBean> {

    private LayoutInflater inflater;
    private Context mContext;

    public ThirdOrderAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_order_third, parent, false);
    }

    @Override
    public void bindView(ViewHolder holder, TbkOrderBean item, int position) {
        ImageView iv_mall = holder.getImageView(R.id.iv_mall);
        ImageLoader.loadDefault(mContext, item.getOrderTypeImg(), iv_mall);
        holder.getTextView(R.id.tv_type).setText(item.getOrderType());
        holder.getTextView(R.id.tv_status).setText(getTkStatusText(item.getTkStatus()));

        ImageView iv_img = holder.getImageView(R.id.iv_img);
        ImageLoader.load(item.getItemImg(), iv_img);

        holder.getTextView(R.id.tv_time).setText(item.getTkCreateTime());
        holder.getTextView(R.id.tv_name).setText(item.getItemTitle());
        // A price of "19.9" shows as "￥19.9"; the commission and order number texts add their own
        // labels the same way.
        holder.getTextView(R.id.tv_price).setText(String.format("￥%s", item.getItemPrice()));

        TextView tv_first_reward = holder.getTextView(R.id.tv_first_reward);
        // Only a flag of 1 shows the reward; both branches set visibility so a recycled row does
        // not keep the previous item's state.
        if (item.getIsShowFirstReward() == 1) {
            tv_first_reward.setVisibility(View.VISIBLE);
            tv_first_reward.setText(String.format("首单奖 %s元", item.getFirstReward()));
        } else {
            tv_first_reward.setVisibility(View.GONE);
        }

        holder.getTextView(R.id.tv_commission_fee).setText(String.format("赚佣 %s元", item.getCommissionFee()));
        holder.getTextView(R.id.tv_order_no).setText(String.format("订单单号：%s", item.getSn()));

        holder.getTextView(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every bind, so it copies the sn of the item the row
                // currently shows.
                ClipboardUtil.copy(mContext, item.getSn());
            }
        });
    }

    private String getTkStatusText(int status) {
        // Statuses 12 and 14 share the paid label, and any value outside 3, 12, 13 and 14 falls
        // back to the same settled label that 3 uses.
        if (status == 3) {
            return "已结算";
        } else if (status == 13) {
            return "已失效";
        } else if (status == 12 || status == 14) {
            return "已付款";
        }
        return "已结算";
    }
}
