/*
 * Binds product rows with an image, a flow of tag chips, title, original and current price, sales
 * and a divider line. bindView installs a fresh TagAdapter on the row's TagFlowLayout on every
 * bind, so the chips always match the bound item. Clicking a row opens ItemsDetailActivity with
 * the item's id.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.HomeItemsBean;
import com.by.discount.ui.mine.ItemsDetailActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChoiceProductAdapter extends ListAdapter<HomeItemsBean> {
    private LayoutInflater inflater;
    private Context context;

    public ChoiceProductAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_product_choice, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        ItemsDetailActivity.start(context,getItem(position).getItemsId());
    }

    @Override
    public void bindView(ViewHolder holderm, HomeItemsBean item, final int position) {
        ImageView imageView = holderm.getImageView(R.id.iv_img);
        ImageLoader.loadPlaceholder(context,item.getImgurlText(),imageView,R.mipmap.img_def_banner);

        final TagFlowLayout tagLayout = (TagFlowLayout) holderm.findView(R.id.flow_tag);
        // A new TagAdapter per bind replaces whatever tags a reused row showed before, and its
        // getView inflates one item_tag TextView for each tag string.
        tagLayout.setAdapter(new TagAdapter<String>(item.getTagArr()) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                TextView tvTag = (TextView) inflater.inflate(R.layout.item_tag, tagLayout, false);
                tvTag.setText(t);
                return tvTag;
            }
        });

        holderm.getTextView(R.id.tv_name).setText(item.getTitle());
        holderm.getTextView(R.id.tv_final_price).setText(item.getOriginal());
        holderm.getTextView(R.id.tv_price).setText(item.getPrice());
        holderm.getTextView(R.id.tv_sales).setText(String.format("已售%s件",item.getSales()));
        // The divider is hidden only on the last data row. With 4 items, position 3 equals
        // getDataCount() - 1 and gets GONE, while positions 0 to 2 stay VISIBLE.
        holderm.findView(R.id.view_line).setVisibility(position == getDataCount() - 1 ? View.GONE : View.VISIBLE);
    }
}
