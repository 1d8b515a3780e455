/*
 * Shows promotion entries as rows with an image and a title, and opens the tapped entry's URL in
 * WebActivity. bindView loads each image through ImageLoader, and onItemClick fetches the bean
 * again by the clicked position.
 */
package com.by.discount.ui.mine.adapter;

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
import com.by.discount.ui.web.WebActivity;

public class PromoteAdapter extends ListAdapter<IndexItemBean> {
    private Context context;
    private LayoutInflater inflater;

    public PromoteAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_promote, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The base handler runs first; then getItem resolves the clicked position in the adapter's
        // current list to find the URL.
        IndexItemBean model = getItem(position);

        WebActivity.startWithUrl(context, model.getUrl());
    }

    @Override
    public void bindView(ViewHolder holder, IndexItemBean model, int position) {
        ImageView imageView = holder.getImageView(R.id.iv_img);
        // Passes R.mipmap.img_def_circle as the placeholder resource, along with the image URL and
        // the target view.
        ImageLoader.loadPlaceholder(context, model.getImgurlText(), imageView, R.mipmap.img_def_circle);

        TextView textView = holder.getTextView(R.id.tv_title);
        textView.setText(model.getTitle());
    }
}
