/*
 * Lists installment options as an amount times a number of periods, each with a select toggle.
 * Tapping a toggle that is not yet selected clears every item's flag, selects the tapped item,
 * refreshes the list and then notifies OnStageSelectListener. After any such tap exactly one item
 * is selected.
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
import com.by.discount.model.bean.StageItemBean;

import java.util.List;

public class StageAdapter extends ListAdapter<StageItemBean> {

    private LayoutInflater inflater;
    private Context context;

    public StageAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    // 清除所有选择状态
    private void clearSelection() {
        // An empty or null list returns at once, and otherwise every item's flag is set to false.
        final List<StageItemBean> items = getItems();
        if (null == items || items.size() == 0) return;
        for (StageItemBean item : items) {
            item.setSelect(false);
        }
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_stage, parent, false);
    }


    private OnStageSelectListener listener;

    public void setOnStageSelectListener(OnStageSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(final ViewHolder vh, final StageItemBean item, final int position) {
        // With amount 99.5 and 12 periods the text reads ￥99.5×12期. %d needs an integer stage
        // count.
        vh.getTextView(R.id.tv_stage_info).setText(String.format("￥%s×%d期", item.getStageMoney(), item.getStageNum()));

        TextView tv_select = vh.getTextView(R.id.tv_select);
        tv_select.setSelected(item.isSelect());
        // A new listener on each bind captures this row's item and position, which replaces the
        // one from a recycled row's earlier item.
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the option that is already selected returns early, so the listener is
                // not told again.
                if (item.isSelect()) return;
                // Flags are cleared before the tapped item is set, and refresh runs before the
                // listener is called, so the listener sees the new selection already stored in the
                // beans.
                clearSelection();
                item.setSelect(true);
                refresh();
                // Passes the position captured at bind time.
                if (listener != null) listener.onStageSelected(position);
            }
        });
    }


    /**
     * Told only when the selection actually moves to a different option.
     */
    public interface OnStageSelectListener {
        void onStageSelected(int position);
    }
}
