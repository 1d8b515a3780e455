/*
 * Shows categories as an image with a title, using item_cate_pdd, with the img_def_circle resource
 * passed to the image loader. Row clicks are forwarded with their position and bean to the
 * optional OnIndexItemSelectListener. With no listener set, only the base click handling runs.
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
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.IndexItemBean;

public class PddCateAdapter extends ListAdapter<IndexItemBean> {
    private OnIndexItemSelectListener listener;
    private LayoutInflater inflater;
    private Context context;

    public PddCateAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_cate_pdd, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (listener != null){
            // The bean is looked up by the clicked position, so the listener gets the item shown
            // in that row.
            listener.onSelect(position,getItem(position));
        }
    }

    public void setListener(OnIndexItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(ViewHolder holder, final IndexItemBean item, int position) {
        ImageView imageView = holder.getImageView(R.id.iv_img);
        ImageLoader.loadPlaceholder(context,item.getImgurlText(),imageView,R.mipmap.img_def_circle);

        TextView tvTitle = holder.getTextView(R.id.tv_title);
        tvTitle.setText(item.getTitle());
    }

    /**
     * Receives the clicked position and its bean. setListener replaces any earlier listener.
     */
    public interface OnIndexItemSelectListener{
        void onSelect(int position, IndexItemBean bean);
    }
}
