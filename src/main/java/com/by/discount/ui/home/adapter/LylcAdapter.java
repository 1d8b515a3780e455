/*
 * Binds rows from NewIndexBean.LylcDataBean. Account type and yield title are always set, the
 * title is hidden when empty, and a tag strip is rebuilt from the bean's tag list with one
 * TextView created in code per tag. Taps go to an optional OnLylcClickListener without position or
 * item, so every row triggers the same callback.
 */
package com.by.discount.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.by.discount.R;
import com.by.discount.base.ListAdapter;
import com.by.discount.base.ViewHolder;
import com.by.discount.model.bean.NewIndexBean;
import com.by.discount.util.ScreenUtils;

import java.util.List;

public class LylcAdapter extends ListAdapter<NewIndexBean.LylcDataBean> {

    private LayoutInflater inflater;

    private Context context;



    public LylcAdapter(Context context) {

        inflater = LayoutInflater.from(context);

        this.context = context;

    }



    @Override

    public View createItemView(ViewGroup parent, int viewType) {

        return inflater.inflate(R.layout.item_lylc_list, parent, false);

    }



    @Override

    public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {

        super.onItemClick(parent, convertView, position, id);

        if (listener != null) {

            listener.onLylcClick();

        }

    }



    private OnLylcClickListener listener;



    public interface OnLylcClickListener {

        void onLylcClick();

    }



    public void setListener(OnLylcClickListener listener) {

        this.listener = listener;

    }



    @Override

    public void bindView(ViewHolder holder, NewIndexBean.LylcDataBean item, int position) {

        holder.getTextView(R.id.tv_account_type_text).setText(item.getAccountTypeText());

        holder.getTextView(R.id.tv_yield_rate_title).setText(item.getYieldRateTitle());



        String title = item.getTitle();

        TextView tvTitle = holder.getTextView(R.id.tv_title);

        // TextUtils.isEmpty treats both null and "" as empty, and either case hides the title with
        // GONE so it takes no space.
        if (TextUtils.isEmpty(title)) {

            tvTitle.setVisibility(View.GONE);

        } else {

            tvTitle.setVisibility(View.VISIBLE);

            tvTitle.setText(title);

        }



        LinearLayout layoutTag = (LinearLayout) holder.findView(R.id.layout_tag);

        List<String> list = item.getTag_arr();

        // A null or empty tag list hides the whole strip instead of building zero tags.
        if (list == null || list.size() == 0) {

            layoutTag.setVisibility(View.GONE);

        } else {

            layoutTag.setVisibility(View.VISIBLE);

            // A recycled row still holds the previous item's tag views, so they are cleared first.
            // Without this, tags would pile up on every rebind.
            layoutTag.removeAllViews();

            int l = list.size();

            for (int i = 0; i < l; i++) {

                TextView tv = new TextView(context);

                tv.setBackgroundResource(R.drawable.bg_tag_lylc);

                tv.setText(list.get(i));

                // Each tag's size, colour, gravity and background are set in code here, so tag
                // styling changes belong in this loop rather than in the row layout.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                tv.setTextColor(ContextCompat.getColor(context, R.color.text_gray_ACA9A9));

                tv.setGravity(Gravity.CENTER);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // spacing between tags, none after the last one
                if (i < l - 1) {

                    // dp2px converts 5dp to pixels for this screen. With three tags, only the
                    // first two get the right margin.
                    params.rightMargin = ScreenUtils.dp2px(context, 5.0F);

                }

                layoutTag.addView(tv, params);

            }

        }

    }

}
