/*
 * Turns each item into a newly built TextView whose background follows its selected state, for
 * FlowTagLayout to place. BargainSpecsBean items show their spec name and start selected from
 * their own flag; other items show String.valueOf. addAll appends and notifies, which makes the
 * layout rebuild.
 */
package com.by.discount.ui.view.tag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.by.discount.model.bean.BargainSpecsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags for a FlowTagLayout: one rounded text per item (a spec shows its name), marked when
 * selected.
 */
public class TagAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> items = new ArrayList<>();

    public TagAdapter(Context context) {
        this.context = context;
    }

    public void addAll(List<T> list) {
        // Appends without clearing, so a second call adds its tags after those already there.
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = items.get(position);
        // convertView is never reused; each call builds a new view.
        TextView textView = new TextView(context);
        int padH = dp(12);
        int padV = dp(5);
        textView.setPadding(padH, padV, padH, padV);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#332B2A"));
        StateListDrawable background = new StateListDrawable();
        // The selected state is added before the empty state set, which matches every state; in
        // the other order the selected look would never show.
        background.addState(new int[]{android.R.attr.state_selected}, shape("#FFF4F2", "#FB5237"));
        background.addState(new int[]{}, shape("#F5F5F5", "#DDDDDD"));
        textView.setBackground(background);
        if (item instanceof BargainSpecsBean) {
            textView.setText(((BargainSpecsBean) item).getSpecsName());
            textView.setSelected(((BargainSpecsBean) item).isSelect());
        } else {
            textView.setText(String.valueOf(item));
        }
        return textView;
    }

    private GradientDrawable shape(String fill, String stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(fill));
        drawable.setStroke(dp(1), Color.parseColor(stroke));
        drawable.setCornerRadius(dp(4));
        return drawable;
    }

    private int dp(float dp) {
        // Adds 0.5 before truncating, to round: 5 dp at density 2.75 is 13.75 + 0.5 = 14.25, so 14
        // px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
