/*
 * Lists banner images for a category page and crops each into the row's image view. Taps are not
 * handled here beyond the base call: they go to an optional OnBannerClickListener with the
 * position and its IndexItemBean. The listener can be set or replaced at any time through
 * setListener.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.IndexItemBean;

public class CateBannerAdapter extends ListAdapter<IndexItemBean> {

    private LayoutInflater inflater;

    private Context context;



    public CateBannerAdapter(Context context) {

        inflater = LayoutInflater.from(context);

        this.context = context;

    }



    @Override

    public View createItemView(ViewGroup parent, int viewType) {

        return inflater.inflate(R.layout.item_cate_banner, parent, false);

    }



    @Override

    public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {

        super.onItemClick(parent, convertView, position, id);

        // With no listener set, the tap is ignored after the base call, so callers must register
        // one before taps have any effect.
        if (listener != null) {

            listener.onBannerClick(position, getItem(position));

        }

    }



    private OnBannerClickListener listener;



    public interface OnBannerClickListener {

        void onBannerClick(int position, IndexItemBean bean);

    }



    public void setListener(OnBannerClickListener listener) {

        this.listener = listener;

    }



    @Override

    public void bindView(ViewHolder holder, IndexItemBean item, int position) {

        ImageLoader.loadBannerCrop(context, item.getImgurlText(), holder.getImageView(R.id.iv_img));

    }

}
