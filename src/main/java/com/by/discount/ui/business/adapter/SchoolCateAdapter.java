/*
 * Shows school categories as a non-paged list of image, title and description rows. Tapping one
 * opens CourseListActivity for that category's id, with the category title passed along.
 */
package com.by.discount.ui.business.adapter;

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
import com.by.discount.model.bean.SchoolCateBean;
import com.by.discount.ui.business.CourseListActivity;

public class SchoolCateAdapter extends ListAdapter<SchoolCateBean> {

    private LayoutInflater inflater;
    private Context context;

    public SchoolCateAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // Passing false keeps the row detached; parent only supplies layout parameters, and the
        // list attaches the view itself.
        return inflater.inflate(R.layout.item_cate_course, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        SchoolCateBean item = getItem(position);
        // The category id and title come from the clicked item, and the second argument is always
        // null from this adapter.
        CourseListActivity.start(context, item.getCateId(),
                null, item.getTitle());
    }

    @Override
    public void bindView(ViewHolder holder, SchoolCateBean item, int position) {
        ImageView imageView = holder.getImageView(R.id.iv_img);
        ImageLoader.loadPlaceholder(context, item.getImgurlText(), imageView, R.mipmap.img_def_circle);
        holder.getTextView(R.id.tv_title).setText(item.getTitle());
        holder.getTextView(R.id.tv_desc).setText(item.getDesc());
    }
}
