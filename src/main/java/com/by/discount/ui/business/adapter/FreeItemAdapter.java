/*
 * Renders paged free-item offers as rows showing an image, short name, coupon value, subsidy,
 * original price, final amount and a status label, styled by the item's status and type. Taps go
 * to an optional OnPastItemClickListener set through setOnItemClickListener. Without a listener, a
 * tap only reaches the base handler.
 */
package com.by.discount.ui.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.by.discount.R;
import com.by.discount.base.PagingAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.PastItemBean;

public class FreeItemAdapter extends PagingAdapter<PastItemBean> {

    private LayoutInflater inflater;
    private Context context;

    /**
     * Receives the tapped item itself rather than its position.
     */
    public interface OnPastItemClickListener{
        void onPastItemClick(PastItemBean item);
    }

    private OnPastItemClickListener listener;

    public FreeItemAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_free_items, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // With no listener registered, the item is not even looked up.
        if(listener != null) {
            PastItemBean item = getItem(position);
            listener.onPastItemClick(item);
        }
    }

    public void setOnItemClickListener(OnPastItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(ViewHolder holder, PastItemBean item, int position) {
        ImageView iv_img = holder.getImageView(R.id.iv_img);
        ImageLoader.loadPlaceholder(context, item.getItemImg(), iv_img, R.mipmap.img_def_circle);
        holder.getTextView(R.id.tv_title).setText(item.getShortItemName());

        // For a couponMoney of 10 and a supplyMoney of 5, the row reads "10元" and "补贴5元".
        holder.getTextView(R.id.tv_coupon_amount).setText(String.format("%s元",item.getCouponMoney()));
        TextView tv_bonus = holder.getTextView(R.id.tv_bonus);
        tv_bonus.setText(String.format("补贴%s元",item.getSupplyMoney()));

        holder.getTextView(R.id.tv_final_price).setText(String.format("原价 ￥%s",item.getItemPrice()));

        // The final amount is shown as returned, with no currency text added.
        holder.getTextView(R.id.tv_end_money).setText(item.getMoney());

        TextView tv_buy = holder.getTextView(R.id.tv_buy);
        tv_buy.setText(item.getStatusName());
        ImageView iv_coupon = holder.getImageView(R.id.iv_coupon);

        // Status 1 gets the red active styling, and every other status, including 0 or an unknown
        // code, gets the grey one. Both branches set the same four properties (coupon image, bonus
        // background, bonus text colour and buy background), so nothing from an earlier binding of
        // a reused row remains.
        if(item.getStatus() == 1) {
            iv_coupon.setImageResource(R.mipmap.bg_coupon_item);
            tv_bonus .setBackgroundResource(R.drawable.bg_red_stroke_bonus);
            tv_bonus.setTextColor(ContextCompat.getColor(context,R.color.text_red_FB5237));
            tv_buy.setBackgroundResource(R.drawable.bg_btn_buy_now);
        } else {
            iv_coupon.setImageResource(R.mipmap.bg_coupon_item_gray);
            tv_bonus .setBackgroundResource(R.drawable.bg_gray_stroke_bonus);
            tv_bonus.setTextColor(ContextCompat.getColor(context,R.color.white));
            tv_buy.setBackgroundResource(R.drawable.bg_btn_buy_now_gray);
        }

        TextView tv_type = holder.getTextView(R.id.tv_type);
        tv_type.setText(item.getTypeName());
        int type = item.getType();
        // Types 1 and 2 get their own badges, and any other type falls back to the third badge.
        // The label text always comes from typeName, whatever the type.
        if(type == 1) {
            tv_type.setBackgroundResource(R.mipmap.ic_free_new);
        } else if(type == 2) {
            tv_type.setBackgroundResource(R.mipmap.ic_free_vip);
        } else {
            tv_type.setBackgroundResource(R.mipmap.ic_free_shopper);
        }
    }
}
