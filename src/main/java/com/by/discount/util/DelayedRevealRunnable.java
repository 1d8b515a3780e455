/*
 * Shrinks the overlay held by a StartActivityListener from its start radius to zero, around the
 * same centre and for the same duration, then gives removal of the overlay to HideOnEndListener.
 */
package com.by.discount.util;

import android.animation.Animator;
import android.view.ViewAnimationUtils;

class DelayedRevealRunnable implements Runnable {
    final StartActivityListener listener;

    DelayedRevealRunnable(StartActivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Animator anim = ViewAnimationUtils.createCircularReveal(listener.overlay, this.listener.centerX,
                this.listener.centerY, this.listener.startRadius, 0);
        anim.setDuration(this.listener.duration);
        anim.addListener(new HideOnEndListener(this));
        anim.start();
    }
}
