/*
 * Shows child categories as rows with an image and a name, using the item_cate_sub layout. The
 * base ListAdapter calls createItemView to build a row and bindView to fill it from a
 * ChildCateDtkBean. A click on a row opens CateItemsActivity with the clicked bean.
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
import com.by.discount.model.bean.ChildCateDtkBean;
import com.by.discount.ui.home.CateItemsActivity;

public class ChildCateAdapter extends ListAdapter<ChildCateDtkBean> {
    private LayoutInflater inflater;
    private Context context;

    public ChildCateAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_cate_sub, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The super call runs first so the base click handling still happens before navigating,
        // and the whole bean, not just an id, is passed to the activity.
        CateItemsActivity.start(context,getItem(position));
    }

    @Override
    public void bindView(ViewHolder holderm, final ChildCateDtkBean item, int position) {
        ImageView imageView = holderm.getImageView(R.id.iv_img);
        ImageLoader.loadDefault(context,item.getImgUrl(),imageView);
        holderm.getTextView(R.id.tv_title).setText(item.getName());
    }
}
