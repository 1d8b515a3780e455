/*
 * Lists courses with one row marked as selected and reports selection changes to an optional
 * listener. selectedPosition and previousPosition both start at 0, so the first row is selected
 * before any tap. onItemClick moves the selection, and bindView shows it through the title view's
 * selected state.
 */
package com.by.discount.ui.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.model.bean.CourseBean;

public class CourseListAdapter extends ListAdapter<CourseBean.ListBean> {

    public interface OnItemSelectedListener {
        void onItemSelected(int position, CourseBean.ListBean item);
    }

    private LayoutInflater inflater;
    private Context context;
    private int previousPosition = 0, selectedPosition = 0;
    private OnItemSelectedListener listener2;

    public CourseListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_course_list, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Tapping the row that is already selected stops here after the base handling, so the
        // listener fires only when the selection actually changes.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        // Both the new and the old row are refreshed so that the old row loses its mark.
        // previousPosition must still hold the old index at this point, which is why it is
        // overwritten only afterwards. For example, with row 0 selected, tapping row 3 refreshes
        // rows 3 and 0, sets previousPosition to 3 and passes (3, item) to the listener.
        refreshItem(selectedPosition);
        refreshItem(previousPosition);

        previousPosition = selectedPosition;
        if (listener2 != null) {
            listener2.onItemSelected(position, getItem(position));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        listener2 = listener;
    }

    @Override
    public void bindView(ViewHolder holder, CourseBean.ListBean item, int position) {
        final TextView textView= holder.getTextView(R.id.tv_title);
        textView.setText(item.getTitle());
        textView.setSelected(position == selectedPosition);
        holder.getTextView(R.id.tv_count).setText(String.format("%s人已学习",item.getLearnNum()));
        holder.getTextView(R.id.tv_favor).setText(item.getLikeNum());
        holder.getTextView(R.id.tv_share_num).setText(item.getShareNum());
        holder.getTextView(R.id.tv_time).setText(item.getcTime());
    }
}
