/*
 * Renders category entries as icon-and-title cells using item_product_cat. A tap opens
 * ProductListActivity and passes the whole CateListBean, so the list screen gets every field of
 * the tapped category, not just an id.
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
import com.by.discount.ui.home.ProductListActivity;

public class ProductCategoryAdapter extends ListAdapter<HomeIndexBean.CateListBean> {
  private Context context;
  private LayoutInflater inflater;

  public ProductCategoryAdapter(Context context) {
    this.inflater = LayoutInflater.from(context);
    this.context = context;
  }

  @Override public View createItemView(ViewGroup parent, int viewType) {
    return inflater.inflate(R.layout.item_product_cat, parent, false);
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    super.onItemClick(parent, view, position, id);
    // getItem(position) is passed whole, so ProductListActivity receives the bean itself rather
    // than a derived key.
    ProductListActivity.start(context, getItem(position));
  }

  @Override
  public void bindView(ViewHolder holder, HomeIndexBean.CateListBean cateListBean, int position) {
    ImageView imageView = holder.getImageView(R.id.iv_img);
    // img_def_circle is shown as the placeholder while the category icon loads.
    ImageLoader.loadPlaceholder(context, cateListBean.getImgUrl(), imageView, R.mipmap.img_def_circle);

    holder.getTextView(R.id.tv_title).setText(cateListBean.getTitle());
  }
}
