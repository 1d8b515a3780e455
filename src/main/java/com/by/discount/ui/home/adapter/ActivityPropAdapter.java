/*
 * Shows activity promotion entries in a list. Each row gets two images, a name, and a description
 * whose background colour rotates through four drawables by position. Tapping a row opens
 * ItemsListActivity with that entry's activity id and name. The context passed to the constructor
 * is kept for inflating rows, loading images and navigating.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.ActivityPropBean;
import com.by.discount.ui.home.ItemsListActivity;

public class ActivityPropAdapter extends ListAdapter<ActivityPropBean> {

    private LayoutInflater inflater;

    private Context context;



    public ActivityPropAdapter(Context context) {

        inflater = LayoutInflater.from(context);

        this.context = context;

    }



    /**
     * Picks one of four backgrounds in turn using position modulo 4, so position 5 gives remainder
     * 1 (green) and position 7 gives 3 (blue). A negative position gives a negative remainder in
     * Java and falls to the default, which is also blue.
     */
    private int getCateBackground(int position) {

        int ret;

        switch (position % 4) {

            case 0:

                ret = R.drawable.bg_cate_orange;

                break;

            case 1:

                ret = R.drawable.bg_cate_green;

                break;

            case 2:

                ret = R.drawable.bg_cate_purple;

                break;

            case 3:

            // Case 3 has no body and falls through to default, so both share the blue background.
            default:

                ret = R.drawable.bg_cate_blue;

                break;

        }

        return ret;

    }



    @Override

    public View createItemView(ViewGroup parent, int viewType) {

        return inflater.inflate(R.layout.item_cate_middle, parent, false);

    }



    @Override

    public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {

        super.onItemClick(parent, convertView, position, id);

        ActivityPropBean bean = getItem(position);

        ItemsListActivity.start(context, bean.getActivityId(), bean.getName());

    }



    @Override

    public void bindView(ViewHolder holder, ActivityPropBean item, int position) {

        ImageLoader.loadDefault(context, item.getImgText1(), holder.getImageView(R.id.iv_left));

        ImageLoader.loadDefault(context, item.getImgText2(), holder.getImageView(R.id.iv_right));

        holder.getTextView(R.id.tv_name).setText(item.getName());

        TextView tvDesc = holder.getTextView(R.id.tv_desc);

        tvDesc.setText(item.getDesc());

        tvDesc.setBackgroundResource(getCateBackground(position));

    }

}
