/*
 * Backs a list of strings with rows inflated from the item_address layout, and passes row taps to
 * ListAdapter's own handling unchanged.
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

public class AddressStringAdapter extends ListAdapter<String> {

    private LayoutInflater inflater;
    private Context mContext;

    public AddressStringAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // The parent is passed only so the row's root layout params are resolved against it;
        // attachToRoot is false because the list adds the view itself.
        return inflater.inflate(R.layout.item_address, parent, false);
    }

    @Override
    public void bindView(ViewHolder holder, String hotSearch, int position) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }
}
