/*
 * A row holder for ListAdapter. It caches the views it looks up by id in a SparseArray and turns a
 * click on the whole row into an AdapterView-style item click.
 */
package com.by.discount.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a list: finds the row's views by id once and hands row clicks to a listener.
 */
public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final SparseArray<View> views = new SparseArray<>();
    private AdapterView.OnItemClickListener listener;

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public ViewHolder setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
        // A null listener also removes the row's click handler.
        itemView.setOnClickListener(listener == null ? null : this);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            // A null result is stored too, but SparseArray.get gives null for it just as for a
            // missing id, so that id is looked up again on every call.
            views.put(id, view);
        }
        return (V) view;
    }

    public TextView getTextView(int id) {
        return findView(id);
    }

    public ImageView getImageView(int id) {
        return findView(id);
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        // NO_POSITION appears while the row is being removed or before layout, and such clicks are
        // dropped; the AdapterView argument passed on is always null.
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onItemClick(null, v, position, getItemId());
        }
    }
}
