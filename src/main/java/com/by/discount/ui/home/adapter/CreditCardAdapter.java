/*
 * Shows credit card offers as rows with a title, tags stacked one per line and an image, over a
 * background that alternates by row. Row clicks are reported through the optional
 * OnCreditCardClickListener set with setListener, without a position or item.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.HomeBottomBean;

import java.util.List;

public class CreditCardAdapter extends ListAdapter<HomeBottomBean.CreditCardItem> {
    private OnCreditCardClickListener listener;
    private LayoutInflater inflater;
    private Context context;

    public CreditCardAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_credit_card, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (listener != null){
            listener.onCardClick();
        }
    }

    public void setListener(OnCreditCardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(ViewHolder holder, HomeBottomBean.CreditCardItem item, int position) {
        // Even positions get bg_credit_bottom and odd positions get bg_credit_top, so rows 0, 1
        // and 2 read bottom, top, bottom.
        holder.findView(R.id.layout_credit).setBackgroundResource(position % 2 == 0 ? R.mipmap.bg_credit_bottom : R.mipmap.bg_credit_top);
        holder.getTextView(R.id.tv_title).setText(item.getTitle());

        List<String> tags = item.getTag();
        StringBuffer sb = new StringBuffer();
        // Joins the tags with newlines but adds none after the last one. Tags A, B and C give
        // three lines, and an empty list gives an empty string.
        for (int i = 0; i < tags.size(); i++) {
            sb.append(tags.get(i));
            if (i != tags.size() - 1){
                sb.append("\n");
            }
        }
        holder.getTextView(R.id.tv_tag).setText(sb.toString());

        ImageView imageView =  holder.getImageView(R.id.iv_img);
        ImageLoader.loadDefault(context,item.getImgurlText(),imageView);
    }

    /**
     * Callback for a row click. It receives no arguments, so a listener cannot tell which card was
     * tapped.
     */
    public interface OnCreditCardClickListener{
        void onCardClick();
    }
}
