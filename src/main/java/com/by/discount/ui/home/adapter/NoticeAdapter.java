/*
 * Lists paged notices with an image, title and time, and opens the tapped notice's url in
 * WebActivity. Row content comes straight from the NoticeBean.ListBean getters, so the time text
 * is shown as received, with no formatting here.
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
import com.by.discount.model.bean.NoticeBean;
import com.by.discount.ui.web.WebActivity;

public class NoticeAdapter extends PagingAdapter<NoticeBean.ListBean> {

    private LayoutInflater inflater;

    private Context context;



    public NoticeAdapter(Context context) {

        inflater = LayoutInflater.from(context);

        this.context = context;

    }



    @Override

    public View createItemView(ViewGroup parent, int viewType) {

        return inflater.inflate(R.layout.item_message, parent, false);

    }



    @Override

    public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {

        super.onItemClick(parent, convertView, position, id);

        // The url is handed over unchanged, so what a tap on a notice with a null or empty url
        // shows depends entirely on WebActivity.
        WebActivity.startWithUrl(context, getItem(position).getUrl());

    }



    @Override

    public void bindView(ViewHolder holder, NoticeBean.ListBean item, int position) {

        ImageLoader.loadPlaceholder(context, item.getImage(), holder.getImageView(R.id.iv_img), R.mipmap.img_def_banner);

        holder.getTextView(R.id.tv_title).setText(item.getTitle());

        holder.getTextView(R.id.tv_time).setText(item.getCTime());

    }

}
