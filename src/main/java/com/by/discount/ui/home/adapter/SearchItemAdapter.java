/*
 * Shows item search results in a paging list with image, title, struck-through original price,
 * sales and current price. A row click opens ItemsDetailActivity with the item's id after the base
 * click handling.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.base.PagingAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.HomeItemsBean;
import com.by.discount.ui.mine.ItemsDetailActivity;

public class SearchItemAdapter extends PagingAdapter<HomeItemsBean> {
    private LayoutInflater inflater;
    private Context context;

    public SearchItemAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_search, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        ItemsDetailActivity.start(context,getItem(position).getItemsId());
    }

    @Override
    public void bindView(ViewHolder holder, HomeItemsBean item, int position) {
        ImageView ivImg = holder.getImageView(R.id.iv_img);
        ImageLoader.loadPlaceholder(context,item.getImgurlText(),ivImg,R.mipmap.img_def_banner);

        holder.getTextView(R.id.tv_title).setText(item.getTitle());
        TextView tvOriginal = holder.getTextView(R.id.tv_original);
        tvOriginal.setText(String.format("原价:  %s",item.getOriginal()));
        // Replaces the paint flags with strike-through and anti-alias, so the original price reads
        // as crossed out beside the current price.
        tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        holder.getTextView(R.id.tv_sales).setText(String.format("已售%s件",item.getSales()));
        // The current price is set exactly as returned, with no label or formatting.
        holder.getTextView(R.id.tv_price).setText(item.getPrice());
    }
}
