/*
 * Shows category names as text tabs, styling each one from its bean's select flag. Row clicks go
 * to the optional OnTopCateSelectListener with the position and bean. The adapter never changes
 * select flags itself, so a tab's look changes only when the bean flags change and the list is
 * redrawn.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.model.bean.CateDtkBean;

public class TopCateAdapter extends ListAdapter<CateDtkBean> {
    private OnTopCateSelectListener listener;
    private LayoutInflater inflater;
    private Context context;

    public TopCateAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_cate_top, parent, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (listener != null){
            listener.onSelect(position,getItem(position));
        }
    }

    public void setListener(OnTopCateSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(ViewHolder holder, CateDtkBean item, int position) {
        TextView tvCate = holder.getTextView(R.id.tv_cate);
        tvCate.setText(item.getName());
        // Both the selected state and the size are set on every bind, so a reused view drops the
        // styling of its previous item.
        setCateSelected(tvCate,item.isSelect());
    }

    private void setCateSelected(TextView view,boolean isSelected){
        view.setSelected(isSelected);
        // Selected tabs use 15sp text and the others 13sp, given in scaled pixels so they follow
        // the user's font size setting.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 15 : 13);
    }

    public interface OnTopCateSelectListener{
        void onSelect(int position, CateDtkBean bean);
    }
}
