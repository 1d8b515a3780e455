/*
 * Flash-sale item cells built from item_items_loop, each showing a rounded image, the title, the
 * final price with a ￥ prefix, and a quantity limit. A tap opens DiscountItemsActivity with the
 * item id; that call casts the context to Activity, so the adapter must be created with an
 * Activity.
 */
package com.by.discount.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.SecKillItemsBean;
import com.by.discount.ui.home.DiscountItemsActivity;

public class SecKillAdapter extends ListAdapter<SecKillItemsBean> {
  private LayoutInflater inflater;
  private Context context;

  public SecKillAdapter(Context context) {
    this.inflater = LayoutInflater.from(context);
    this.context = context;
  }

  @Override public View createItemView(ViewGroup parent, int viewType) {
    return inflater.inflate(R.layout.item_items_loop, parent, false);
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    super.onItemClick(parent, view, position, id);
    // The cast throws ClassCastException if this adapter was built with a non-Activity context.
    DiscountItemsActivity.start((Activity) context, getItem(position).getItemId());
  }

  @Override public void bindView(ViewHolder holder, SecKillItemsBean secKillItemsBean, int position) {
    ImageView imageView = holder.getImageView(R.id.iv_img);
    // loadRounded gives the image rounded corners, and no placeholder resource is passed.
    ImageLoader.loadRounded(context, secKillItemsBean.getPicUrl(), imageView);
    holder.getTextView(R.id.tv_title).setText(secKillItemsBean.getTitle());
    // The end money gets a currency prefix, for example "9.9" becomes "￥9.9".
    holder.getTextView(R.id.tv_end_money).setText(String.format("￥%s", secKillItemsBean.getEndMoney()));
    // %d needs an integral value from getTotalAmount; for example 20 becomes "限20件".
    holder.getTextView(R.id.tv_volume).setText(String.format("限%d件", secKillItemsBean.getTotalAmount()));
  }
}
