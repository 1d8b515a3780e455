/*
 * Remembers which tab is selected in selectedPosition. A click stores the clicked index, refreshes
 * the list so bindView can mark the new row, and then passes the position and its item to the
 * optional listener. Replacing the items resets the selection to the first tab.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.model.bean.CatePropBean;

import java.util.List;

/**
 * Mall category tab strip; the tapped tab is shown selected and reported to the listener.
 */
public class CateTabAdapter2 extends ListAdapter<CatePropBean> {
    private LayoutInflater inflater;
    private OnCateSelectListener listener;
    /**
     * Starts at 0, so the first tab shows as selected before any click. Only a click or setItems
     * changes it.
     */
    private int selectedPosition;

    public CateTabAdapter2(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_cate_list, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {
        super.onItemClick(parent, convertView, position, id);
        // The index is stored before refresh, so any binding that refresh triggers already sees
        // the new selection.
        selectedPosition = position;
        refresh();
        // The listener is optional; without one, a click only moves the selection.
        if (listener != null) {
            listener.onCateSelected(position, getItem(position));
        }
    }

    @Override
    public void bindView(ViewHolder holder, CatePropBean item, int position) {
        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setText(item.getName());
        // Every bound row sets its selected state explicitly, true or false, so a reused row never
        // keeps the mark of an earlier position.
        tvName.setSelected(position == selectedPosition);
    }

    /**
     * A new list starts again at its first tab.
     */
    @Override
    public void setItems(List<CatePropBean> items) {
        // Reset before the super call, so any binding that setItems starts already sees index 0.
        selectedPosition = 0;
        super.setItems(items);
    }

    public void setOnCateSelectListener(OnCateSelectListener listener) {
        this.listener = listener;
    }

    public interface OnCateSelectListener {
        void onCateSelected(int position, CatePropBean cate);
    }
}
