/*
 * Shows payment channels as a single-choice list, with the choice stored in each PayItemBean's
 * select flag rather than in the adapter. bindView draws each row and attaches two click handlers.
 * Tapping a channel name runs clearSelection, marks that bean, redraws through refresh, and then
 * tells the PayDetailListener which channel was picked. Tapping the arrow icon only calls
 * onDownClick.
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
import com.by.discount.model.bean.PayItemBean;

import java.util.List;

public class PayDetailAdapter extends ListAdapter<PayItemBean> {
    private Context context;
    private LayoutInflater inflater;
    private PayDetailListener listener;

    public PayDetailAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Clears the select flag on every bean from getItems so that the click handler can leave only
     * the tapped channel selected. It returns at once when the list is null or empty.
     */
    private void clearSelection() {
        List<PayItemBean> items = getItems();
        if (items == null || items.size() == 0) {
            return;
        }

        for (PayItemBean item : items) {
            item.setSelect(false);
        }
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_pay_detail, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only delegates to the base class; channel choice is handled by the name view's own click
        // listener in bindView.
        super.onItemClick(parent, view, position, id);
    }

    public void setListener(PayDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(ViewHolder holder, PayItemBean item, int position) {
        // The arrow is visible only when isSelectablePay holds, but the arrow's click listener
        // below is attached on every row.
        holder.getImageView(R.id.iv_down).setVisibility(isSelectablePay(item) ? View.VISIBLE : View.GONE);

        TextView textView = holder.getTextView(R.id.tv_name);
        textView.setText(item.getChannelName());
        textView.setSelected(item.isSelect());

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the channel that is already selected does nothing, so the listener is
                // not notified again for the same choice.
                if (item.isSelect()) {
                    return;
                }
                clearSelection();
                item.setSelect(true);
                // refresh runs after the flags change, so every row rebinds with the new selection
                // before the listener is called.
                refresh();

                if (listener != null) {
                    // position is the index captured when this row was bound, not looked up again
                    // at click time.
                    listener.onChannelSelected(position, item);
                }
            }
        });

        holder.getImageView(R.id.iv_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDownClick();
                }
            }
        });
    }

    // only the channel with pay id "6" shows the expand arrow
    private boolean isSelectablePay(PayItemBean item) {
        return "6".equals(item.getPayId());
    }

    public interface PayDetailListener {
        void onChannelSelected(int position, PayItemBean item);

        void onDownClick();
    }
}
