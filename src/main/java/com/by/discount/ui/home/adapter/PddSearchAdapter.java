/*
 * Shows search results in a paging list with thumbnail, shop logo and name, title, earnings, an
 * optional bonus, a struck-through original price, sales and coupon value. A row click first calls
 * LoginUtils.checkLogin. It opens PddItemsActivity with the goods id only when that check passes.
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
import com.by.discount.model.bean.GoodsPddBean;
import com.by.discount.ui.home.PddItemsActivity;
import com.by.discount.util.LoginUtils;
import com.by.discount.util.StringUtils;

public class PddSearchAdapter extends PagingAdapter<GoodsPddBean> {
    private LayoutInflater inflater;
    private Context context;

    public PddSearchAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_search_result, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if(!LoginUtils.checkLogin(context))return;
        // The context is cast to Activity, so this adapter must be built with an Activity context
        // or the click throws a ClassCastException.
        PddItemsActivity.start((Activity) context,getItem(position).getGoodsId());
    }

    @Override
    public void bindView(ViewHolder holder, GoodsPddBean item, int position) {
        ImageView imageView = holder.getImageView(R.id.iv_img);
        ImageLoader.loadPlaceholder(context,item.getGoodsThumbnailUrl(),imageView,R.mipmap.img_def_banner);

        //商家logo
        ImageView ivMall = holder.getImageView(R.id.iv_mall);
        ImageLoader.loadDefault(context,item.getUserImages(),ivMall);

        holder.getTextView(R.id.tv_title).setText(item.getGoodsName());
        holder.getTextView(R.id.tv_shop).setText(item.getMallName());

        //赚
        TextView tvEndMoney = holder.getTextView(R.id.tv_end_money);
        tvEndMoney.setText(item.getEndMoney());

        TextView tvBonus = holder.getTextView(R.id.tv_bonus);
        if (StringUtils.toDouble(item.getBonus()) == 0){
            tvBonus.setVisibility(View.GONE);
        }else {
            tvBonus.setVisibility(View.VISIBLE);
            tvBonus.setText(String.format("返利%s元",item.getBonus()));
        }

        //原价
        TextView tvOriginal = holder.getTextView(R.id.tv_final_price);
        tvOriginal.setText(String.format("原价:￥%s",item.getMinNormalPrice()));
        // setFlags replaces all paint flags with strike-through plus anti-alias, so the original
        // price is drawn crossed out on every bind.
        tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        holder.getTextView(R.id.tv_volume).setText(String.format("已售%s",item.getSalesTip()));
        holder.getTextView(R.id.tv_coupon_amount).setText(String.format("%s元",item.getCouponDiscount()));
    }
}
