/*
 * Keeps a single selected order type: bindView marks tv_name selected only on the row at
 * selectedPosition. A tap on another row moves the selection, rebinds both the new row and the old
 * one, and reports the chosen type to OnTypeSelectedListener. A tap on the selected row changes
 * nothing. Both positions start at 0, so the first row counts as selected until
 * setSelectedPosition says otherwise.
 */
package com.by.discount.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.model.bean.OrderTypeBean;

public class OrderTypeAdapter extends ListAdapter<OrderTypeBean> {

    private LayoutInflater inflater;
    private Context mContext;
    private int selectedPosition;
    private int previousPosition;
    private OnTypeSelectedListener listener;

    public OrderTypeAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_order_type, parent, false);
    }

    @Override
    public void bindView(ViewHolder holder, OrderTypeBean item, int position) {
        TextView tv_name = holder.getTextView(R.id.tv_name);
        tv_name.setText(item.getName());
        tv_name.setSelected(position == selectedPosition);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Both trackers move together so the next tap redraws the right old row; nothing is
        // redrawn here, so rows that are already bound keep their old look until a refresh.
        this.previousPosition = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (position == selectedPosition) {
            return;
        }
        // selectedPosition changes before notifying so both rebinds read the new value, and
        // previousPosition changes only after the old row is notified. Tapping row 3 while row 1
        // is selected rebinds row 3 as selected and row 1 as plain.
        selectedPosition = position;
        notifyItemChanged(position);
        notifyItemChanged(previousPosition);
        previousPosition = selectedPosition;
        if (listener != null) {
            listener.onTypeSelected(position, getItem(position));
        }
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(int position, OrderTypeBean orderTypeBean);
    }
}
