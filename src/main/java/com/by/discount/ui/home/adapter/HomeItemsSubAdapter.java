/*
 * Fills a compact, non-paged product list with image, title, price and a prefixed sales count.
 * Tapping opens ItemsDetailActivity for the item's id. Unlike the paged home list, it shows no
 * reward information.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.HomeItemsBean;
import com.by.discount.ui.mine.ItemsDetailActivity;

public class HomeItemsSubAdapter extends ListAdapter<HomeItemsBean> {

    private LayoutInflater inflater;

    private Context context;



    public HomeItemsSubAdapter(Context context) {

        inflater = LayoutInflater.from(context);

        this.context = context;

    }



    @Override

    public View createItemView(ViewGroup parent, int viewType) {

        return inflater.inflate(R.layout.item_items_sub, parent, false);

    }



    @Override

    public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {

        super.onItemClick(parent, convertView, position, id);

        // The bean at this position is dereferenced directly for its items id, so it must not be
        // null.
        ItemsDetailActivity.start(context, getItem(position).getItemsId());

    }



    @Override

    public void bindView(ViewHolder holder, HomeItemsBean item, int position) {

        ImageLoader.loadPlaceholder(context, item.getImgurlText(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);

        holder.getTextView(R.id.tv_title).setText(item.getTitle());

        // Formatting with %s turns the price into text whatever its type, and a null price becomes
        // "null".
        holder.getTextView(R.id.tv_price).setText(String.format("%s", item.getPrice()));

        holder.getTextView(R.id.tv_sale).setText(String.format("售%s", item.getSales()));

    }

}
