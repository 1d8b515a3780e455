/*
 * Holds the menu view and its settings. Parent and menu size must be set before attachTo, which
 * adds, measures and places the view with them; move type, stop-show scale and drag background are
 * read during the drag. A drag starts once the finger passes the touch slop and moves the view
 * clamped to the parent. On release, settle gives the view the final position of its move type.
 */
package com.by.discount.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A floating menu view laid over a parent layout, starting at its lower right corner, that the
 * user can drag. Move types: 1 stays where it is dropped, 2 snaps to the nearer side edge, 3 also
 * snaps to the nearer side edge and keeps only (1 - stop-show scale) of itself in view there.
 * While dragged it shows the background colour given.
 */
public class SuspensionMenu {
    public static final int MOVE_FREE = 1;
    public static final int MOVE_SIDE = 2;
    public static final int MOVE_SIDE_HIDE = 3;

    private final Context context;
    private final OnMenuListener listener;
    private final View mMenuView;
    private int moveType = MOVE_SIDE;
    private float stopShowScale;
    private int menuWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int menuHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Zero until setParentSize is called; with zero the menu is placed at the parent's left and
     * pinned at 0,0 while dragged.
     */
    private int parentWidth;
    private int parentHeight;
    private Drawable dragBackground;

    public SuspensionMenu(Context context, OnMenuListener listener, View menuView) {
        this.context = context;
        this.listener = listener;
        this.mMenuView = menuView;
    }

    public View getmMenuView() {
        return mMenuView;
    }

    public void setMoveType(int moveType) {
        this.moveType = moveType;
    }

    public void setBackgroundColor(int color) {
        this.dragBackground = new ColorDrawable(color);
    }

    public void setStopShowScale(float scale) {
        this.stopShowScale = scale;
    }

    public void setMenuSize(int width, int height) {
        this.menuWidth = width;
        this.menuHeight = height;
    }

    public void setParentSize(int width, int height) {
        this.parentWidth = width;
        this.parentHeight = height;
    }

    public void setVisibility(int visibility) {
        mMenuView.setVisibility(visibility);
    }

    /**
     * Adds the menu to the parent at its lower right corner and makes it draggable.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void attachTo(ViewGroup parent) {
        // A view can have only one parent, so it is detached from any earlier one first.
        if (mMenuView.getParent() != null) {
            ((ViewGroup) mMenuView.getParent()).removeView(mMenuView);
        }
        parent.addView(mMenuView, new ViewGroup.LayoutParams(menuWidth, menuHeight));
        // WRAP_CONTENT is negative, so it becomes size 0 with UNSPECIFIED and the view picks its
        // own size; a positive size is an AT_MOST limit.
        mMenuView.measure(View.MeasureSpec.makeMeasureSpec(Math.max(menuWidth, 0),
                        menuWidth > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(Math.max(menuHeight, 0),
                        menuHeight > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED));
        int width = menuWidth > 0 ? menuWidth : mMenuView.getMeasuredWidth();
        int height = menuHeight > 0 ? menuHeight : mMenuView.getMeasuredHeight();
        // The right edge goes on the parent's right edge and the bottom edge at two thirds of its
        // height: a 1080 × 1920 parent and a 200 px tall menu give y = 1280 - 200 = 1080.
        mMenuView.setX(parentWidth - width);
        mMenuView.setY(parentHeight * 2 / 3f - height);
        final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Captured once here so the drag background can be swapped back on release.
        final Drawable normalBackground = mMenuView.getBackground();
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            private float downX;
            private float downY;
            private float startX;
            private float startY;
            private boolean dragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = v.getX();
                        startY = v.getY();
                        dragging = false;
                        // Returning false lets the view's own click handling see the press, so a
                        // tap without a drag still clicks.
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        // Movement within the touch slop counts as a tap; once past it, the drag
                        // background is set and the view follows the finger.
                        if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                            dragging = true;
                            v.setBackground(dragBackground);
                        }
                        if (dragging) {
                            // Positions are the start position plus the raw finger offset, clamped
                            // to the parent; a view wider than the parent is held at 0.
                            v.setX(clamp(startX + dx, 0, parentWidth - v.getWidth()));
                            v.setY(clamp(startY + dy, 0, parentHeight - v.getHeight()));
                            return true;
                        }
                        return false;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (dragging) {
                            v.setBackground(normalBackground);
                            settle(v);
                            // Consuming the release after a drag keeps the view from treating it
                            // as a click.
                            return true;
                        }
                        return false;
                }
                return false;
            }
        });
    }

    private void settle(View v) {
        if (moveType == MOVE_FREE) {
            return;
        }
        // The side is chosen by comparing the view's centre with the parent's middle.
        boolean left = v.getX() + v.getWidth() / 2f < parentWidth / 2f;
        float hidden = moveType == MOVE_SIDE_HIDE ? v.getWidth() * stopShowScale : 0;
        // Example: width 100, scale 0.4 and parent width 1080 give x = -40 on the left or 1080 -
        // 100 + 40 = 1020 on the right, animated over 200 ms. MOVE_SIDE hides no part of the view.
        v.animate().x(left ? -hidden : parentWidth - v.getWidth() + hidden).setDuration(200).start();
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Implemented by the screen that hosts the menu.
     */
    public interface OnMenuListener {
    }
}
