/*
 * Lists loan offers with a title and a tag, alternating the row background between two images by
 * position parity. Taps carry no position or item: the listener only learns that some row was
 * tapped, so every row leads to the same action.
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
import com.by.discount.model.bean.HomeBottomBean;

public class LoanAdapter extends ListAdapter<HomeBottomBean.BorrowItem> {

    private LayoutInflater inflater;

    private Context context;



    public LoanAdapter(Context context) {

        inflater = LayoutInflater.from(context);

        this.context = context;

    }



    @Override

    public View createItemView(ViewGroup parent, int viewType) {

        return inflater.inflate(R.layout.item_loan, parent, false);

    }



    @Override

    public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {

        super.onItemClick(parent, convertView, position, id);

        // The field is read once into a local, so the null check and the call use the same
        // reference.
        OnLoanClickListener listener = this.listener;

        if (listener != null) {

            listener.onLoanClick();

        }

    }



    private OnLoanClickListener listener;



    /**
     * Told when a row is tapped.
     */
    public interface OnLoanClickListener {

        void onLoanClick();

    }



    public void setListener(OnLoanClickListener listener) {

        this.listener = listener;

    }



    @Override

    public void bindView(ViewHolder holder, HomeBottomBean.BorrowItem item, int position) {

        View v = holder.findView(R.id.layout_loan);

        // Even positions get bg_loan_bottom and odd ones bg_loan_top, so positions 0, 1 and 2 get
        // bottom, top, bottom.
        v.setBackgroundResource(position % 2 == 0 ? R.mipmap.bg_loan_bottom : R.mipmap.bg_loan_top);

        holder.getTextView(R.id.tv_title).setText(item.getTitle());

        holder.getTextView(R.id.tv_tag).setText(item.getTag());

    }

}
