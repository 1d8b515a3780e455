/*
 * Binds a paged list of giveaway offers: image, title and a colored count of items already given
 * away. Taps follow two paths. Tapping the row opens FreeDetailActivity with the bargain id.
 * Tapping the iv_free image goes to the optional OnFreeItemClickListener with the position and
 * item.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.by.discount.R;
import com.by.discount.base.PagingAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.BargainBean;
import com.by.discount.ui.home.FreeDetailActivity;

/**
 * 免费送
 */

public class FreeConsumeAdapter extends PagingAdapter<BargainBean> {

    private LayoutInflater inflater;
    private Context context;

    public FreeConsumeAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_free_consume, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Uses the item's bargain id, read from the current list at the tapped position.
        FreeDetailActivity.open(context, getItem(position).getBargainId());
    }

    /**
     * Optional, and may be null. Taps on iv_free do nothing until it is set.
     */
    private OnFreeItemClickListener listener;

    public void setOnFreeItemClickListener(OnFreeItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(ViewHolder vh, final BargainBean item, final int position) {
        // A new click listener is attached on every bind and replaces the one from the row's
        // earlier item, so the captured position and item always match what the row shows.
        vh.getImageView(R.id.iv_free).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onFreeItemClicked(position, item);
            }
        });
        ImageView imageView = vh.getImageView(R.id.iv_img);
        // Uses the circle placeholder while the offer image loads.
        ImageLoader.loadPlaceholder(context, item.getImgurlText(), imageView, R.mipmap.img_def_circle);
        vh.getTextView(R.id.tv_title).setText(item.getTitle());
        // The font tag colors only the count, and Html.fromHtml below turns it into a span.
        String sales = String.format("已送出<font color=\"#FB5237\">%s</font>件", item.getSales());
        vh.getTextView(R.id.tv_sales).setText(Html.fromHtml(sales));
    }

    /**
     * Callback for taps on the iv_free image. It receives the position and bean that were bound
     * when the listener was set.
     */
    public interface OnFreeItemClickListener {

        void onFreeItemClicked(int position, BargainBean item);

    }
}
