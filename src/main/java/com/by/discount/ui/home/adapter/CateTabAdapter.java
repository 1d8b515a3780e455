/*
 * Renders category tabs, one name per CateDtkBean, and marks a tab's text view selected when the
 * bean's select flag is true. Taps are only forwarded to an OnCateTabSelectListener with the
 * position and bean. The adapter never changes any bean's select flag itself, so the listener must
 * update the flags and refresh the list for the highlight to move.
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
import com.by.discount.model.bean.CateDtkBean;

public class CateTabAdapter extends ListAdapter<CateDtkBean> {

    private LayoutInflater inflater;

    private Context context;



    public CateTabAdapter(Context context) {

        inflater = LayoutInflater.from(context);

        this.context = context;

    }



    @Override

    public View createItemView(ViewGroup parent, int viewType) {

        return inflater.inflate(R.layout.item_cate_list, parent, false);

    }



    @Override

    public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {

        super.onItemClick(parent, convertView, position, id);

        if (listener != null) {

            listener.onCateSelected(position, getItem(position));

        }

    }



    private OnCateTabSelectListener listener;



    public interface OnCateTabSelectListener {

        void onCateSelected(int position, CateDtkBean bean);

    }



    public void setListener(OnCateTabSelectListener listener) {

        this.listener = listener;

    }



    @Override

    public void bindView(ViewHolder holder, CateDtkBean item, int position) {

        TextView tvName = holder.getTextView(R.id.tv_name);

        tvName.setText(item.getName());

        // Selection is reapplied on every bind, because a recycled view would otherwise keep the
        // selected state of the row it showed before.
        tvName.setSelected(item.isSelect());

    }

}
