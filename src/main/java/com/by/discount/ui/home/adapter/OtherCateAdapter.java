/*
 * Shows child categories as an icon and a name, using a circular placeholder while the image
 * loads. A tap opens CateItemsActivity with the whole ChildCateDtkBean rather than just an id.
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
import com.by.discount.model.bean.ChildCateDtkBean;
import com.by.discount.ui.home.CateItemsActivity;

public class OtherCateAdapter extends ListAdapter<ChildCateDtkBean> {

    private LayoutInflater inflater;

    private Context context;



    public OtherCateAdapter(Context context) {

        inflater = LayoutInflater.from(context);

        this.context = context;

    }



    @Override

    public View createItemView(ViewGroup parent, int viewType) {

        return inflater.inflate(R.layout.item_other_cate, parent, false);

    }



    @Override

    public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {

        super.onItemClick(parent, convertView, position, id);

        // The bean itself is passed, so whatever fields CateItemsActivity.start reads come
        // directly from this row's data.
        CateItemsActivity.start(context, getItem(position));

    }



    @Override

    public void bindView(ViewHolder holder, ChildCateDtkBean item, int position) {

        ImageView ivImg = holder.getImageView(R.id.iv_img);

        ImageLoader.loadPlaceholder(context, item.getImgUrl(), ivImg, R.mipmap.img_def_circle);

        holder.getTextView(R.id.tv_title).setText(item.getName());

    }

}
