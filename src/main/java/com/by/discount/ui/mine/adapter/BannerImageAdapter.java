/*
 * Shows a list of image URLs as full-width banners. Each row is an ImageView built in code rather
 * than inflated, and binding loads the URL through ImageLoader at full size with img_def_banner as
 * the placeholder.
 */
package com.by.discount.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;

public class BannerImageAdapter extends ListAdapter<String> {

    private Context mContext;

    public BannerImageAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        // Giving the root the iv_img id lets bindView find it with
        // holder.getImageView(R.id.iv_img), just like an inflated child.
        imageView.setId(R.id.iv_img);
        // Adjusting bounds under a wrap_content height lets each banner's height follow its
        // image's aspect ratio across the full width.
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return imageView;
    }

    @Override
    public void bindView(ViewHolder holder, String imgUrl, int position) {
        ImageView imageView = holder.getImageView(R.id.iv_img);
        ImageLoader.loadWithPlaceholderFullSize(mContext, imgUrl, imageView, R.mipmap.img_def_banner);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }
}
