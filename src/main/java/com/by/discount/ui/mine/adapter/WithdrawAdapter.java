/*
 * Shows balance history in a RecyclerView built from one flat list of WithdrawBean. Beans flagged
 * isTitle become time header rows, and all other beans become transaction rows. getItemViewType
 * reads that flag, onCreateViewHolder picks the matching layout and holder, and onBindViewHolder
 * casts the holder to the same type. PinnedHeaderAdapter learns through isHeaderPosition which
 * rows are headers. setItems and addItems change the list and then call notifyDataSetChanged.
 */
package com.by.discount.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.model.bean.WithdrawBean;
import com.by.discount.ui.view.pinnedheader.PinnedHeaderAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WithdrawAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * These view types tell the two row kinds apart; both creation and binding depend on them
     * agreeing.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * This stays null until setItems or addItems runs. setItems keeps the caller's list object, so
     * a later addItems appends into that same list.
     */
    private List<WithdrawBean> items;

    private LayoutInflater inflater;
    private Context context;

    public WithdrawAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            View view = inflater.inflate(R.layout.item_withdraw_list_time, parent, false);
            return new TimeHeaderHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_withdraw_list, parent, false);
            return new WithdrawItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers and transaction rows come from the same list, so the position indexes straight
        // into items.
        WithdrawBean model = items.get(position);

        // The cast is valid because onCreateViewHolder built this holder from the same
        // getItemViewType result.
        if (getItemViewType(position) == TYPE_TITLE) {
            TimeHeaderHolder simpleHolder = (TimeHeaderHolder) holder;
            simpleHolder.timeText.setText(model.getTime());
        } else {
            WithdrawItemHolder itemHolder = (WithdrawItemHolder) holder;

            // The divider shows when the next row is a transaction row. It is hidden before a
            // header and on the last row.
            itemHolder.divider.setVisibility(isFollowedByTitle(position) ? View.VISIBLE : View.GONE);
            itemHolder.amountText.setText(model.getBalance());
            itemHolder.typeText.setText(model.getTypeText());
            itemHolder.balanceText.setText(String.format("结余 %s", model.getAfterBalance()));
            // For example, month "3" and day "15" render as "3月15日".
            itemHolder.dateText.setText(String.format("%s月%s日", model.getMonth(), model.getDay()));

            // Direction is judged from the text: a balance such as "-50.00" gets the outgoing icon
            // and dark text, while "50.00" gets the incoming icon and red text.
            if (model.getBalance().contains("-")) {
                itemHolder.icon.setImageResource(R.mipmap.ic_withdraw);
                itemHolder.amountText.setTextColor(ContextCompat.getColor(context, R.color.text_black_332B2A));
            } else {
                itemHolder.icon.setImageResource(R.mipmap.ic_withdraw_in);
                itemHolder.amountText.setTextColor(ContextCompat.getColor(context, R.color.text_red_FB5237));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound before the first setItems or
        // addItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isHeaderPosition(int position) {
        // Header rows are exactly the beans whose isTitle flag is set.
        return getItemViewType(position) == TYPE_TITLE;
    }

    @Override
    public int getItemViewType(int position) {
        // This runs for every position, including the next row inspected by isFollowedByTitle. A
        // position only arrives here when getItemCount is above zero, which means the list is not
        // null.
        if (items.get(position).isTitle()) {
            return TYPE_TITLE;
        } else {
            return TYPE_ITEM;
        }
    }

    // true when the next row is a regular item, so the divider is shown
    private boolean isFollowedByTitle(int position) {
        int count = getItemCount();
        // The last row has no next row, so this returns early; with 5 rows, position 4 stops here
        // instead of reading index 5.
        if (position == count - 1) {
            return false;
        }

        return getItemViewType(position + 1) == TYPE_ITEM;
    }

    public void setItems(List<WithdrawBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * A null collection is ignored, and the list is created on first use. The whole list is then
     * refreshed rather than only the new range.
     */
    public void addItems(Collection<WithdrawBean> newList) {
        if (newList == null) {
            return;
        }

        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        items.addAll(newList);
        notifyDataSetChanged();
    }

    public List<WithdrawBean> getItems() {
        return items;
    }

    /**
     * Holder for time header rows; the time is shown in the tv_title view.
     */
    static class TimeHeaderHolder extends RecyclerView.ViewHolder {
        TextView timeText;

        TimeHeaderHolder(View itemView) {
            super(itemView);

            timeText = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Holds the transaction row's views, looked up once when the holder is created so that binding
     * does not search the layout again.
     */
    static class WithdrawItemHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView amountText;
        TextView dateText;
        TextView balanceText;
        TextView typeText;
        View divider;

        WithdrawItemHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_img);
            amountText = itemView.findViewById(R.id.tv_money);
            dateText = itemView.findViewById(R.id.tv_time);
            balanceText = itemView.findViewById(R.id.tv_balance);
            typeText = itemView.findViewById(R.id.tv_type);
            divider = itemView.findViewById(R.id.view_line);
        }
    }
}
