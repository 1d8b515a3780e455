/*
 * Shows short toasts through the application instance, so callers need no activity; one overload
 * takes text and the other a string resource id.
 */
package com.by.discount.util;

import android.widget.Toast;

import com.by.discount.app.App;

/**
 * Short toasts over the application context.
 */
public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        Toast.makeText(App.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
