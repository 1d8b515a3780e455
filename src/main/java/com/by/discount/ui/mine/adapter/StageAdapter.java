/*
 * Shows installment plans as a single-choice list, with the choice stored in each StageItemBean's
 * select flag. A row tap in onItemClick runs clearSelection, marks the tapped bean, calls refresh,
 * and then reports the position to the StageListener. bindView formats the amount per installment,
 * the number of installments and the fee. It also sets the selected state on the whole row layout.
 */
package com.by.discount.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.model.bean.StageItemBean;

import java.util.List;

public class StageAdapter extends ListAdapter<StageItemBean> {

    private StageListener listener;
    private LayoutInflater inflater;
    private Context context;

    public StageAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Clears the select flag on every bean so that only the tapped plan ends up selected. It
     * returns at once when the list is null or empty.
     */
    private void clearSelection() {
        List<StageItemBean> items = getItems();
        if (items == null || items.size() == 0) {
            return;
        }

        for (StageItemBean item : items) {
            item.setSelect(false);
        }
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_stage_pay, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);

        StageItemBean item = getItem(position);
        // Tapping the plan that is already selected is ignored, which avoids a redundant refresh
        // and a repeated callback.
        if (item.isSelect()) {
            return;
        }
        clearSelection();
        item.setSelect(true);
        refresh();

        if (listener != null) {
            listener.onStageSelected(position);
        }
    }

    public void setListener(StageListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(ViewHolder holder, StageItemBean item, int position) {
        // For example, stage money "100.00" with 12 installments renders as "￥100.00x12期". The %d
        // conversion needs getStageNum to return an integer type, or String.format throws.
        holder.getTextView(R.id.tv_stage_info).setText(String.format("￥%sx%d期", item.getStageMoney(), item.getStageNum()));
        holder.getTextView(R.id.tv_fee).setText(String.format("含分期费用￥%s/期", item.getFee()));
        // The highlight is set on the whole row layout, so the layout's own selected-state styling
        // shows which plan is chosen.
        holder.findView(R.id.layout_stage_item).setSelected(item.isSelect());
    }

    public interface StageListener {
        /**
         * Only the position is passed, so the caller reads the bean from the adapter itself.
         */
        void onStageSelected(int position);
    }
}
