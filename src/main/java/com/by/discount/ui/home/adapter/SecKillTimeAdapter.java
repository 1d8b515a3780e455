/*
 * Shows flash-sale time slots, each row with a time, a label and a highlight taken from the item's
 * isSelect flag. Tapping a row only forwards the position and item to the optional listener. The
 * adapter changes no selection flags itself, so the highlight changes only when something updates
 * the beans and the rows are bound again.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.model.bean.SecKillBean;

public class SecKillTimeAdapter extends ListAdapter<SecKillBean> {

    private LayoutInflater inflater;
    private Context context;

    public SecKillTimeAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_seckill, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);

        // Does nothing while no listener is set, because the adapter does not select the slot
        // itself.
        if (listener != null) listener.onItemSelected(position, getItem(position));
    }

    /**
     * Optional receiver of slot taps, and may be null.
     */
    private OnSecKillItemSelectListener listener;

    public void setOnItemSelectListener(OnSecKillItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(ViewHolder vh, SecKillBean item, int position) {
        vh.getTextView(R.id.tv_time).setText(item.getTime());
        vh.getTextView(R.id.tv_text).setText(item.getText());
        // Selected state is set on every bind, so a recycled row also loses a highlight that
        // belonged to an earlier slot.
        vh.findView(R.id.layout_seckill).setSelected(item.isSelect());
    }

    /**
     * 秒杀时间点回调
     */
    public interface OnSecKillItemSelectListener {

        /**
         * Receives the tapped position together with the bean at that position.
         */
        void onItemSelected(int position, SecKillBean item);

    }
}
