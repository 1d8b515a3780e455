/*
 * Renders gift items as grid cells showing an image, title, price and share reward, and opens the
 * item's detail screen when a cell is tapped. createItemView inflates one cell and bindView fills
 * it from a GiftBean. onItemClick runs the base handling first and then starts ItemsDetailActivity
 * with the id of the item at that position.
 */
package com.by.discount.ui.upgrade;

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
import com.by.discount.model.bean.GiftBean;
import com.by.discount.ui.mine.ItemsDetailActivity;

public class UpgradeGiftAdapter extends ListAdapter<GiftBean> {

    private LayoutInflater inflater;
    private Context context;

    public UpgradeGiftAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_upgrade_gift, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The id comes from the item at the clicked position, so the position must index the
        // current items.
        ItemsDetailActivity.start(context, getItem(position).getId());
    }

    @Override
    public void bindView(ViewHolder holder, GiftBean item, int position) {
        ImageView imageView = holder.getImageView(R.id.iv_img);
        // img_def_banner is used as the placeholder for the remote image.
        ImageLoader.loadPlaceholder(context, item.getImgurlText(), imageView, R.mipmap.img_def_banner);
        holder.getTextView(R.id.tv_name).setText(item.getTitle());
        // Both amounts are inserted as text after a currency sign, for example price "99" gives
        // "￥99"; the reward line adds a label before its sign.
        holder.getTextView(R.id.tv_price).setText(String.format("￥%s", item.getPrice()));
        holder.getTextView(R.id.tv_discount).setText(String.format("推广奖￥%s", item.getShareReward()));
    }
}
