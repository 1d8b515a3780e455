/*
 * Shows discount sections, each with a title, a remark and three banner slots, one on the left and
 * two on the right. bindView fills the slots from the item's banner list by index and clears any
 * slot the list doesn't reach. bindBanner loads a slot's image and sends its click to
 * PhoneUtils.handleBanner. List entries after the third are not shown.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.HomeBottomBean;
import com.by.discount.model.bean.HomeIndexBean;
import com.by.discount.util.PhoneUtils;

import java.util.List;

public class DiscountAdapter extends ListAdapter<HomeBottomBean.OtherDataItem> {
    private LayoutInflater inflater;
    private Context context;

    public DiscountAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_discount, parent, false);
    }

    @Override
    public void bindView(ViewHolder holder, HomeBottomBean.OtherDataItem item, int position) {
        holder.getTextView(R.id.tv_title).setText(item.getTitle());
        holder.getTextView(R.id.tv_remark).setText(item.getRemark());

        List<HomeIndexBean.BannerListBean> list = item.getList();
        // A null list counts as empty, so all three slots are cleared. With two banners, size is
        // 2, so iv_left and iv_right1 are filled and iv_right2 is cleared.
        int size = list == null ? 0 : list.size();
        // Missing slots are cleared, so a reused row does not keep the images and click
        // handlers of a previous item.
        if (size > 0){
            bindBanner(holder.getImageView(R.id.iv_left),list.get(0));
        } else {
            clearBanner(holder.getImageView(R.id.iv_left));
        }
        if (size > 1){
            bindBanner(holder.getImageView(R.id.iv_right1),list.get(1));
        } else {
            clearBanner(holder.getImageView(R.id.iv_right1));
        }
        if (size > 2){
            bindBanner(holder.getImageView(R.id.iv_right2),list.get(2));
        } else {
            clearBanner(holder.getImageView(R.id.iv_right2));
        }
    }

    /**
     * Drops both the image and the click listener, so tapping an empty slot triggers no banner
     * action.
     */
    private void clearBanner(ImageView imageView){
        imageView.setImageDrawable(null);
        imageView.setOnClickListener(null);
    }

    private void bindBanner(ImageView imageView, final HomeIndexBean.BannerListBean banner){
        ImageLoader.loadDefault(context,banner.getImgurlText(),imageView);
        // The banner is captured in the listener, so each image opens the banner it is showing,
        // even after the row is rebound.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneUtils.handleBanner(context,banner);
            }
        });
    }
}
