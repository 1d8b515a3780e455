/*
 * Pinduoduo-goods cards that reuse item_items_favor and fill it the same way as
 * FavorProductAdapter, taking the values from GoodsPddBean fields. Tapping a card first goes
 * through LoginUtils.checkLogin. PddItemsActivity opens only when that check passes, and the
 * context is cast to Activity for it.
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
import com.by.discount.model.bean.GoodsPddBean;
import com.by.discount.ui.home.PddItemsActivity;
import com.by.discount.util.LoginUtils;
import com.by.discount.util.StringUtils;

public class PddGoodsAdapter extends ListAdapter<GoodsPddBean> {

  private LayoutInflater inflater;
  private Context context;

  public PddGoodsAdapter(Context context) {
    this.inflater = LayoutInflater.from(context);
    this.context = context;
  }

  @Override public View createItemView(ViewGroup parent, int viewType) {
    return inflater.inflate(R.layout.item_items_favor, parent, false);
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    super.onItemClick(parent, view, position, id);
    // If checkLogin returns false the tap stops here and no goods page opens.
    if(!LoginUtils.checkLogin(context)){
      return;
    }
    // The cast requires the adapter to have been built with an Activity context.
    PddItemsActivity.start((Activity) context, getItem(position).getGoodsId());
  }

  @Override public void bindView(ViewHolder holder, GoodsPddBean pddBean, int position) {
    ImageView imageView = holder.getImageView(R.id.iv_img);
    ImageLoader.loadPlaceholder(context, pddBean.getGoodsThumbnailUrl(), imageView, R.mipmap.img_def_banner);

    holder.getTextView(R.id.tv_title).setText(pddBean.getGoodsName());

    holder.getTextView(R.id.tv_end_money).setText(pddBean.getEndMoney());//实际钱数

    TextView tvFinalPrice = holder.getTextView(R.id.tv_final_price);
    // The struck-through original price comes from minNormalPrice, for example "19.9" becomes
    // "原价:￥19.9".
    tvFinalPrice.setText(String.format("原价:￥%s", pddBean.getMinNormalPrice()));
    tvFinalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    // The coupon discount is shown with a 元 suffix, for example "3" becomes "3元".
    holder.getTextView(R.id.tv_coupon_amount).setText(String.format("%s元", pddBean.getCouponDiscount()));//优惠券

    TextView tvBonus = holder.getTextView(R.id.tv_bonus);
    // A bonus that parses to 0 hides the label; any other value shows it, for example "2" becomes
    // "返2元".
    if (StringUtils.toDouble(pddBean.getBonus()) == 0) {
      tvBonus.setVisibility(View.GONE);
    } else {
      tvBonus.setVisibility(View.VISIBLE);
      tvBonus.setText(String.format("返%s元", pddBean.getBonus()));
    }
  }
}
