/*
 * Shows products in a paging list with picture, title, struck-through original price, coupon
 * amount, sales volume and earnings. A row click starts DiscountItemsActivity with the item's id,
 * after the base click handling.
 */
package com.by.discount.ui.home.adapter;

import android.app.Activity;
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
import com.by.discount.model.bean.ProductBean;
import com.by.discount.ui.home.DiscountItemsActivity;

public class ProductListAdapter extends PagingAdapter<ProductBean> {
    private LayoutInflater inflater;
    private Context context;

    public ProductListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_product, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The context is cast to Activity, so this adapter needs an Activity context, and any
        // other kind throws on click.
        DiscountItemsActivity.start((Activity) context, getItem(position).getItemId());
    }

    @Override
    public void bindView(ViewHolder holder, ProductBean item, int position) {
        ImageView imageView = holder.getImageView(R.id.iv_img);
        ImageLoader.loadPlaceholder(context,item.getPictUrl(),imageView,R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_title).setText(item.getTitle());

        //原价
        TextView tvOriginal = holder.getTextView(R.id.tv_final_price);
        tvOriginal.setText(String.format("原价:￥%s",item.getZkFinalPrice()));
        // Setting both flags at once replaces the paint's flags, giving a crossed-out,
        // anti-aliased price that stays that way on reused rows.
        tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Coupon amount, volume and earnings are shown as the bean returns them, inserted into
        // fixed label formats with no number parsing.
        holder.getTextView(R.id.tv_coupon_amount).setText(String.format("%s元券",item.getCouponAmount()));
        holder.getTextView(R.id.tv_volume).setText(String.format("%s已售",item.getVolume()));
        holder.getTextView(R.id.tv_end_money).setText(item.getEndMoney());
    }
}
