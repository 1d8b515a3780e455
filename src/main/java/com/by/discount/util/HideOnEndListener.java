/*
 * Removes the overlay from the decor view when the shrinking animation of a DelayedRevealRunnable
 * ends; any exception from the removal is printed and not rethrown.
 */
package com.by.discount.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class HideOnEndListener extends AnimatorListenerAdapter {
    final DelayedRevealRunnable runnable;

    HideOnEndListener(DelayedRevealRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        try {
            runnable.listener.decorView.removeView(runnable.listener.overlay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
