/*
 * Binds paged flash-sale products. bindView fills the common fields, gets the sold percentage from
 * computeSoldPercent for the progress bar, then styles the whole row by getIsRobEmpty. A value of
 * 1 grays the amount, the buy button, the bar, the coupon and the rebate, shows the sold-out
 * overlay and the text 已售罄. Any other value uses red styling and the completed text. Both branches
 * set every styled view, so a recycled row never keeps the look of its earlier item. Tapping opens
 * DiscountItemsActivity by item id, which requires an Activity context.
 */
package com.by.discount.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.by.discount.R;
import com.by.discount.base.PagingAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.SecKillItemsBean;
import com.by.discount.ui.home.DiscountItemsActivity;

public class SecKillItemsAdapter extends PagingAdapter<SecKillItemsBean> {

    private LayoutInflater inflater;
    private Context context;

    public SecKillItemsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_seckill_items, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The Activity cast throws ClassCastException when the adapter holds some other context.
        DiscountItemsActivity.start((Activity) context, getItem(position).getItemId());

    }

    @Override
    public void bindView(ViewHolder vh, SecKillItemsBean item, int position) {
        //图片
        ImageView imageView = vh.getImageView(R.id.iv_img);
        // The banner placeholder shows until the picture loads, and the shop logo below is loaded
        // without one.
        ImageLoader.loadPlaceholder(context, item.getPicUrl(), imageView, R.mipmap.img_def_banner);
        ImageLoader.loadDefault(context, item.getUserImages(), vh.getImageView(R.id.iv_mall));
        //已抢完时显示
        ImageView soldOut = vh.getImageView(R.id.iv_sold_out);

        // Title and final amount are set here, but their colors are decided later by the sold-out
        // branch.
        vh.getTextView(R.id.tv_title).setText(item.getTitle());
        TextView yuan = vh.getTextView(R.id.tv_yuan);
        TextView buy = vh.getTextView(R.id.tv_buy);
        TextView endMoney = vh.getTextView(R.id.tv_end_money);
        endMoney.setText(item.getEndMoney());
        // Adds 折 to the raw discount value: 8.5 shows 8.5折.
        vh.getTextView(R.id.tv_discount).setText(String.format("%s折", item.getDiscount()));
        TextView tvSaleRatio = vh.getTextView(R.id.tv_robbed);
        TextView textView = vh.getTextView(R.id.tv_final_price);
        // 设置删除线
        textView.setText(String.format("原价:￥%s", item.getReservePrice()));
        // setFlags replaces all paint flags, leaving only strike-through and anti-aliasing on the
        // original-price text.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //已销售比例
        ProgressBar bar_sale = vh.findView(R.id.bar_sale);
        // 计算售卖比例
        int saleRatio = computeSoldPercent(item);
        // Takes a 0–100 percentage while the sold count stays within the total. The bar drawable
        // is chosen below.
        bar_sale.setProgress(saleRatio);
        TextView tv_coupon_amount = vh.getTextView(R.id.tv_coupon_amount);
        tv_coupon_amount.setText(String.format("%s元", "5"));
        // This value from the bean is what the view finally shows.
        tv_coupon_amount.setText(String.format("%s元", item.getCouponAmount()));
        TextView tv_bonus = vh.getTextView(R.id.tv_bonus);
        // Unlike the other product adapters, the rebate label is always visible, even for a zero
        // rebate.
        tv_bonus.setText(String.format("返利%s元", item.getBonus()));
        ImageView iv_coupon = vh.getImageView(R.id.iv_coupon);

        // Both colors are resolved from resources on every bind and used by whichever branch runs.
        int tv_gray = ContextCompat.getColor(context, R.color.text_gray_999999);
        int tv_red = ContextCompat.getColor(context, R.color.text_red_FB5237);

        // Only the exact value 1 counts as sold out, and 0 or any other value takes the active
        // styling.
        if (item.getIsRobEmpty() == 1){
            //已抢完

            //更改颜色
            yuan.setTextColor(tv_gray);
            endMoney.setTextColor(tv_gray);
            buy.setBackgroundResource(R.drawable.bg_btn_sec_kill_gray);
            bar_sale.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_seckill_gray));
            tvSaleRatio.setText("已售罄");
            soldOut.setVisibility(View.VISIBLE);
            iv_coupon.setImageResource(R.mipmap.ic_coupon_bg_small_gray);
            tv_bonus.setBackgroundResource(R.drawable.bg_gray_stroke_bonus);
            // White text on the gray stroke background, while the active branch uses red text
            // instead.
            tv_bonus.setTextColor(Color.WHITE);
        }else {
            //继续抢
            //更改颜色
            yuan.setTextColor(tv_red);
            endMoney.setTextColor(tv_red);
            buy.setBackgroundResource(R.drawable.bg_btn_sec_kill);
            bar_sale.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_seckill));
            // The completed text from the bean is shown as is in the active state.
            tvSaleRatio.setText(item.getCompleted());
            soldOut.setVisibility(View.GONE);
            iv_coupon.setImageResource(R.mipmap.ic_coupon_bg_small);
            tv_bonus.setBackgroundResource(R.drawable.bg_red_stroke_bonus);
            tv_bonus.setTextColor(tv_red);
        }
    }

    /**
     * 计算已售比例
     */
    private int computeSoldPercent(SecKillItemsBean item) {
        // Integer math truncates: 7 sold of 30 gives 700 / 30 = 23. A total of 0 skips the
        // division and returns 0.
        int saleRatio = 0;
        int totalAmount = item.getTotalAmount();
        if (totalAmount != 0) {
            saleRatio = item.getSoldNum() * 100 / totalAmount;
        }
        return saleRatio;
    }

}
