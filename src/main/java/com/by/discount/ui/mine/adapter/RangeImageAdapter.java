/*
 * Shows a list of image URLs in full-width ImageViews built in code, and keeps a start and end
 * position, set through setRange, for its range check.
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

public class RangeImageAdapter extends ListAdapter<String> {

    private int rangeStart;
    private int rangeEnd;
    private Context mContext;

    public RangeImageAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        // The iv_img id lets ViewHolder lookups find the root view itself; adjusting bounds under
        // a wrap_content height keeps each image's aspect ratio across the full width.
        imageView.setId(R.id.iv_img);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return imageView;
    }

    @Override
    public void bindView(ViewHolder holder, String imgUrl, int position) {
    }

    public void setRange(int start, int end) {
        this.rangeStart = start;
        this.rangeEnd = end;
    }

    private boolean isInRange(int position) {
        // Equal bounds match that one position only; otherwise both ends are inclusive, so
        // setRange(2, 4) covers positions 2, 3 and 4.
        if (rangeStart == rangeEnd) {
            return position == rangeStart;
        } else {
            return position >= rangeStart && position <= rangeEnd;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }
}
