/*
 * Lists images to pick from for sharing. Each row shows an image and a selected state taken from
 * ImageBean.isSelect. Row taps go only to OnImageSelectListener with the position, and the
 * override does not call super, so the base click handling is not run.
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
import com.by.discount.model.bean.ImageBean;

public class ShareImageAdapter extends ListAdapter<ImageBean> {

    private LayoutInflater inflater;
    private Context context;

    public ShareImageAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_share_image, parent, false);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Only the position is passed on. The listener must read the item and change isSelect
        // itself for the highlight to change.
        if (null != listener) listener.onImageSelected(position);
    }


    /**
     * Optional, and may be null, in which case taps are ignored.
     */
    private OnImageSelectListener listener;

    public void setOnImageSelectListener(OnImageSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(ViewHolder vh, ImageBean item, int position) {
        // Applied on every bind, so recycled rows show the selection of their current item.
        vh.findView(R.id.view_item).setSelected(item.isSelect());
        ImageView imageView = vh.getImageView(R.id.iv_img);
        // Loaded without a context or placeholder, unlike the other adapters' image loads.
        ImageLoader.load(item.getImageUrl(), imageView);
    }

    public interface OnImageSelectListener {
        void onImageSelected(int position);
    }
}
