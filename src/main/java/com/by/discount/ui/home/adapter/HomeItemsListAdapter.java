/*
 * Binds paged home product rows with image, title, price and sales count. A bonus label and a
 * shopper badge appear only when the item gives a reward. Tapping a row opens ItemsDetailActivity
 * for its items id.
 */
package com.by.discount.ui.home.adapter;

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
import com.by.discount.model.bean.HomeItemsBean;
import com.by.discount.ui.mine.ItemsDetailActivity;
import com.by.discount.util.TextLinkUtils;

public class HomeItemsListAdapter extends PagingAdapter<HomeItemsBean> {

    private LayoutInflater inflater;

    private Context context;



    public HomeItemsListAdapter(Context context) {

        inflater = LayoutInflater.from(context);

        this.context = context;

    }



    @Override

    public View createItemView(ViewGroup parent, int viewType) {

        return inflater.inflate(R.layout.item_items_list, parent, false);

    }



    @Override

    public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {

        super.onItemClick(parent, convertView, position, id);

        ItemsDetailActivity.start(context, getItem(position).getItemsId());

    }



    @Override

    public void bindView(ViewHolder holder, HomeItemsBean item, int position) {

        ImageLoader.loadPlaceholder(context, item.getImgurlText(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);

        holder.getTextView(R.id.tv_title).setText(item.getTitle());

        TextView tvBonus = holder.getTextView(R.id.tv_bonus);

        ImageView ivShopper = holder.getImageView(R.id.iv_shopper);

        // Only an isGiveReward value of exactly 1 shows the reward views. Any other value hides
        // both with INVISIBLE, which keeps their space so rows keep the same height.
        if (item.getIsGiveReward() == 1) {

            // The bonus label's visibility in this branch is left to setTextOrHide, while the
            // shopper badge is always made visible here.
            TextLinkUtils.setTextOrHide(tvBonus, item.getBonus(), "返 ￥%s");

            ivShopper.setVisibility(View.VISIBLE);

        } else {

            tvBonus.setVisibility(View.INVISIBLE);

            ivShopper.setVisibility(View.INVISIBLE);

        }

        holder.getTextView(R.id.tv_price).setText(item.getPrice());

        // The sales value goes through %s, so a null value prints as the text "null" rather than
        // throwing.
        holder.getTextView(R.id.tv_sale).setText(String.format("已售%s", item.getSales()));

    }

}
