/*
 * Shows vouchers in a paged list and reports row taps to a VoucherListener. bindView fills in the
 * amount, the category text and the expiry text. It picks the background image from the voucher's
 * status code.
 */
package com.by.discount.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.by.discount.R;
import com.by.discount.base.PagingAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.model.bean.VoucherBean;

public class VoucherAdapter extends PagingAdapter<VoucherBean> {

    private VoucherListener listener;
    private LayoutInflater inflater;
    private Context context;

    public VoucherAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_voucher, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The base handler runs first; then the bean at the clicked position goes to the listener.
        // The adapter keeps no selection state of its own.
        super.onItemClick(parent, view, position, id);

        if (listener != null) {
            listener.onVoucherClick(position, getItem(position));
        }
    }

    public void setListener(VoucherListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(ViewHolder holder, VoucherBean item, int position) {
        holder.getTextView(R.id.tv_money).setText(item.getCouponMoney());
        // The tag is placed inside "适用%s类"; for example, a tag of "X" renders as "适用X类".
        holder.getTextView(R.id.tv_cate).setText(String.format("适用%s类", item.getTag()));
        // The expiry string is shown as returned by getETimeStr, after two spaces following the
        // label.
        holder.getTextView(R.id.tv_exp).setText(String.format("有效期至  %s", item.getETimeStr()));
        int status = item.getStatus();
        // Only status 1 gets the available background; every other status, including 0, gets the
        // unavailable one.
        holder.getImageView(R.id.iv_bg).setImageResource(status == 1 ? R.mipmap.bg_voucher_available : R.mipmap.bg_voucher_unavailable);
    }

    public interface VoucherListener {
        void onVoucherClick(int position, VoucherBean item);
    }
}
