/*
 * Base adapter that holds a banner's item list and binds one item's image and text to given views
 * by position; subclasses supply the actual binding.
 */
package com.by.discount.ui.view.banner;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public abstract class BannerAdapter<T> {

    private List<T> items;

    /**
     * Keeps the caller's list reference as it is.
     */
    protected BannerAdapter(List<T> datas) {
        if (items != null && items.size() > 0)
            items.clear();
        this.items = datas;
    }

    public abstract void bindImage(ImageView imageView, T item);
    protected abstract void bindText(TextView needSetTextView, T item);

    List<T> getItems() {
        return items;
    }

    void bindImageAt(ImageView imageView, int position) {
        bindImage(imageView, items.get(position));
    }

    /**
     * Returns without binding when the list is null or empty, whereas bindImageAt has no such
     * check; position must be in range.
     */
    void bindTextAt(TextView needSetTextView, int position) {
        if (items == null || items.size() <= 0) return;
        bindText(needSetTextView, items.get(position));
    }
}
