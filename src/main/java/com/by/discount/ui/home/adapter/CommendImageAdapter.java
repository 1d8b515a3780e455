/*
 * Shows a list of image URLs, one item_commend_img row per string. Each image is loaded with the
 * img_def_banner resource passed to the loader as its placeholder.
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

public class CommendImageAdapter extends ListAdapter<String> {
    private LayoutInflater inflater;
    private Context context;

    public CommendImageAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_commend_img, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the base class click handling runs, so tapping one of these rows starts no
        // navigation of its own.
        super.onItemClick(parent, view, position, id);
    }

    @Override
    public void bindView(ViewHolder holder, String item, int position) {
        ImageView imageView = holder.getImageView(R.id.iv_img);
        ImageLoader.loadPlaceholder(context,item,imageView,R.mipmap.img_def_banner);
    }
}
