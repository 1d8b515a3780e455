/*
 * A base adapter for the app's lists. It holds the items, makes each row through createItemView
 * and fills it through bindView. A tap travels from ViewHolder's row click through this adapter's
 * onItemClick to the registered ItemClickListener, together with the item at that position.
 */
package com.by.discount.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items: subclasses make a row's view in createItemView and
 * fill it in bindView; a tap reaches onItemClick and the ItemClickListener.
 */
public abstract class ListAdapter<T> extends RecyclerView.Adapter<ViewHolder> implements AdapterView.OnItemClickListener {
    protected List<T> items = new ArrayList<>();
    private ItemClickListener<T> itemClickListener;

    public abstract View createItemView(ViewGroup parent, int viewType);

    public abstract void bindView(ViewHolder holder, T item, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder reports its clicks back to this adapter, which looks up the item, so one
        // listener serves all rows.
        return new ViewHolder(createItemView(parent, viewType)).setOnItemClickListener(this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindView(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getDataCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getItems() {
        // Returns the live list rather than a copy; changes made to it need refresh() before they
        // show.
        return items;
    }

    public void setItems(List<T> items) {
        // A copy of the caller's list is kept, so the caller's later changes do not reach the
        // adapter; null becomes an empty list.
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap reported for a position past the end is dropped; for example, with 3 items left,
        // position 5 goes nowhere.
        if (itemClickListener != null && position < items.size()) {
            itemClickListener.onItemClick(position, items.get(position));
        }
    }
}
