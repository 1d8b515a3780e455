/*
 * Shows each upgrade task's title and detail, plus a status label whose text and selected state
 * both come from the same finished flag.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.model.bean.UpgradeTaskBean;

/**
 * The tasks that lead to the next level, each with its detail and whether it is finished (1).
 */
public class UpgradeTaskAdapter extends ListAdapter<UpgradeTaskBean> {
    private LayoutInflater inflater;

    public UpgradeTaskAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_upgrade_task, parent, false);
    }

    @Override
    public void bindView(ViewHolder holder, UpgradeTaskBean item, int position) {
        holder.getTextView(R.id.tv_title).setText(item.getTitle());
        holder.getTextView(R.id.tv_detail).setText(item.getDetail());
        TextView tvStatus = holder.getTextView(R.id.tv_status);
        // Only the value 1 counts as finished; 0 or any other value, such as 2, shows "未完成".
        tvStatus.setText(item.getIsFinish() == 1 ? "已完成" : "未完成");
        // The selected state uses the same test as the text, so the label's look always agrees
        // with what it says.
        tvStatus.setSelected(item.getIsFinish() == 1);
    }
}
