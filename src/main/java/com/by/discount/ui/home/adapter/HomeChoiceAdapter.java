/*
 * Binds each chosen item into a row. The row gets an image with a banner placeholder, the title
 * and price, the original price and sales in formatted labels, and a bonus line only for rewarding
 * items. A click first runs the paging base class's handler, then opens ItemsDetailActivity for
 * that item's id. The context stored at construction is used both for loading images and for
 * starting the detail screen.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.by.discount.R;
import com.by.discount.base.PagingAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.HomeItemsBean;
import com.by.discount.ui.mine.ItemsDetailActivity;
import com.by.discount.util.TextLinkUtils;

/**
 * Paged grid of chosen mall items; rewarding items also show their bonus. A click opens the item
 * details.
 */
public class HomeChoiceAdapter extends PagingAdapter<HomeItemsBean> {
    private LayoutInflater inflater;
    /**
     * Held for the adapter's whole life; both image loading and opening the detail screen need it.
     */
    private Context context;

    public HomeChoiceAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_home_choice, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The base handler runs first, and only then does the detail screen open.
        super.onItemClick(parent, view, position, id);
        // The click position is used directly as the item index.
        ItemsDetailActivity.start(context, getItem(position).getItemsId());
    }

    @Override
    public void bindView(ViewHolder holder, HomeItemsBean item, int position) {
        // img_def_banner is shown as the placeholder while the item's image URL loads.
        ImageLoader.loadPlaceholder(context, item.getImgurlText(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_title).setText(item.getTitle());
        holder.getTextView(R.id.tv_price).setText(item.getPrice());
        // Two spaces follow the colon; for example, an original price of "99" shows as "原价:  99".
        holder.getTextView(R.id.tv_original).setText(String.format("原价:  %s", item.getOriginal()));
        // The sales count is placed inside the text; for example, "120" shows as "已售120件".
        holder.getTextView(R.id.tv_sales).setText(String.format("已售%s件", item.getSales()));
        // Only rewarding items (1) show the bonus; recycled rows are hidden again otherwise.
        if (item.getIsGiveReward() == 1) {
            // Passes the bonus and the "返 ￥%s" pattern to the helper; for example, a bonus of "5"
            // would format as "返 ￥5".
            TextLinkUtils.setTextOrHide(holder.getTextView(R.id.tv_bonus), item.getBonus(), "返 ￥%s");
        } else {
            holder.getTextView(R.id.tv_bonus).setVisibility(View.GONE);
        }
    }
}
