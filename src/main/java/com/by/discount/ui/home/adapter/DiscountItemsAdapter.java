/*
 * Binds product beans into rows of a paged list: picture, shop logo, title, shop name, final
 * amount, an optional rebate label, the struck-through original price, the sales volume and the
 * coupon amount. Tapping a row casts the context to an Activity and opens DiscountItemsActivity
 * with the item id, so the adapter must be built with an Activity context.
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
import com.by.discount.util.StringUtils;

public class DiscountItemsAdapter extends PagingAdapter<ProductBean> {

    private LayoutInflater inflater;
    private Context context;

    public DiscountItemsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_discount_items, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The cast throws ClassCastException when the adapter was created with a context that is
        // not an Activity.
        DiscountItemsActivity.start((Activity) context, getItem(position).getItemId());
    }

    @Override
    public void bindView(ViewHolder vh, ProductBean item, int position) {
        ImageView imageView = vh.getImageView(R.id.iv_img);
        // The banner placeholder shows while the picture loads and stays there if the load fails,
        // depending on ImageLoader.
        ImageLoader.loadPlaceholder(context, item.getPictUrl(), imageView, R.mipmap.img_def_banner);
        ImageLoader.loadDefault(context, item.getUserImages(), vh.getImageView(R.id.iv_mall));
        vh.getTextView(R.id.tv_title).setText(item.getTitle());
        TextView bonus = vh.getTextView(R.id.tv_bonus);
        // A rebate that parses to 0 hides the label with GONE, so it takes no space. Both branches
        // set visibility, so a recycled row that was hidden for an earlier item shows again when
        // its new item has a rebate.
        if (StringUtils.toDouble(item.getBonus()) == 0) {
            bonus.setVisibility(View.GONE);
        }else {
            bonus.setVisibility(View.VISIBLE);
            bonus.setText(String.format("返利%s元", item.getBonus()));
        }
        vh.getTextView(R.id.tv_shop).setText(item.getShopTitle());
        vh.getTextView(R.id.tv_end_money).setText(item.getEndMoney());
        TextView finalPriceView = vh.getTextView(R.id.tv_final_price);
        // The setFlags call below replaces the whole flag set of the paint rather than adding to
        // it, leaving only strike-through and anti-aliasing on this text view.
        finalPriceView.setText(String.format("原价:￥%s", item.getZkFinalPrice()));
        //添加删除线
        finalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Volume and coupon amount are inserted as given, with only the 已售 prefix and the 元 suffix
        // added.
        vh.getTextView(R.id.tv_volume).setText(String.format("已售%s", item.getVolume()));
        vh.getTextView(R.id.tv_coupon_amount).setText(String.format("%s元", item.getCouponAmount()));

    }
}
