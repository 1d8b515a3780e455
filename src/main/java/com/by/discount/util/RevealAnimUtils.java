/*
 * Runs circular clip animations on views and opens activities behind a growing circle.
 * circularShow and circularHide clip a view around its own centre and, below Lollipop, only change
 * its visibility. startActivityWithReveal adds a full-window ImageView to the decor view, grows it
 * from the centre of the source view, and passes the geometry to a StartActivityListener, which
 * starts the activity when the circle is complete and later shrinks and removes the image. Sizes
 * come from getWidth and getHeight, so views must already be laid out.
 */
package com.by.discount.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

public class RevealAnimUtils {

    /**
     * Base duration in milliseconds; startActivityWithReveal rescales it only when exactly this
     * value is passed.
     */
    public static final long DEFAULT_DURATION = 618L;
    public static final int DEFAULT_DELAY = 0;

    @SuppressLint("NewApi")
    public static void circularHide(final View v, float startRadius, long duration) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            v.setVisibility(View.INVISIBLE);
            return;
        }
        int cx = v.getWidth() / 2;
        int cy = v.getHeight() / 2;
        int width = v.getWidth();
        int height = v.getHeight();
        // 半径取视图对角线长度
        int finalRadius = (int) Math.sqrt(width * width + height * height) + 1;

        // Radius is the full diagonal plus one, e.g. a 300 × 400 view gives 501; a view that has
        // not been laid out gives radius 1.
        Animator anim =
                ViewAnimationUtils.createCircularReveal(v, cx, cy, finalRadius, startRadius);
        anim.setDuration(duration);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hidden only after the animation ends, so the view stays on screen while the
                // circle shrinks.
                v.setVisibility(View.INVISIBLE);
            }
        });
        anim.start();
    }


    @SuppressLint("NewApi")
    public static void circularShow(View v, float startRadius, long duration) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            v.setVisibility(View.VISIBLE);
            return;
        }
        int cx = v.getWidth() / 2;
        int cy = v.getHeight() / 2;
        int width = v.getWidth();
        int height = v.getHeight();
        // 半径取视图对角线长度
        int finalRadius = (int) Math.sqrt(width * width + height * height) + 1;

        Animator anim =
                ViewAnimationUtils.createCircularReveal(v, cx, cy, startRadius, finalRadius);
        // Visibility is set before start because the reveal animator only clips the view and does
        // not change its visibility.
        v.setVisibility(View.VISIBLE);
        anim.setDuration(duration);
        anim.start();
    }


    public static void circularShow(View v) {
        circularShow(v, 0, DEFAULT_DURATION);
    }

    public static void circularHide(View v) {
        circularHide(v, 0, DEFAULT_DURATION);
    }

    @SuppressLint("NewApi")
    public static void startActivityWithReveal(Activity activity, Intent intent, Integer requestCode, Bundle options,
                                               View sourceView, int imageResId, long duration) {
        // Below Lollipop the activity starts at once with no overlay, and options are not passed
        // on this path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
            return;
        }

        final int[] location = new int[2];
        sourceView.getLocationInWindow(location);
        // Centre of the source view in window coordinates, which match the decor view the overlay
        // is added to.
        final int cx = location[0] + sourceView.getWidth() / 2;
        final int cy = location[1] + sourceView.getHeight() / 2;

        ImageView dummy = new ImageView(activity);
        dummy.setScaleType(ImageView.ScaleType.CENTER_CROP);
        dummy.setImageResource(imageResId);

        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();


        final int width = root.getWidth();
        final int height = root.getHeight();
        root.addView(dummy, width, height);

        // get the final radius for the clipping circle
        final int l1 = Math.max(cx, width - cx);
        final int lineA = Math.max(cy, height - cy);
        // Distance from the centre to the farthest window corner plus one, so the finished circle
        // covers the window; e.g. a 1080 × 1920 window with centre (540, 1800) gives sqrt(540² +
        // 1800²) + 1 = 1880.
        int initialRadius = (int) Math.sqrt(l1 * l1 + lineA * lineA) + 1;
        Animator anim = ViewAnimationUtils.createCircularReveal(dummy, cx, cy, 0, initialRadius);
        int finalRadius = (int) Math.sqrt(width * width + height * height) + 1;
        if (duration == DEFAULT_DURATION) {
            // Scales the default by how far the circle must grow compared with the full diagonal:
            // 1880 / 2203 × 618 gives 527 ms for the example above.
            duration = (long) ((initialRadius * 1d / finalRadius) * DEFAULT_DURATION);
        }
        anim.setDuration(duration);
        // initialRadius is stored as the start radius of the later shrinking animation.
        anim.addListener(new StartActivityListener(requestCode, activity, intent, options, sourceView, dummy,
                cx, cy, initialRadius, duration, root));
        anim.start();
    }

    public static void startActivityWithReveal(Activity activity, Intent intent, Integer requestCode, View sourceView, int imageResId) {
        startActivityWithReveal(activity, intent, requestCode, null, sourceView, imageResId, DEFAULT_DURATION);
    }

    public static void startActivityWithReveal(Activity activity, Intent intent, View sourceView, int imageResId, long duration) {
        startActivityWithReveal(activity, intent, null, null, sourceView, imageResId, duration);
    }

    public static void startActivityWithReveal(Activity activity, Intent intent, View sourceView, int imageResId) {
        startActivityWithReveal(activity, intent, sourceView, imageResId, DEFAULT_DURATION);
    }

    public static void startActivityWithReveal(Activity activity, Class<?> cls, View sourceView, int imageResId) {
        startActivityWithReveal(activity, new Intent(activity, cls), sourceView, imageResId, DEFAULT_DURATION);
    }
}
