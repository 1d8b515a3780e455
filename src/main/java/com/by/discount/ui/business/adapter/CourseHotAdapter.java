/*
 * Shows paged hot courses as rows with a type icon before the title, a cover image, a learner
 * count and a category name, and opens the tapped course through PhoneUtils. createItemView
 * inflates each row, bindView fills it from a CourseBean.ListBean, and onItemClick runs the base
 * handling before opening the course.
 */
package com.by.discount.ui.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.by.discount.R;
import com.by.discount.base.PagingAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.CourseBean;
import com.by.discount.util.PhoneUtils;
import com.by.discount.util.StringUtils;

public class CourseHotAdapter extends PagingAdapter<CourseBean.ListBean> {

    private LayoutInflater inflater;
    private Context context;

    public CourseHotAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_course_hot, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The base handler runs first, then the course is looked up by the clicked position in the
        // adapter's data and handed on whole.
        PhoneUtils.openCourse(context,getItem(position));
    }

    @Override
    public void bindView(ViewHolder holder, CourseBean.ListBean item, int position) {
        holder.getTextView(R.id.tv_title).setText(StringUtils.fromHtmlWithImages(buildTitle(item.getTitle(),item.getType())));
        ImageView iv_img = holder.getImageView(R.id.iv_img);
        ImageLoader.loadPlaceholder(context,item.getImgurlText(),iv_img,R.mipmap.img_def_circle);
        // For a learnNum of 120 this reads "120人已学".
        holder.getTextView(R.id.tv_num).setText(String.format("%s人已学", item.getLearnNum()));
        holder.getTextView(R.id.tv_cate_name).setText(item.getCateName());
    }

    // Prefixes the title with an inline icon for the course type (1 = document, otherwise video)
    private String buildTitle(String title,int type) {
        // The src attribute carries the numeric drawable id rather than a path, and a null title
        // becomes the text null through string concatenation.
        return "<img src='" + (type == 1 ? R.mipmap.ic_course_doc : R.mipmap.ic_course_video) + "'/>  " + title;
    }

}
