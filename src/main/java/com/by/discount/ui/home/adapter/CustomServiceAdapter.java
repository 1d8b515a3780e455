/*
 * Renders a chat message list in two bubble layouts, chosen by each message's type.
 * getItemViewType maps a message to a view type, and onCreateViewHolder inflates the matching
 * layout. bindView then fills the circular avatar and the text the same way for both sides.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.by.discount.R;
import com.by.discount.base.PagingAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.MessageBean;

public class CustomServiceAdapter extends PagingAdapter<MessageBean> {
    /**
     * View type codes returned by getItemViewType and read back in onCreateViewHolder to pick the
     * layout.
     */
    private static final int TYPE_LEFT = 1;
    private static final int TYPE_RIGHT = 2;

    private LayoutInflater inflater;
    private Context context;

    public CustomServiceAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // Never used for inflation, because onCreateViewHolder is overridden and picks the layout
        // itself.
        return null;
    }

    @Override
    public void bindView(ViewHolder holder, MessageBean item, int position) {
        ImageView ivImg = holder.getImageView(R.id.iv_img);
        ImageLoader.loadCircle(context,item.getHeadimg(),ivImg);

        holder.getTextView(R.id.tv_content).setText(item.getContent());
    }

    @Override
    public int getItemViewType(int position) {
        // A message of type 1 becomes TYPE_RIGHT and uses item_custom_sevice_c. Type 0 or 2
        // becomes TYPE_LEFT and uses item_custom_sevice_b.
        return getItem(position).getType() == 1 ? TYPE_RIGHT : TYPE_LEFT;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_LEFT ? R.layout.item_custom_sevice_b : R.layout.item_custom_sevice_c;
        View view = inflater.inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }
}
