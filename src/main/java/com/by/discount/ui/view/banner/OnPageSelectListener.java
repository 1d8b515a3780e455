/*
 * Callback receiving the index of each newly selected banner page.
 */
package com.by.discount.ui.view.banner;

public interface OnPageSelectListener {

    void onPageChanged(int position);
}
