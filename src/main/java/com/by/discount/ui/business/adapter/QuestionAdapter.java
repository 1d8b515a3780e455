/*
 * Lists question articles from CourseBean.ListBean items with title, time and read count, and
 * opens a tapped one in WebActivity by its URL once the login check passes.
 */
package com.by.discount.ui.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.by.discount.R;
import com.by.discount.base.PagingAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.model.bean.CourseBean;
import com.by.discount.ui.web.WebActivity;
import com.by.discount.util.LoginUtils;

public class QuestionAdapter extends PagingAdapter<CourseBean.ListBean> {

    private LayoutInflater inflater;
    private Context context;

    public QuestionAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_question, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // A failed login check stops the tap here, so no page opens. The base click handling has
        // already run either way.
        if (!LoginUtils.checkLogin(context)) return;
        // The URL is read from the item at the clicked position and passed on unchanged.
        String url = getItem(position).getUrl();
        WebActivity.startWithUrl(context, url);
    }

    @Override
    public void bindView(ViewHolder holder, CourseBean.ListBean item, int position) {
        holder.getTextView(R.id.tv_title).setText(item.getTitle());
        holder.getTextView(R.id.tv_time).setText(item.getcTime());
        // learnNum is reused as the read count, so 42 gives "42人已读".
        holder.getTextView(R.id.tv_num).setText(String.format("%s人已读", item.getLearnNum()));
    }
}
