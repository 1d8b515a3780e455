/*
 * Lists bank cards in item_bank_card rows, showing the bank name and card number together with the
 * card type. A row tap has two outcomes chosen by the selectable flag. In pick mode the card goes
 * back to the calling activity as the "bank" extra with RESULT_OK, and the host finishes.
 * Otherwise UnBindCardActivity opens for that card's id.
 */
package com.by.discount.ui.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.model.bean.BankCardBean;
import com.by.discount.ui.mine.UnBindCardActivity;

public class BankCardAdapter extends ListAdapter<BankCardBean> {

    private LayoutInflater inflater;
    private Context mContext;
    private boolean selectable;

    public BankCardAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_bank_card, parent, false);
    }

    @Override
    public void bindView(ViewHolder holder, BankCardBean bankCardBean, int position) {
        // Name and number share one text view, joined by a single space.
        holder.getTextView(R.id.tv_bank_no).setText(String.format("%s %s", bankCardBean.getBankName(), bankCardBean.getBankNum()));
        holder.getTextView(R.id.tv_card_type).setText(bankCardBean.getCardType());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);

        if (selectable) {
            Intent intent = new Intent();
            intent.putExtra("bank", getItem(position));
            ((BaseActivity) mContext).setResult(Activity.RESULT_OK, intent);
            ((BaseActivity) mContext).finish();
            // Returning here keeps a pick from also opening the unbind screen; the casts above
            // require the context to be a BaseActivity.
            return;
        }
        UnBindCardActivity.start(mContext, getItem(position).getId());
    }
}
