/*
 * Shows a list of people who helped cut the amount: avatar with a header placeholder, the line
 * "<nickname> 帮砍" and the amount cut. Clicking a row only runs the base handling.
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
import com.by.discount.model.bean.BargainLogBean;

public class FreeHelpAdapter extends ListAdapter<BargainLogBean> {

    private LayoutInflater inflater;
    private Context context;

    public FreeHelpAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_free_help, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }

    @Override
    public void bindView(ViewHolder vh, BargainLogBean item, int position) {
        ImageView iv = vh.getImageView(R.id.iv_img);
        // The header placeholder shows while the avatar loads.
        ImageLoader.loadPlaceholder(context, item.getHeadimgurl(), iv, R.mipmap.img_def_header);
        // The nickname is followed by a space and 帮砍, so a name Li shows as "Li 帮砍".
        vh.getTextView(R.id.tv_name).setText(String.format("%s 帮砍", item.getNickName()));
        // The amount is inserted unformatted: 1.5 gives 砍掉1.5元.
        vh.getTextView(R.id.tv_money).setText(String.format("砍掉%s元", item.getPrice()));
    }
}
