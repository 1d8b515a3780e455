/*
 * Shows newly added courses as a non-paged list, each row with a type icon before the title, a
 * cover image and a learner count, and opens the tapped course through PhoneUtils. It matches the
 * hot-course rows except for the base class, the layout and the missing category name.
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
import com.by.discount.model.bean.CourseBean;
import com.by.discount.util.PhoneUtils;
import com.by.discount.util.StringUtils;

public class CourseNewAdapter extends ListAdapter<CourseBean.ListBean> {

    private LayoutInflater inflater;
    private Context context;

    public CourseNewAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // Passing false keeps the inflated row detached: parent only supplies its layout
        // parameters, and the list attaches the view itself.
        return inflater.inflate(R.layout.item_course_new, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        PhoneUtils.openCourse(context,getItem(position));
    }

    @Override
    public void bindView(ViewHolder holder, CourseBean.ListBean item, int position) {
        holder.getTextView(R.id.tv_title).setText(StringUtils.fromHtmlWithImages(buildTitle(item.getTitle(),item.getType())));
        ImageView iv_img = holder.getImageView(R.id.iv_img);
        ImageLoader.loadPlaceholder(context,item.getImgurlText(),iv_img,R.mipmap.img_def_circle);
        // A learnNum of 5 gives "5人已学".
        holder.getTextView(R.id.tv_num).setText(String.format("%s人已学", item.getLearnNum()));
    }

    // Prefixes the title with an inline icon for the course type (1 = document, otherwise video)
    private String buildTitle(String title, int type) {
        // Only type 1 picks the document icon, so any other value, including 0 or an unknown code,
        // gets the video icon.
        return "<img src='" + (type == 1 ? R.mipmap.ic_course_doc : R.mipmap.ic_course_video) + "'/>  " + title;
    }

}
