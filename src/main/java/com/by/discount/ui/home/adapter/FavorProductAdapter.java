/*
 * Product cards built from item_items_favor. bindView fills in the image, title, final amount,
 * struck-through original price, coupon amount, and a bonus label that is hidden when the bonus is
 * zero. A tap opens DiscountItemsActivity with the item id; the context is cast to Activity there,
 * so the adapter must be created with an Activity.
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
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.ProductBean;
import com.by.discount.ui.home.DiscountItemsActivity;
import com.by.discount.util.StringUtils;

public class FavorProductAdapter extends ListAdapter<ProductBean> {

  private LayoutInflater inflater;
  private Context context;

  public FavorProductAdapter(Context context) {
    this.inflater = LayoutInflater.from(context);
    this.context = context;
  }

  @Override public View createItemView(ViewGroup parent, int viewType) {
    return inflater.inflate(R.layout.item_items_favor, parent, false);
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    super.onItemClick(parent, view, position, id);
    // The cast throws ClassCastException if this adapter was built with a non-Activity context.
    DiscountItemsActivity.start((Activity) context, getItem(position).getItemId());
  }

  @Override public void bindView(ViewHolder holder, ProductBean productBean, int position) {
    ImageView imageView = holder.getImageView(R.id.iv_img);
    ImageLoader.loadPlaceholder(context, productBean.getPictUrl(), imageView, R.mipmap.img_def_banner);

    holder.getTextView(R.id.tv_title).setText(productBean.getTitle());

    holder.getTextView(R.id.tv_end_money).setText(productBean.getEndMoney());//实际钱数

    TextView tvFinalPrice = holder.getTextView(R.id.tv_final_price);
    // The original price gets a fixed prefix, for example "12.9" becomes "原价:￥12.9".
    tvFinalPrice.setText(String.format("原价:￥%s", productBean.getZkFinalPrice()));
    // setFlags replaces all of the paint's flags with strike-through plus anti-alias, so recycled
    // rows end up with the same flags on every bind.
    tvFinalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    holder.getTextView(R.id.tv_coupon_amount).setText(String.format("%s元", productBean.getCouponAmount()));//优惠券

    TextView tvBonus = holder.getTextView(R.id.tv_bonus);
    if (StringUtils.toDouble(productBean.getBonus()) == 0) {
      tvBonus.setVisibility(View.GONE);
    } else {
      // Visibility is set in both branches because a recycled row may have been hidden by an
      // earlier bind.
      tvBonus.setVisibility(View.VISIBLE);
      tvBonus.setText(String.format("返%s元", productBean.getBonus()));
    }
  }
}
