/*
 * Draws a copy of the current section header over the top of a RecyclerView. On each draw it walks
 * back from the first visible row to the nearest header and binds that position into its own view
 * holder made from the adapter. It then draws the copy, shifted up when the next header reaches
 * it. A data observer on the adapter forgets the bound position, so the copy is bound again after
 * any change.
 */
package com.by.discount.ui.view.pinnedheader;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the section at the top of a list over the list, pushed up by the next
 * header as it arrives. Works with a PinnedHeaderAdapter.
 */
public class PinnedHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Made with adapter.createViewHolder rather than taken from the list, so it is never attached
     * to the RecyclerView and is measured and laid out by hand below.
     */
    private RecyclerView.ViewHolder headerHolder;
    private int headerViewType = -1;
    /**
     * The adapter position last bound into headerHolder; -1 forces a rebind, measure and layout on
     * the next draw.
     */
    private int boundPosition = -1;
    private RecyclerView.Adapter<?> observedAdapter;
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            boundPosition = -1;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            boundPosition = -1;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            boundPosition = -1;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            boundPosition = -1;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            boundPosition = -1;
        }
    };

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getAdapter() instanceof PinnedHeaderAdapter) || parent.getChildCount() == 0) {
            return;
        }
        PinnedHeaderAdapter<RecyclerView.ViewHolder> adapter = (PinnedHeaderAdapter<RecyclerView.ViewHolder>) parent.getAdapter();
        RecyclerView.Adapter<?> current = parent.getAdapter();
        // Moves the observer to a new adapter, so that changes to the old one no longer reset the
        // bound position.
        if (observedAdapter != current) {
            if (observedAdapter != null) {
                observedAdapter.unregisterAdapterDataObserver(dataObserver);
            }
            current.registerAdapterDataObserver(dataObserver);
            observedAdapter = current;
            boundPosition = -1;
        }
        int headerPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        // Example: first visible row 7 with headers at 3 and 9, and the walk stops at 3. A first
        // row with no adapter position (-1) skips the loop and nothing is drawn.
        while (headerPosition >= 0 && !adapter.isHeaderPosition(headerPosition)) {
            headerPosition--;
        }
        if (headerPosition < 0) {
            return;
        }
        int viewType = adapter.getItemViewType(headerPosition);
        // A different view type needs a new holder, since one holder cannot show another layout.
        if (headerHolder == null || headerViewType != viewType) {
            headerHolder = adapter.createViewHolder(parent, viewType);
            headerViewType = viewType;
            boundPosition = -1;
        }
        View header = headerHolder.itemView;
        if (boundPosition != headerPosition) {
            adapter.bindViewHolder(headerHolder, headerPosition);
            boundPosition = headerPosition;
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            // A fixed height in the layout params is kept; otherwise the header takes the height
            // its content asks for.
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(widthSpec, heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        // The next header pushes the pinned one up as it reaches it.
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && adapter.isHeaderPosition(position)) {
                if (child.getTop() < header.getHeight()) {
                    // Example: a header 100 px high with the next header's top at 60 gives offset
                    // -40, so the pinned copy is drawn 40 px higher.
                    offset = child.getTop() - header.getHeight();
                }
                break;
            }
        }
        c.save();
        c.translate(0, offset);
        header.draw(c);
        c.restore();
    }
}
