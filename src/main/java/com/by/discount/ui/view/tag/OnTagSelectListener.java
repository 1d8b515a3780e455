/*
 * Callback from FlowTagLayout; in toggle mode the list can be empty.
 */
package com.by.discount.ui.view.tag;

import java.util.List;

/**
 * Told the positions of the selected tags after each tap.
 */
public interface OnTagSelectListener {
    void onTagSelected(FlowTagLayout parent, List<Integer> selects);
}
