/*
 * Shows a grid of home categories. Every cell but the last loads its image from the bean and opens
 * ProductListActivity for that bean. The final cell gets a fixed "more" icon and opens
 * ProductCatActivity. Both bindView and onItemClick compare the position with getItemCount() - 1,
 * so the data must end with that extra entry.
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
import com.by.discount.model.bean.HomeIndexBean;
import com.by.discount.ui.home.ProductCatActivity;
import com.by.discount.ui.home.ProductListActivity;

public class CategoryAdapter extends ListAdapter<HomeIndexBean.CateListBean> {

    private LayoutInflater inflater;

    private Context context;



    public CategoryAdapter(Context context) {

        inflater = LayoutInflater.from(context);

        this.context = context;

    }



    @Override

    public View createItemView(ViewGroup parent, int viewType) {

        return inflater.inflate(R.layout.item_product_cat, parent, false);

    }



    @Override

    public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {

        super.onItemClick(parent, convertView, position, id);

        // the last cell opens the full category list
        if (position == getItemCount() - 1) {

            ProductCatActivity.launch(context);

        } else {

            ProductListActivity.start(context, getItem(position));

        }

    }



    @Override

    public void bindView(ViewHolder holder, HomeIndexBean.CateListBean item, int position) {

        ImageView ivImg = holder.getImageView(R.id.iv_img);

        // The last cell ignores its bean's image URL but still shows its title. For example, in a
        // list of 8 items, position 7 gets ic_cat_more.
        if (position == getItemCount() - 1) {

            ivImg.setImageResource(R.mipmap.ic_cat_more);

        } else {

            ImageLoader.loadPlaceholder(context, item.getImgUrl(), ivImg, R.mipmap.img_def_circle);

        }

        holder.getTextView(R.id.tv_title).setText(item.getTitle());

    }

}
