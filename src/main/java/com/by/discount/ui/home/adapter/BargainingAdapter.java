/*
 * Renders a paged list of bargains in progress. Each row shows the product image, a colored HTML
 * line with the amount cut and the percentage still missing, a progress bar, an
 * hours/minutes/seconds countdown and a stock badge. bindView gets the countdown from
 * updateCountdown, which pads each part through formatTwoDigits. Tapping a row opens
 * FreeingActivity with that row's bargain user id.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.base.PagingAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.BargainingBean;
import com.by.discount.ui.home.FreeingActivity;
import com.by.discount.util.StringUtils;

public class BargainingAdapter extends PagingAdapter<BargainingBean> {

    private LayoutInflater inflater;
    private Context context;

    public BargainingAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    private String formatTwoDigits(int value) {
        // Values above 9 are kept as they are and others get a leading zero: 7 gives "07", 12
        // gives "12" and 125 stays "125".
        return value > 9 ? String.valueOf(value) : String.format("0%d", value);
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_bargaining, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // getItem reads the adapter's current list, so position must index the data that is bound
        // right now.
        FreeingActivity.start(context, getItem(position).getBargainUserId());
    }

    @Override
    public void bindView(ViewHolder vh, BargainingBean item, int position) {
        ImageView imageView = vh.getImageView(R.id.iv_img);
        ImageLoader.loadPlaceholder(context, item.getImageText(), imageView, R.mipmap.img_def_banner);
        // The "%" sign is passed as an argument instead of being written into the pattern, because
        // a bare % in a format string would be read as a conversion. With cut 30 and only 25 the
        // text reads 已砍30元，仅差25%, and both numbers are colored.
        String remain = String.format("已砍<font color=\"#FB5237\">%s</font>元，仅差<font color=\"#FB5237\">%s%s</font>", item.getBargainPrice(), item.getOnly(),"%");
        // Html.fromHtml turns the font tags into colored spans, so the text view gets styled text
        // rather than raw markup.
        vh.getTextView(R.id.tv_remain).setText(Html.fromHtml(remain));
        ProgressBar findView = vh.findView(R.id.bar);
        // The rate is scaled by 100 and truncated to an int. If toDiscountRate returned 0.375, the
        // bar would be set to 37.
        findView.setProgress((int) (StringUtils.toDiscountRate(item.getOnly()) * 100.0F));

        updateCountdown(item.getSurtime(), vh.getTextView(R.id.tv_hour), vh.getTextView(R.id.tv_minute), vh.getTextView(R.id.tv_second));

        int isStock = item.getIsStock();
        // Only isStock 0 shows the sold-out icon, and any other value shows the continue icon. The
        // icon is set in both cases, so a recycled row always shows the badge for its current
        // item.
        vh.getImageView(R.id.iv_bargain).setImageResource(isStock == 0 ? R.mipmap.ic_sold_out : R.mipmap.ic_bargain_continue);
    }

    /**
     * Splits a count of seconds: 3725 gives hour 1, remainder 125, minute 2 and second 5, shown as
     * 01:02:05. Hours are not capped at 24, so 90000 shows 25.
     */
    private void updateCountdown(int surTime, TextView tvHour, TextView tvMinute, TextView tvSecond) {
        int hour = surTime / 3600;
        int remain = surTime % 3600;
        int minute = remain / 60;
        int second = remain % 60;
        tvHour.setText(formatTwoDigits(hour));
        tvMinute.setText(formatTwoDigits(minute));
        tvSecond.setText(formatTwoDigits(second));
    }
}
