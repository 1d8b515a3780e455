/*
 * Renders banner entries as list cells built from item_finance_cat, each with a title, a tag and a
 * circular image. The stored context is used for image loading and for the tap action. Taps run
 * the base ListAdapter handling first, then delegate.
 */
package com.by.discount.ui.home.adapter;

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
import com.by.discount.model.bean.HomeIndexBean;
import com.by.discount.util.PhoneUtils;

/**
 * Banner cells; the tap action is handed to PhoneUtils.handleBanner with the whole bean.
 */
public class BannerAdapter extends ListAdapter<HomeIndexBean.BannerListBean> {
  private Context context;
  private LayoutInflater inflater;

  public BannerAdapter(Context context) {
    this.inflater = LayoutInflater.from(context);
    this.context = context;
  }

  @Override public View createItemView(ViewGroup parent, int viewType) {
    return inflater.inflate(R.layout.item_finance_cat, parent, false);
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    super.onItemClick(parent, view, position, id);
    // getItem(position) supplies the whole bean, so PhoneUtils decides from its fields what the
    // tap does.
    PhoneUtils.handleBanner(context, getItem(position));
  }

  @Override
  public void bindView(ViewHolder holder, HomeIndexBean.BannerListBean bannerListBean, int position) {
    holder.getTextView(R.id.tv_cat_title).setText(bannerListBean.getTitle());
    holder.getTextView(R.id.tv_tag).setText(bannerListBean.getTag());

    ImageView imageView = holder.getImageView(R.id.iv_img);
    // loadCircle crops the image to a circle, and no placeholder resource is passed here.
    ImageLoader.loadCircle(context, bannerListBean.getImgurlText(), imageView);
  }
}
