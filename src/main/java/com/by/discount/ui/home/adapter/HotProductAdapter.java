/*
 * Renders a paged ranking of hot products. Each row shows images, title, final price, sales
 * volume, coupon amount and a rebate label that is hidden when the bonus parses to zero. The rank
 * badge depends only on list position: the first three rows use their own icons, the next seven
 * show the rank number over a shared background with the top label, and later rows hide the badge.
 * Tapping casts the context to Activity for DiscountItemsActivity, so the adapter must be built
 * with an Activity.
 */
package com.by.discount.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.by.discount.util.StringUtils;

public class HotProductAdapter extends PagingAdapter<ProductBean> {

    private LayoutInflater inflater;

    private Context context;



    public HotProductAdapter(Context context) {

        inflater = LayoutInflater.from(context);

        this.context = context;

    }



    @Override

    public View createItemView(ViewGroup parent, int viewType) {

        return inflater.inflate(R.layout.item_items_hot, parent, false);

    }



    @Override

    public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {

        super.onItemClick(parent, convertView, position, id);

        DiscountItemsActivity.start((Activity) context, getItem(position).getItemId());

    }



    @Override

    public void bindView(ViewHolder holder, ProductBean item, int position) {

        ImageLoader.loadPlaceholder(context, item.getPictUrl(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);

        ImageLoader.loadDefault(context, item.getUserImages(), holder.getImageView(R.id.iv_mall));

        holder.getTextView(R.id.tv_title).setText(item.getTitle());

        holder.getTextView(R.id.tv_end_money).setText(item.getEndMoney());

        holder.getTextView(R.id.tv_volume).setText(String.format("爆卖%s件", item.getVolume()));

        holder.getTextView(R.id.tv_coupon_amount).setText(String.format("%s元", item.getCouponAmount()));

        View layoutPlace = holder.findView(R.id.layout_place);

        TextView tvPlace = holder.getTextView(R.id.tv_place);

        ImageView ivPlace = holder.getImageView(R.id.iv_place);

        TextView tvBonus = holder.getTextView(R.id.tv_bonus);

        double bonus = StringUtils.toDouble(item.getBonus());

        if (bonus == 0) {

            tvBonus.setVisibility(View.INVISIBLE);

        } else {

            tvBonus.setVisibility(View.VISIBLE);

            tvBonus.setText(String.format("返利%s元", item.getBonus()));

        }

        TextView tvTop = holder.getTextView(R.id.tv_top);

        // 前3名使用ic_hot1 ic_hot2 ic_hot3
        if (position == 0) {

            // Every badge branch sets the layout, place text, top label and icon, because recycled
            // rows would otherwise keep a previous row's badge.
            layoutPlace.setVisibility(View.VISIBLE);

            tvPlace.setText("");

            tvTop.setVisibility(View.GONE);

            ivPlace.setImageResource(R.mipmap.ic_hot1);

        } else if (position == 1) {

            layoutPlace.setVisibility(View.VISIBLE);

            tvPlace.setText("");

            tvTop.setVisibility(View.GONE);

            ivPlace.setImageResource(R.mipmap.ic_hot2);

        } else if (position == 2) {

            layoutPlace.setVisibility(View.VISIBLE);

            tvPlace.setText("");

            tvTop.setVisibility(View.GONE);

            ivPlace.setImageResource(R.mipmap.ic_hot3);

        } else if (position < 10) {

            // Positions 3 to 9 show their 1-based rank, so position 3 shows "4" and position 9
            // shows "10".
            layoutPlace.setVisibility(View.VISIBLE);

            tvPlace.setText(String.valueOf(position + 1));

            tvTop.setVisibility(View.VISIBLE);

            ivPlace.setImageResource(R.mipmap.ic_hot_bg);

        } else {

            // From position 10 on, the whole badge layout is GONE. The text, top label and icon
            // left over from a recycled row are hidden along with it.
            layoutPlace.setVisibility(View.GONE);

        }



    }

}
