/*
 * A plain Dialog that takes its ItemsSearchBean through the constructor and fills its layout in
 * onCreate. The close icon dismisses. The buy button only calls the listener, which is read at
 * click time and can be set any time before the tap.
 */
package com.by.discount.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.ItemsSearchBean;

/**
 * Shows the goods found for a copied link or title, with coupon and price; the button hands the
 * goods to the listener to get the coupon.
 */
public class SearchDialog extends Dialog {
    private final ItemsSearchBean item;
    private OnSearchListener listener;

    public SearchDialog(Context context, ItemsSearchBean item) {
        super(context, R.style.Dialog_TransparentNoTitle);
        this.item = item;
    }

    public void setListener(OnSearchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_search);
        // The texts below insert the bean's values with %s, e.g. a coupon amount of 5 shows as "券
        // 5元".
        ImageLoader.loadDefault(getContext(), item.getPictUrl(), (ImageView) findViewById(R.id.iv_img));
        ((TextView) findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) findViewById(R.id.tv_coupon_amount)).setText(String.format("券 %s元", item.getCouponAmount()));
        ((TextView) findViewById(R.id.tv_end_money)).setText(String.format("券后 ¥%s", item.getEndMoney()));
        ((TextView) findViewById(R.id.tv_bonus)).setText(String.format("预估收益 ¥%s", item.getBonus()));
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // Unlike the close icon, the buy button leaves the dialog open.
        findViewById(R.id.tv_buy).setOnClickListener(v -> {
            if (listener != null) {
                listener.handleItemsSearch(item);
            }
        });
    }

    public interface OnSearchListener {
        void handleItemsSearch(ItemsSearchBean search);
    }
}
