/*
 * Shows saved addresses in item_address rows with name, phone, full address text and a default
 * badge, plus an edit link that opens AddressEditActivity for that row's address. After
 * setSelectable(true), tapping a row posts the tapped address on RxBus with event code 13 and then
 * closes the host screen, so any subscriber to that code receives the choice. Otherwise row taps
 * only reach ListAdapter's own handling.
 */
package com.by.discount.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.RxBus;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.ui.mine.AddressEditActivity;

public class AddressListAdapter extends ListAdapter<AddrItemBean> {

    private LayoutInflater inflater;
    private Context mContext;
    private boolean selectable;

    public AddressListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_address, parent, false);
    }

    @Override
    public void bindView(ViewHolder holder, AddrItemBean address, int position) {
        holder.getTextView(R.id.tv_name).setText(address.getName());
        holder.getTextView(R.id.tv_tel).setText(address.getTel());
        holder.getTextView(R.id.tv_address).setText(address.getUserAddressText());
        // Only is_default == 1 shows the badge and every other value hides it, so a recycled row
        // never keeps a stale badge.
        holder.getTextView(R.id.tv_def).setVisibility(address.getIs_default() == 1 ? View.VISIBLE : View.GONE);
        holder.getTextView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every bind, so a recycled row always edits the
                // address it currently shows.
                AddressEditActivity.start(mContext, address);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (selectable) {
            // The context is cast to BaseActivity here, so pick mode needs a BaseActivity host;
            // the event is posted before the screen closes.
            RxBus.getInstance().postEvent(13, getItem(position));
            ((BaseActivity) mContext).closeView();
        }
    }
}
