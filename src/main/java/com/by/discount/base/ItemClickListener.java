/*
 * A callback for list taps, given the tapped position and the item at it.
 */
package com.by.discount.base;

/**
 * Told which item of a list was tapped.
 */
public interface ItemClickListener<T> {
    void onItemClick(int position, T item);
}
