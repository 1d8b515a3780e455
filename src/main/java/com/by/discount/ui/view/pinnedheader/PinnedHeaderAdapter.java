package com.by.discount.ui.view.pinnedheader;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter whose header rows PinnedHeaderDecoration keeps pinned at the top.
 */
public abstract class PinnedHeaderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Whether the row at the position is a section header.
     */
    public abstract boolean isHeaderPosition(int position);
}
