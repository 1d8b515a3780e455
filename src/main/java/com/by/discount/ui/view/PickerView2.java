/*
 * Draws a vertical wheel of CityChildInfo texts with the centered entry larger and tinted, and the
 * others fading out with distance. A drag does not move selectedIndex. Instead, the item list
 * itself is rotated whenever the offset passes half a row, so a different entry lands at the fixed
 * center index. After a release, a Timer task posts a message every 10 ms to a Handler on the
 * view's thread. The Handler eases the offset back to zero and then reports the centered item.
 * Nothing is drawn until onMeasure has run.
 */
package com.by.discount.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.by.discount.model.bean.CityChildInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView2 extends View {
    /**
     * One row step is itemSpacing * SPACING_FACTOR, and a drag rotates the list once the offset
     * exceeds that step divided by DRAG_DIVISOR.
     */
    public static final float DRAG_DIVISOR = 2f;
    public static final float SPACING_FACTOR = 2.8f;
    /**
     * item高度和text之间间距之比
     */
    private final float lineSpacingMultiplier = 2.5f;
    private final float minTextSize = 32;
    private final float maxTextSize = 40;
    /**
     * item高度
     */
    private float itemHeight = 22f;
    /**
     * text之间间距
     */
    private float itemSpacing = 20f;
    /**
     * 中间选中text颜色
     */
    private final int selectedTextColor = 0xFFFF7633;
    /**
     * 其他text颜色
     */
    private final int unselectedTextColor = 0x878787;
    /**
     * text最大透明度
     */
    private final float maxAlpha = 255;
    /**
     * text最小透明度
     */
    private final float minAlpha = 85;

    private final float firstMoveOffset = 0f;
    private List<CityChildInfo> items;
    private int width, height;

    private Timer timer;
    private ScrollTask scrollTask;
    private Paint paint;
    /**
     * After setSelected this equals items.size() / 2, and drags keep it there by rotating the list
     * instead.
     */
    private int selectedIndex;
    /**
     * Vertical shift of every row in pixels, kept within about half a row step while dragging.
     */
    private float scrollOffset = firstMoveOffset;
    private float lastY;
    private OnSelectListener listener;
    private boolean measured = false;

    public PickerView2(Context context) {
        super(context);
        init();
    }

    public PickerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        timer = new Timer();
        items = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 刷新handler
     */
    Handler handler = new Handler() {
        // Runs on the Handler's thread once per timer tick, so scrollOffset and invalidate are
        // only touched there. For example, an offset of 7 becomes 5, then 3, then 1, and then
        // snaps to 0 and reports the selection.
        @Override
        public void handleMessage(Message msg) {
            if (Math.abs(scrollOffset) < 2) {
                scrollOffset = 0;
                // The null check makes the selection report happen only once per snap, even if a
                // late tick arrives after the task was cancelled.
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelected();
                }
            } else {
                /**
                 * 每次将偏移量向0靠近2个像素，形成吸附的动画效果
                 */
                scrollOffset = scrollOffset - scrollOffset / Math.abs(scrollOffset) * 2;
            }
            invalidate();
        }
    };

    /**
     * 移动首位的元素到末尾
     */
    private void moveFirstToLast() {
        // Rotates the list in place, so it changes the list that was passed to setData.
        CityChildInfo first = items.get(0);
        items.remove(0);
        items.add(first);
    }

    /**
     * 移动末位的元素到首位
     */
    private void moveLastToFirst() {
        CityChildInfo last = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, last);
    }

    private void notifySelected() {
        if (listener != null) {
            // Reports whatever entry currently sits at the center index, which drags have put
            // there by rotation.
            listener.onItemSelected(items.get(selectedIndex));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measured && items != null) {
            drawItems(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = getMeasuredHeight();
        width = getMeasuredWidth();
        // Rows are sized so that about 5.5 of them fit the height. A height of 550 gives
        // itemHeight 100, itemSpacing 40 and a row step of 112.
        itemHeight = height / 5.5f;
        itemSpacing = itemHeight / lineSpacingMultiplier;
        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // With fewer than two items there is nothing to rotate, so gestures are ignored.
                // The event is still consumed by returning true below.
                if (items.size() < 2) {
                    break;
                }
                handleDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (items.size() < 2) {
                    break;
                }
                handleMove(event);
                break;
            case MotionEvent.ACTION_UP:
                if (items.size() < 2) {
                    break;
                }
                handleRelease(event);
                break;
        }
        return true;
    }

    /**
     * Keeps the caller's list rather than a copy, so later rotations and clearData change that
     * list. The list is not rotated here, so a setSelected call is what centers a chosen entry.
     */
    public void setData(List<CityChildInfo> items) {
        this.items = items;
        selectedIndex = items.size() / 2;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the first entry whose text equals str. If none matches, the selection and list stay
     * unchanged.
     */
    public void setSelected(String str) {
        for (int i = 0; i < items.size(); i++) {
            CityChildInfo item = items.get(i);
            if (item.getText().equals(str)) {
                setSelected(i);
                break;
            }
        }
    }

    public void setSelected(int index) {
        selectedIndex = index;
        // Rotates the list until the chosen entry sits at size / 2. For size 5 and index 4,
        // position is -2, so two moves from front to back bring the index down from 4 to 2.
        int position = items.size() / 2 - selectedIndex;
        if (position < 0) {
            for (int j = 0; j < -position; ++j) {
                moveFirstToLast();
                --selectedIndex;
            }
        } else if (position > 0) {
            for (int j = 0; j < position; ++j) {
                moveLastToFirst();
                ++selectedIndex;
            }
        }
        invalidate();
    }

    public void clearData() {
        items.clear();
    }

    private void drawItems(Canvas canvas) {
        //以height/4为半径按偏移计算透明度系数,多余的部分用透明度隐藏
        float radio = computeCurveFactor(height / 4f, scrollOffset);
        paint.setTextSize(maxTextSize);
        paint.setColor(selectedTextColor);
        paint.setAlpha((int) ((maxAlpha - minAlpha) * radio + minAlpha));
        float x = (float) (width / 2d);
        float y = (float) (height / 2d + scrollOffset);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // FontMetrics top is negative and bottom is positive, so subtracting their mean shifts the
        // baseline until the glyphs are centered on y.
        float baseline = (float) (y - (fmi.bottom / 2d + fmi.top / 2d));//按字体度量使文字垂直居中
        if (items != null && items.size() > 0) {
            canvas.drawText(items.get(selectedIndex).getText(), x, baseline, paint);
            // Rows are drawn only for real list entries above and below the center. The wheel
            // shows no wrap-around copies; wrapping comes only from rotating the list.
            for (int i = 1; selectedIndex - i >= 0; ++i) {
                drawItem(canvas, i, -1);
            }

            for (int i = 1; selectedIndex + i < items.size(); ++i) {
                drawItem(canvas, i, 1);
            }
        }
    }

    private void drawItem(Canvas canvas, int index, int sign) {
        // After the sign is applied, y becomes height / 2 + sign * step * index + scrollOffset, so
        // every row moves by the same drag offset. With height 550, the first neighbour sits 112
        // px away, giving factor 1 - (112 / 137.5)^2 ≈ 0.337 and alpha about 142.
        float curOffset = itemSpacing * SPACING_FACTOR * index + sign * scrollOffset;
        float radio = computeCurveFactor(height / 4f, curOffset);
        paint.setTextSize(minTextSize);
        paint.setColor(unselectedTextColor);
        paint.setAlpha((int) ((maxAlpha - minAlpha) * radio + minAlpha));
        float y = (float) (height / 2d + sign * curOffset);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2d + fmi.top / 2d));//按字体度量使文字垂直居中
        canvas.drawText(items.get(selectedIndex + sign * index).getText(), (float) (width / 2d), baseline, paint);
    }

    private float computeCurveFactor(float radius, float curOffset) {
        // The factor is 1 at the center and falls with the square of the distance; the clamp keeps
        // alpha from going below minAlpha.
        float radio = (float) (1 - Math.pow(curOffset / radius, 2));
        if (radio < 0) {
            radio = 0f;//避免穿帮
        }
        return radio;
    }

    private void handleDown(MotionEvent event) {
        // A new touch stops any snap animation still running, so the finger takes over from the
        // current offset.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastY = event.getY();
    }

    private void handleMove(MotionEvent event) {
        // Only one rotation happens per move event, after which the offset is pulled back by a
        // full step. With a step of 112 and limit 56, an offset of 60 rotates once and becomes
        // -52.
        scrollOffset += (event.getY() - lastY);
        float maxOffset = itemSpacing * SPACING_FACTOR / DRAG_DIVISOR;
        if (scrollOffset > maxOffset) {
            moveLastToFirst();
            scrollOffset -= itemSpacing * SPACING_FACTOR;
        } else if (scrollOffset < -maxOffset) {
            moveFirstToLast();
            scrollOffset += itemSpacing * SPACING_FACTOR;
        }
        lastY = event.getY();
        invalidate();
    }

    private void handleRelease(MotionEvent event) {
        // A release with no offset does not start the timer, so no selection is reported in that
        // case.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollTask = new ScrollTask(handler);
        // Ticks every 10 ms with no delay. Each tick only posts a message, leaving the offset
        // changes to the Handler's thread.
        timer.schedule(scrollTask, 0, 10);
    }

    public interface OnSelectListener {
        void onItemSelected(CityChildInfo item);
    }

    /**
     * Inner class, so each task also keeps a reference to its PickerView2; the Handler is passed
     * in explicitly.
     */
    class ScrollTask extends TimerTask {
        Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }
}
