/*
 * Sets the status bar colour and icon shade for an activity, delegating the icon shade to
 * StatusHelper. The transparent form calls the coloured form first and then adds layout flags so
 * the content runs under the bar.
 */
package com.by.discount.util.status;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look: a transparent bar over the content or a coloured one, with dark or light icons.
 */
public class StatusBarUtils {

    /**
     * Makes the status bar transparent with the content drawn under it; darkText gives dark icons
     * for a light page.
     */
    public static void setStatusBarMode(Activity activity, boolean darkText) {
        setStatusBarMode(activity, darkText, Color.TRANSPARENT);
        View decor = activity.getWindow().getDecorView();
        // The flags are ORed onto the current ones, so the light-bar flag that StatusHelper just
        // set is kept; they are added even below API 21.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Gives the status bar the colour given; darkText gives dark icons for a light colour.
     */
    public static void setStatusBarMode(Activity activity, boolean darkText, int color) {
        // Window.setStatusBarColor exists only from API 21 on.
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag would cover the colour, and the bar draws its own background only
        // when the second flag is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (darkText) {
            StatusHelper.setLightMode(activity);
        } else {
            StatusHelper.setDarkMode(activity);
        }
    }
}
