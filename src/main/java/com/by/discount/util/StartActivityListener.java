/*
 * Carries the state of one reveal transition from RevealAnimUtils through the end of its growing
 * animation to DelayedRevealRunnable, which reads the overlay, centre, radius, duration and decor
 * view fields directly. When the growing circle finishes, it starts the target activity, replaces
 * the window transition with a fade, and schedules the overlay to shrink one second later.
 */
package com.by.discount.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

final class StartActivityListener extends AnimatorListenerAdapter {
    final Integer requestCode;
    final Activity activity;
    final Intent intent;
    final Bundle options;
    final View sourceView;
    final ImageView overlay;
    final int centerX;
    final int centerY;
    final int startRadius;
    final long duration;
    final ViewGroup decorView;

    StartActivityListener(Integer requestCode, Activity activity, Intent intent, Bundle options, View sourceView,
                          ImageView overlay, int centerX, int centerY, int startRadius, long duration, ViewGroup decorView) {
        this.requestCode = requestCode;
        this.activity = activity;
        this.intent = intent;
        this.options = options;
        this.sourceView = sourceView;
        this.overlay = overlay;
        this.centerX = centerX;
        this.centerY = centerY;
        this.startRadius = startRadius;
        this.duration = duration;
        this.decorView = decorView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Without a request code the activity is started without asking for a result and options
        // are not passed; options are used only together with a request code.
        if (requestCode == null) {
            activity.startActivity(intent);
        } else {
            if (options == null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode, options);
            }
        }
        activity.overridePendingTransition(android.R.anim.fade_in, android
                .R.anim.fade_out);

        // Posted on the source view with a 1000 ms delay, so the overlay keeps covering the window
        // for one second after the launch.
        sourceView.postDelayed(new DelayedRevealRunnable(this), 1000);
    }
}
