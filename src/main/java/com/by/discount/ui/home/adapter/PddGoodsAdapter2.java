/*
 * Binds paged goods rows with thumbnail, mall image, name, shop, final price, a struck-through
 * original price, sales tip and coupon discount, plus a rebate label only for a nonzero bonus. A
 * tap first calls LoginUtils.checkLogin and opens PddItemsActivity for the goods id only when that
 * returns true. The Activity cast means the adapter must be built with an Activity context.
 */
package com.by.discount.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.base.PagingAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.GoodsPddBean;
import com.by.discount.ui.home.PddItemsActivity;
import com.by.discount.util.LoginUtils;
import com.by.discount.util.StringUtils;

public class PddGoodsAdapter2 extends PagingAdapter<GoodsPddBean> {

    private LayoutInflater inflater;

    private Context context;



    public PddGoodsAdapter2(Context context) {

        inflater = LayoutInflater.from(context);

        this.context = context;

    }



    @Override

    public View createItemView(ViewGroup parent, int viewType) {

        return inflater.inflate(R.layout.item_discount_items, parent, false);

    }



    @Override

    public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {

        super.onItemClick(parent, convertView, position, id);

        if (!LoginUtils.checkLogin(context)) return;

        PddItemsActivity.start((Activity) context, getItem(position).getGoodsId());

    }



    @Override

    public void bindView(ViewHolder holder, GoodsPddBean item, int position) {

        ImageLoader.loadPlaceholder(context, item.getGoodsThumbnailUrl(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);

        ImageLoader.loadDefault(context, item.getUserImages(), holder.getImageView(R.id.iv_mall));

        holder.getTextView(R.id.tv_title).setText(item.getGoodsName());

        TextView tvBonus = holder.getTextView(R.id.tv_bonus);

        double bonus = StringUtils.toDouble(item.getBonus());

        if (bonus == 0) {

            // A zero bonus hides the label with GONE, so the row gives up its space, unlike the
            // INVISIBLE used in the hot product list.
            tvBonus.setVisibility(View.GONE);

        } else {

            tvBonus.setVisibility(View.VISIBLE);

            tvBonus.setText(String.format("返利%s元", item.getBonus()));

        }

        holder.getTextView(R.id.tv_shop).setText(item.getMallName());

        holder.getTextView(R.id.tv_end_money).setText(item.getEndMoney());

        TextView tvOrigin = holder.getTextView(R.id.tv_final_price);

        tvOrigin.setText(String.format("原价:￥%s", item.getMinNormalPrice()));

        // setFlags replaces all paint flags with strike-through plus anti-alias, so any other
        // flags the paint had are dropped. Applying it on every bind keeps recycled rows struck
        // through.
        tvOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        holder.getTextView(R.id.tv_volume).setText(String.format("已售%s", item.getSalesTip()));

        holder.getTextView(R.id.tv_coupon_amount).setText(String.format("%s元", item.getCouponDiscount()));

    }

}
