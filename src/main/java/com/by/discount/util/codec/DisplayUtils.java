/*
 * Size helpers that delegate dp conversion to ScreenUtils and read the screen height from the
 * default display.
 */
package com.by.discount.util.codec;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.by.discount.util.ScreenUtils;

/**
 * Screen size helpers for the one-key login page.
 */
public class DisplayUtils {

    public static int dp2px(Context context, float dp) {
        return ScreenUtils.dp2px(context, dp);
    }

    /**
     * The screen height in dp when inDp is true, else in pixels.
     */
    public static int getScreenHeight(Context context, boolean inDp) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        // The dp height is the pixel height divided by density and truncated: 1920 px at density 3
        // gives 640.
        return inDp ? (int) (metrics.heightPixels / metrics.density) : metrics.heightPixels;
    }
}
