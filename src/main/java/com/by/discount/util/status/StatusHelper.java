/*
 * Toggles only the light-status-bar bit on the decor view and leaves its other system UI flags
 * alone. Below API 23 the bit does not exist, so both methods do nothing there.
 */
package com.by.discount.util.status;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Switches the status bar icons between dark (for light pages) and light (for dark pages).
 */
public class StatusHelper {

    /**
     * Dark icons, for a page with a light top.
     */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Light icons, for a page with a dark top.
     */
    public static void setDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = activity.getWindow().getDecorView();
            // ANDing with the inverse clears just this bit, so a full-screen layout set earlier
            // stays in place.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
