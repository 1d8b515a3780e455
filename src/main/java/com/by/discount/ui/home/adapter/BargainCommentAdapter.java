/*
 * Binds comment entries into list rows: each row shows a circular avatar, the nickname, the date,
 * the text and a three-column grid of the comment's images. The ListAdapter base holds the items
 * and calls createItemView and then bindView for each position. Only the context and the inflater,
 * both kept from the constructor, are shared across rows.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.BargainComBean;

public class BargainCommentAdapter extends ListAdapter<BargainComBean> {

    private LayoutInflater inflater;
    private Context context;

    public BargainCommentAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the list adds the row view itself and the layout
        // still gets the parent's layout params.
        return inflater.inflate(R.layout.item_free_commend, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }

    @Override
    public void bindView(ViewHolder vh, BargainComBean item, int position) {
        ImageView imageView = vh.getImageView(R.id.iv_header);
        ImageLoader.loadCircle(context, item.getHeadimgurl(), imageView);
        vh.getTextView(R.id.tv_name).setText(item.getNickName());
        vh.getTextView(R.id.tv_time).setText(item.getCDate());
        vh.getTextView(R.id.tv_content).setText(item.getContent());
        // A new grid layout manager and image adapter are made on every bind, so a recycled row
        // never keeps the image list of an earlier comment. With 3 columns, 5 images fill two grid
        // rows (3 + 2).
        RecyclerView recyclerView = vh.findView(R.id.rcv_img);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        ListAdapter<String> adapter = new CommendImageAdapter(context);
        adapter.setItems(item.getImgList());
        recyclerView.setAdapter(adapter);
    }

}
