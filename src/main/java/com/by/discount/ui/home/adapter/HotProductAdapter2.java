/*
 * Shows hot products in a paging list with image, title, original and current price, sales count
 * and a corner tag icon. A row click opens ItemsDetailActivity with the item's id after the base
 * click handling.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.by.discount.R;
import com.by.discount.base.PagingAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.HomeItemsBean;
import com.by.discount.ui.mine.ItemsDetailActivity;

public class HotProductAdapter2 extends PagingAdapter<HomeItemsBean> {
    private LayoutInflater inflater;
    private Context context;

    public HotProductAdapter2(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_product_hot, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        ItemsDetailActivity.start(context,getItem(position).getItemsId());
    }

    @Override
    public void bindView(ViewHolder holderm, HomeItemsBean item, int position) {
        ImageView imageView = holderm.getImageView(R.id.iv_img);
        ImageLoader.loadPlaceholder(context,item.getImgurlText(),imageView,R.mipmap.img_def_banner);

        holderm.getTextView(R.id.tv_title).setText(item.getTitle());
        // The original price goes into a fixed label format, while the current price on the next
        // line is shown exactly as returned.
        holderm.getTextView(R.id.tv_final_price).setText(String.format("原价:  %s", item.getOriginal()));
        holderm.getTextView(R.id.tv_price).setText(item.getPrice());
        // The sales value is inserted into a fixed label with %s, so whatever getSales returns is
        // printed as is.
        holderm.getTextView(R.id.tv_sales).setText(String.format("已售%s件",item.getSales()));

        ImageView ivTag = holderm.getImageView(R.id.iv_tag);
        // A corner mark of 1 selects the hot tag icon, and any other value, including 0, selects
        // the new tag icon.
        ivTag.setImageResource(item.getCornerMark() == 1 ? R.mipmap.ic_tag_hot : R.mipmap.ic_tag_new);
    }
}
