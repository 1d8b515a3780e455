/*
 * Fills a row of three text views from one benefits entry. The adapter keeps no state beyond the
 * inflater taken from the constructor's context.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.model.bean.ShopTaskBean;

/**
 * The three benefits of the next level, one row per entry.
 */
public class ThreeBenefitsAdapter extends ListAdapter<ShopTaskBean.ThreeBenefitsBean> {
    private LayoutInflater inflater;

    public ThreeBenefitsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_three_benefits, parent, false);
    }

    @Override
    public void bindView(ViewHolder holder, ShopTaskBean.ThreeBenefitsBean item, int position) {
        // All three labels are written for every row, so a reused row keeps no text from an
        // earlier entry.
        holder.getTextView(R.id.tv_benefits1).setText(item.getBenefits1());
        holder.getTextView(R.id.tv_benefits2).setText(item.getBenefits2());
        holder.getTextView(R.id.tv_benefits3).setText(item.getBenefits3());
    }
}
