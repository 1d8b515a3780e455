/*
 * Fires a view's click listener in code, skipping a null view or a screen that is finishing; the
 * activity itself must not be null.
 */
package com.by.discount.util;

import android.app.Activity;
import android.view.View;

/**
 * Clicks a view of a screen through its own click listener, as a user's tap would, unless the
 * screen is closing.
 */
public class ClickUtils {

    public static void performClick(View view, Activity activity) {
        if (view != null && !activity.isFinishing()) {
            view.performClick();
        }
    }
}
