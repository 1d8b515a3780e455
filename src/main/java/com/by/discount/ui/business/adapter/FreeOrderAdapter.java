/*
 * Shows paged free-order records, each with its creation time, product image, name, order number
 * and subsidy amount. Rows are display-only: onItemClick just passes the tap to the base class.
 */
package com.by.discount.ui.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.by.discount.R;
import com.by.discount.base.PagingAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.OrderFreeBean;

public class FreeOrderAdapter extends PagingAdapter<OrderFreeBean.OrderListBean.ListBean> {
    private LayoutInflater inflater;
    private Context context;

    public FreeOrderAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_free_order, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }

    @Override
    public void bindView(ViewHolder holder, OrderFreeBean.OrderListBean.ListBean item, int position) {
        holder.getTextView(R.id.tv_time).setText(item.getTkCreateTime());
        ImageView iv_img = holder.getImageView(R.id.iv_img);
        // Order images use the banner placeholder, unlike the circular one used by the other item
        // adapters here.
        ImageLoader.loadPlaceholder(context, item.getItemImg(), iv_img, R.mipmap.img_def_banner);

        holder.getTextView(R.id.tv_title).setText(item.getItemName());
        // An sn of 12345 shows as "订单编号：12345" and a supplyMoney of 3.5 as "补贴 ￥3.5". %s prints
        // whatever the getters return, so null values appear as the text null.
        holder.getTextView(R.id.tv_order_no).setText(String.format("订单编号：%s", item.getSn()));
        holder.getTextView(R.id.tv_money).setText(String.format("补贴 ￥%s", item.getSupplyMoney()));
    }
}
