/*
 * Holds a clamped progress fraction and a text set through setProgressWithText, which triggers a
 * redraw. onDraw paints a track across the full width, a filled part up to width × progress, and a
 * pill-shaped bubble holding the centred text just above the bar, all in density-scaled pixels.
 */
package com.by.discount.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded progress bar with a bubble above it that carries a text, placed over the bar's end.
 */
public class BubbleProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp; every size below is given in dp and multiplied by it.
     */
    private final float density;
    private float progress;
    private String text = "";

    public BubbleProgressView(Context context) {
        this(context, null);
    }

    public BubbleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#FFD9D2"));
        progressPaint.setColor(Color.parseColor("#FB5237"));
        bubblePaint.setColor(Color.parseColor("#FB5237"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sets the filled part (0 to 1) and the bubble's text.
     */
    public void setProgressWithText(float progress, String text) {
        // Values outside 0..1 are clamped, so 1.5 draws a full bar and -0.2 an empty one.
        this.progress = Math.max(0f, Math.min(1f, progress));
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 36 dp is the wished height; resolveSize lets an exact or smaller limit from the parent
        // win.
        int height = (int) (36 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float barHeight = 8 * density;
        // The 8 dp bar sits at the bottom of the view, leaving the space above it for the bubble.
        float top = getHeight() - barHeight;
        float radius = barHeight / 2;
        canvas.drawRoundRect(new RectF(0, top, getWidth(), getHeight()), radius, radius, trackPaint);
        float end = getWidth() * progress;
        canvas.drawRoundRect(new RectF(0, top, end, getHeight()), radius, radius, progressPaint);
        float textWidth = textPaint.measureText(text) + 12 * density;
        float bubbleHeight = 20 * density;
        // The bubble is centred on the bar's end but kept inside the view. With width 300 px,
        // progress 0.5 and a bubble 64 px wide, left is 150 - 32 = 118; at progress 0.05 the raw
        // 15 - 32 is clamped to 0.
        float left = Math.max(0, Math.min(getWidth() - textWidth, end - textWidth / 2));
        // The bubble is 20 dp tall and ends 2 dp above the bar.
        RectF bubble = new RectF(left, top - bubbleHeight - 2 * density, left + textWidth, top - 2 * density);
        canvas.drawRoundRect(bubble, bubbleHeight / 2, bubbleHeight / 2, bubblePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Offsetting by half of ascent plus descent puts the text's vertical middle on the
        // bubble's centre line.
        canvas.drawText(text, bubble.centerX(), bubble.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
