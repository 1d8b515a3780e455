/*
 * Backs a list of strings with rows inflated from item_order_confirm, and leaves row taps to
 * ListAdapter's own handling.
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

public class OrderConfirmAdapter extends ListAdapter<String> {

    private LayoutInflater inflater;
    private Context mContext;

    public OrderConfirmAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches the row itself; the parent only resolves
        // the root's layout params.
        return inflater.inflate(R.layout.item_order_confirm, parent, false);
    }

    @Override
    public void bindView(ViewHolder holder, String hotSearch, int position) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Calling super keeps the base adapter's click handling intact.
        super.onItemClick(parent, view, position, id);
    }
}
