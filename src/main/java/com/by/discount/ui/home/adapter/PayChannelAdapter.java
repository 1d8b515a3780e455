/*
 * Lists payment channels with a logo, a name and a select toggle. Tapping an unselected toggle
 * clears the flag on every item, selects the tapped one, redraws through refresh and then notifies
 * the optional OnPaySelectListener. After such a tap, the tapped channel is the only one selected.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.PayItemBean;

import java.util.List;

public class PayChannelAdapter extends ListAdapter<PayItemBean> {
    private OnPaySelectListener listener;
    private LayoutInflater inflater;
    private Context context;

    public PayChannelAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    private void clearSelection(){
        List<PayItemBean> items = getItems();
        // With no items loaded there are no flags to clear.
        if (items == null || items.size() == 0) return;
        for (PayItemBean bean : items){
            bean.setSelect(false);
        }
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_pay, parent, false);
    }

    public void setListener(OnPaySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(ViewHolder holder, final PayItemBean item, final int position) {
        ImageView ivView = holder.getImageView(R.id.iv_pay);
        ImageLoader.load(item.getPayLog(),ivView);

        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setText(item.getChannelName());

        TextView tvSelect = holder.getTextView(R.id.tv_select);
        // The selected state comes from the bean, not from the view, so a reused row shows its own
        // item's state.
        tvSelect.setSelected(item.isSelect());
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an already selected channel does nothing, so the listener is not called
                // again for the same choice.
                if (item.isSelect()) return;
                clearSelection();
                item.setSelect(true);
                // All flags are updated before refresh, so the redraw shows the new selection and
                // the listener sees that state already applied.
                refresh();
                if (listener != null) listener.onSelect(position,item);
            }
        });
    }

    public interface OnPaySelectListener{
        void onSelect(int postion, PayItemBean bean);
    }
}
