/*
 * Shows index categories as an icon and a title, loading the icon with a circular placeholder. A
 * tap becomes a search: SearchActivity starts with the tapped item's title as its keywords, so the
 * visible title text, not an id, is what gets searched.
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
import com.by.discount.model.bean.IndexItemBean;
import com.by.discount.ui.home.SearchActivity;

public class IndexCateAdapter extends ListAdapter<IndexItemBean> {

    private LayoutInflater inflater;

    private Context context;



    public IndexCateAdapter(Context context) {

        inflater = LayoutInflater.from(context);

        this.context = context;

    }



    @Override

    public View createItemView(ViewGroup parent, int viewType) {

        return inflater.inflate(R.layout.item_cate, parent, false);

    }



    @Override

    public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {

        super.onItemClick(parent, convertView, position, id);

        // A null or empty title is passed on unchanged as the search keywords.
        SearchActivity.startWithKeywords(context, getItem(position).getTitle());

    }



    @Override

    public void bindView(ViewHolder holder, IndexItemBean item, int position) {

        ImageView ivImg = holder.getImageView(R.id.iv_img);

        ImageLoader.loadPlaceholder(context, item.getImgurlText(), ivImg, R.mipmap.img_def_circle);

        holder.getTextView(R.id.tv_title).setText(item.getTitle());

    }

}
