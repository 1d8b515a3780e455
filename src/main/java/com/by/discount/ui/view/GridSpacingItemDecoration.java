/*
 * Adds even spacing around the cells of a grid RecyclerView for a given column count, working out
 * each cell's share from its column so that every gap adds up to the same spacing.
 */
package com.by.discount.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean vertical;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean vertical) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (vertical) {
            // With span 5 and spacing 10 in integer math, column 0 gets left 10 and right 2,
            // column 1 gets left 8 and right 4, and column 4 gets left 2 and right 10. Outer edges
            // get the full spacing, and each inner gap adds up to 10.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets top space, because every row already gets bottom space below
            // it.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // This mode leaves the outer edges bare, so column 0 gets left 0 and the last column
            // gets right 0, while inner gaps still add up to the spacing. Rows after the first get
            // top space and none get bottom space.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
