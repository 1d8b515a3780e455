/*
 * Pages through favourited goods, each row showing image, mall icon, title and end price, plus
 * details that depend on the item's platType. Types 1 and 2 show the coupon block, bonus, coupon
 * amount and a struck-through original price. Type 4 hides the coupon and price views and hands
 * the bonus and its pattern to TextLinkUtils. With setSelectable(true), every row shows a
 * tv_select toggle that flips the item's select flag, redraws the row and notifies the
 * OnItemSelectListener, and row taps stop navigating. Otherwise a tap opens the detail screen that
 * matches platType.
 */
package com.by.discount.ui.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.base.PagingAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.ItemsFavorBean;
import com.by.discount.ui.home.DiscountItemsActivity;
import com.by.discount.ui.home.PddItemsActivity;
import com.by.discount.ui.mine.ItemsDetailActivity;
import com.by.discount.util.TextLinkUtils;

public class FavorItemsAdapter extends PagingAdapter<ItemsFavorBean> {
    private LayoutInflater inflater;
    private Context mContext;
    private boolean selectable;
    /**
     * Optional; when null, toggling a selection only updates the item and its row.
     */
    private OnItemSelectListener listener;

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    public FavorItemsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_favor_items, parent, false);
    }

    @Override
    public void bindView(ViewHolder holder, ItemsFavorBean item, int position) {
        ImageView iv_img = holder.getImageView(R.id.iv_img);
        ImageLoader.loadPlaceholder(mContext, item.getPictUrl(), iv_img, R.mipmap.img_def_banner);
        ImageLoader.loadDefault(mContext, item.getPlatImg(), holder.getImageView(R.id.iv_mall));
        holder.getTextView(R.id.tv_title).setText(item.getGoodsName());
        holder.getTextView(R.id.tv_end_money).setText(item.getEndMoney());
        View layout_coupon = holder.findView(R.id.layout_coupon);
        TextView tv_bonus = holder.getTextView(R.id.tv_bonus);
        TextView tv_coupon_amount = holder.getTextView(R.id.tv_coupon_amount);
        TextView tv_final_price = holder.getTextView(R.id.tv_final_price);
        ImageView iv_shopper = holder.getImageView(R.id.iv_shopper);
        TextView tv_coupon_title = holder.getTextView(R.id.tv_coupon_title);

        // The branches set each view's visibility explicitly because rows are recycled between
        // items of different platforms.
        if (item.getPlatType() == 1 || item.getPlatType() == 2) {
            layout_coupon.setVisibility(View.VISIBLE);
            iv_shopper.setVisibility(View.GONE);
            tv_coupon_title.setVisibility(View.VISIBLE);
            tv_final_price.setVisibility(View.VISIBLE);

            tv_bonus.setVisibility(View.VISIBLE);
            // A bonus of "3.5" reads "返 3.5元"; the coupon amount and price are formatted the same
            // way with their own wording.
            tv_bonus.setText(String.format("返 %s元", item.getBonus()));
            tv_coupon_amount.setText(String.format("%s元券", item.getCouponAmount()));
            tv_final_price.setText(String.format("原价:￥%s", item.getPrice()));
            // setFlags replaces the paint's flags outright, so anti-aliasing is set again
            // alongside the strike-through.
            tv_final_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        } else if (item.getPlatType() == 4) {
            layout_coupon.setVisibility(View.GONE);
            iv_shopper.setVisibility(View.VISIBLE);
            tv_coupon_title.setVisibility(View.GONE);
            tv_final_price.setVisibility(View.GONE);

            TextLinkUtils.setTextOrHide(holder.getTextView(R.id.tv_bonus), item.getBonus(), "返 %s元");
        }
        // The shopper icon ends up following isGiveReward alone, shown only when it is 1, whatever
        // the platform branch set.
        iv_shopper.setVisibility(item.getIsGiveReward() == 1 ? View.VISIBLE : View.GONE);

        TextView tv_select = holder.getTextView(R.id.tv_select);
        tv_select.setVisibility(selectable ? View.VISIBLE : View.GONE);
        tv_select.setSelected(item.isSelect());
        // The lambda captures this bind's item and position. notifyItemChanged rebinds the row so
        // tv_select shows the new state, and the listener runs after the flag has flipped.
        tv_select.setOnClickListener(v->{
            item.setSelect(!item.isSelect());
            notifyItemChanged(position);

            if (listener != null) {
                listener.onItemSelected(position);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (selectable) {
            // In pick mode a row tap does nothing beyond the base handling; selection changes only
            // through tv_select.
            return;
        }
        ItemsFavorBean item = getItem(position);
        int platType = item.getPlatType();
        String itemId = item.getItemId();
        // The context is cast to Activity for the first two screens; platType values other than 1,
        // 2 and 4 open nothing.
        if (platType == 1) {
            DiscountItemsActivity.start((Activity) mContext, itemId);
        } else if (platType == 2) {
            PddItemsActivity.start((Activity) mContext, itemId);
        } else if (platType == 4) {
            ItemsDetailActivity.start(mContext, itemId);
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }
}
