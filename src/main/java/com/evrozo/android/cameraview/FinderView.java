/*
 * Draws a camera scan overlay on top of a preview. Each onDraw first computes a framing rectangle
 * from percentage settings of the canvas size, using the portrait percentages when the canvas is
 * taller than wide and the landscape ones otherwise. It then paints the mask, border, corners,
 * alignment lines, tip text, tip bitmap, scan line, size label and decoded bitmap in that order,
 * all relative to mFramingRect. The draw methods share mPaint, and each sets its style, color,
 * stroke and alpha before use. moveScanLine schedules the next redraw, so the scan line animates
 * for as long as it is shown.
 */
package com.evrozo.android.cameraview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

/**
 * The overlay is rebuilt on every onDraw. Setters only change fields, so most changes appear on
 * the next redraw; setAlignmentLine and setDecodeBitmap also request one themselves.
 */
public class FinderView extends View {
    /**
     * 中心点x轴,以View大小的百分比表示
     */
    protected int rectCenterXPercent;
    /**
     * Vertical center of the frame, as a percent of the view height.
     */
    protected int rectCenterYPercent;
    /**
     * Portrait frame width as a percent of the view width. The frame height is a percent of that
     * frame width, so the frame keeps its shape on any screen.
     */
    protected int rectPortraitWidthPercent;
    protected int rectPortraitHeightPercentByWidth;
    /**
     * Landscape counterparts, used by onDraw when the canvas is not taller than it is wide.
     */
    protected int rectLandscapeWidthPercent;
    protected int rectLandscapeHeightPercentByWidth;
    //遮罩颜色
    protected int mMaskColor;
    /**
     * When true, drawMask paints mOriginMaskBitmap instead of mMaskColor. A null bitmap still
     * falls back to the color.
     */
    protected boolean mIsShowMaskBitmap = false;
    protected Bitmap mOriginMaskBitmap;
    protected Drawable mCustomMaskDrawable;

    /**
     * Which sides of the frame get a visible alignment line, set as bit flags by setAlignmentLine.
     */
    protected boolean isTop=false;
    protected boolean isLeft=false;
    protected boolean isBottom=false;
    protected boolean isRight=false;

    //实线边框宽度
    protected int mBorderSize;
    //实线边框颜色
    protected int mBorderColor;
    //扫描框区域
    protected Rect mFramingRect;

    /**
     * Half the corner stroke width. Corner lines are offset by it so the outer edge of the thick
     * stroke lines up with the frame edge. Scan line travel is inset by the same amount.
     */
    protected float mHalfCornerSize;
    protected int mCornerSize;
    //边角颜色
    protected int mCornerColor;
    //边角长度
    protected int mCornerLength;
    //是否显示对齐线
    protected boolean mIsShowAlignmentLine;
    //对齐线颜色
    protected int mAlignmentColor;
    //对齐线宽度
    protected int mAlignmentWidth;

    //Tip文字画笔
    protected TextPaint mTipPaint;
    //Tip文字
    protected String mTipText;
    //Tip文字大小
    protected int mTipTextSize;
    //Tip文字颜色
    protected int mTipTextColor;
    /**
     * Tip text layout, built lazily in drawTipText at the canvas width of that draw. The text,
     * color and size setters null it so it is rebuilt with the new values.
     */
    protected StaticLayout mTipTextSl;
    /**
     * Bitmap stretched over the whole framing rect by drawTipMaskBitmapInRect.
     */
    protected Bitmap tipBitmapToRect;

    //基本画笔
    protected Paint mPaint;

    //是否显示扫描线
    protected boolean mIsShowScanLine = false;
    //扫描线距离Rect的上下左右边的的距离
    protected int mScanLineMargin;
    //扫描线移动距离
    protected int mMoveStepDistance = 3;
    //扫描线移动间隔时间(ms)
    protected int mAnimDelayTime = 5;
    //扫描线图片Bitmap
    protected Bitmap mScanLineBitmap;
    //网格扫描线图片Bitmap
    protected Bitmap mGridScanLineBitmap;
    //扫描线当前的Y坐标
    protected float mScanLineTop;
    /**
     * Left x of the bar or bitmap scan line when it moves horizontally; moveScanLine pulls it up
     * to the frame's left edge on its first step.
     */
    private float mScanLineLeft;
    /**
     * Moving right edge of the grid reveal in horizontal mode. It plays the same role as
     * mGridScanLineBottom does vertically.
     */
    protected float mGridScanLineRight;
    //网格扫描线底部的Y坐标
    protected float mGridScanLineBottom;
    //条形扫描线大小
    protected int mScanLineSize = 3;
    //扫描线颜色
    protected int mScanLineColor = 0xFF00FF00;
    //扫描线是否水平移动
    protected boolean leftToRight = false;
    //扫描线到达边界时是否反向移动
    protected boolean mIsScanLineReverse;

    /**
     * Kept for the dp and sp conversions in initView.
     */
    protected Context context;

    //获取预览或图片大小tv
    protected StaticLayout preOrPicSizeSl;
    //预览或图片大小
    protected String preOrPicSize;
    //视图宽度
    protected int viewWidth;
    //视图高度
    protected int viewHeight;
    //解码图
    protected Bitmap decodeBitmap;

    /**
     * The context field must be assigned before initView, because initView's dp2px and sp2px calls
     * read display metrics through it.
     */
    public FinderView(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    /**
     * Bit 1 is top, 2 left, 4 bottom and 8 right. For example, value 5 shows the top and bottom
     * lines only, and 0 hides all four. postInvalidate lets this be called from a non-UI thread.
     */
    public void setAlignmentLine(int value) {
       isTop=(value&1)==1;
       isLeft=(value&2)==2;
       isBottom=(value&4)==4;
       isRight=(value&8)==8;
        this.postInvalidate();
    }

    /**
     * The center comes from the percentages of the view size, and the width from widthPercent of
     * the view width. The height is heightPercentByWidth of that width, and each edge is clamped
     * to the view. Example with 1080x1920, center 50/45, width 85, height 63: cx=540, cy=864,
     * width 918 gives left 81 and right 999. Height 578.34 gives top 574.83 and bottom 1153.17,
     * truncated by the int casts to 574 and 1153.
     */
    private Rect calRect(int viewWidth, int viewHeight, float centerXPercent, float centerYPercent, float widthPercent, float heightPercentByWidth) {
        Rect rect = new Rect();

        //x轴中心点位置
        float cx = viewWidth * centerXPercent / 100;
        //Y轴中心点位置
        float cy = viewHeight * centerYPercent / 100;

        float rectWidth = viewWidth * widthPercent / 100;
        float halfWith = rectWidth / 2;
        float lefttemp = cx - halfWith;
        float left = lefttemp < 0 ? 0 : lefttemp;
        float righttemp = cx + halfWith;
        float right = righttemp > viewWidth ? viewWidth : righttemp;

        float rectHeight = rectWidth * heightPercentByWidth / 100;
        float halfHeight = rectHeight / 2;
        float toptemp = cy - halfHeight;
        float top = toptemp < 0 ? 0 : toptemp;
        float bottomtemp = cy + halfHeight;
        float bottom = bottomtemp > viewHeight ? viewHeight : bottomtemp;

        rect.left = (int) left;
        rect.top = (int) top;
        rect.right = (int) right;
        rect.bottom = (int) bottom;

        return rect;
    }

    /***
     * 该方法会等比例调整widthPercent,heightPercentByWidth用来保证解码区域在View范围内，并等比例收缩
     */
    protected Rect calRectByPercent(int viewWidth, int viewHeight, float xPercent, float yPercent, float widthPercent, float heightPercentByWidth) {
        // Any non-positive size or percent yields an all-zero Rect. moveScanLine then does
        // nothing, because it requires a positive width and height.
        Rect rect = new Rect();
        if (viewWidth <= 0 || viewHeight <= 0 || xPercent <= 0 || yPercent <= 0 || widthPercent <= 0 || heightPercentByWidth <= 0) {
            return rect;
        }

        float centerXPercent = xPercent;
        // Centers past 50% are mirrored to their distance from the nearer edge. For example, 70
        // becomes 30, so the width is capped at 60% and the frame cannot run off either side.
        centerXPercent = centerXPercent > 50 ? 100 - centerXPercent : centerXPercent;
        //如果widthPercent太大则会超过View的视力范围，调整为centerX可以达到的最大宽度百分比
        widthPercent = widthPercent > centerXPercent * 2 ? centerXPercent * 2 : widthPercent;

        // The same mirroring for the vertical center. The frame height is then checked against
        // twice the distance to the nearer edge. Example on 1080x1920 with center 45%: the limit
        // is 1728px. Width 85 with height 200 gives 1836px, so the width drops to 1728/2/1080*100
        // = 80%.
        float centerYPercent = yPercent;
        centerYPercent = centerYPercent > 50 ? 100 - centerYPercent : centerYPercent;
        float centerY = centerYPercent / 100 * viewHeight;
        float frameHeight = widthPercent / 100 * viewWidth * heightPercentByWidth / 100;
        //如果HeightPercentByWidth太大则会超过View的视力范围，调整为centerYPercent可以达到的最大宽度百分比
        widthPercent = frameHeight > centerY * 2 ? centerY * 2 / (heightPercentByWidth / 100) / viewWidth * 100 : widthPercent;

        //在横屏时再多做一次处理
        if (this.viewWidth > this.viewHeight) {
            // The orientation test reads this.viewWidth and this.viewHeight, which onDraw sets
            // just before calling in. In landscape the frame height is also capped at 90% of the
            // view height by shrinking the width in proportion.
            float maxFrameHeight = viewHeight * 0.9f;
            //大于屏幕高度的90%则按照该值调整widthPercent
            if (widthPercent / 100 * viewWidth * heightPercentByWidth / 100 > maxFrameHeight) {
                widthPercent = maxFrameHeight / (heightPercentByWidth / 100) / viewWidth * 100;
            }
        }

        // The original xPercent and yPercent are passed on, not the mirrored values, so the frame
        // stays centered where it was asked.
        return calRect(viewWidth, viewHeight, xPercent, yPercent, widthPercent, heightPercentByWidth);
    }

    /**
     * 开启扫描线移动动画的方法
     */
    private void moveScanLine() {
        // Each call advances the line one step and then posts a delayed, rect-limited invalidate.
        // That redraw calls onDraw, which calls this again, so the loop stops once mIsShowScanLine
        // is false or the frame is empty.
        if (!mIsShowScanLine) {
            return;
        }
        if (mFramingRect == null) {
            return;
        }
        if (mFramingRect.height() > 0 && mFramingRect.width() > 0) {
            if (leftToRight) {
                if (mGridScanLineBitmap == null) {
                    if (mScanLineLeft < mFramingRect.left) {
                        mScanLineLeft = mFramingRect.left;
                    }

                    //开始移动
                    mScanLineLeft += mMoveStepDistance;
                    // The end test uses the bitmap's width when a bitmap is set, so a wide image
                    // turns around or wraps before it crosses the right edge.
                    int scanLineSize = mScanLineSize;
                    //修改扫描线的结束位置
                    if (mScanLineBitmap != null) {
                        scanLineSize = mScanLineBitmap.getWidth();
                    }
                    // In reverse mode the step's sign flips at either edge, and the overshooting
                    // step has already been applied. Otherwise the line jumps back to just inside
                    // the left inset, 0.5px past the half corner size.
                    if (mIsScanLineReverse) {
                        //左右来回移动
                        if (mScanLineLeft + scanLineSize > mFramingRect.right - mHalfCornerSize || mScanLineLeft < mFramingRect.left + mHalfCornerSize) {
                            mMoveStepDistance = -mMoveStepDistance;
                        }
                    } else {
                        //左右循环移动
                        if (mScanLineLeft + scanLineSize > mFramingRect.right - mHalfCornerSize) {
                            mScanLineLeft = mFramingRect.left + mHalfCornerSize + 0.5f;
                        }
                    }
                } else {
                    //GridScanLine Move
                    mGridScanLineRight += mMoveStepDistance;
                    if (mGridScanLineRight > mFramingRect.right - mHalfCornerSize) {
                        mGridScanLineRight = mFramingRect.left + mHalfCornerSize + 0.5f;
                    }
                }
            } else {
                //垂直方向移动
                if (mGridScanLineBitmap == null) {
                    // This branch mirrors the horizontal one on the y axis, using mScanLineTop and
                    // the bitmap height.
                    if (mScanLineTop < mFramingRect.top) {
                        mScanLineTop = mFramingRect.top;
                    }

                    //开始移动
                    mScanLineTop += mMoveStepDistance;
                    int scanLineSize = mScanLineSize;
                    //修改扫描线的结束位置
                    if (mScanLineBitmap != null) {
                        scanLineSize = mScanLineBitmap.getHeight();
                    }
                    if (mIsScanLineReverse) {
                        //上下来回移动
                        if (mScanLineTop + scanLineSize > mFramingRect.bottom - mHalfCornerSize || mScanLineTop < mFramingRect.top + mHalfCornerSize) {
                            mMoveStepDistance = -mMoveStepDistance;
                        }
                    } else {
                        //上下循环移动
                        if (mScanLineTop + scanLineSize > mFramingRect.bottom - mHalfCornerSize) {
                            mScanLineTop = mFramingRect.top + mHalfCornerSize + 0.5f;
                        }
                    }
                } else {
                    //GridScanLine Move
                    mGridScanLineBottom += mMoveStepDistance;
                    if (mGridScanLineBottom > mFramingRect.bottom - mHalfCornerSize) {
                        mGridScanLineBottom = mFramingRect.top + mHalfCornerSize + 0.5f;
                    }
                }
            }
            // Only the framing rect is invalidated, and after mAnimDelayTime ms, which sets the
            // animation pace.
            postInvalidateDelayed(mAnimDelayTime, mFramingRect.left, mFramingRect.top, mFramingRect.right, mFramingRect.bottom);
        }
    }

    /**
     * 绘制Mask的方法
     *
     * @param canvas 画布
     */
    protected void drawMask(Canvas canvas) {
        // The choice is made by mIsShowMaskBitmap alone, and drawMaskBitmap still falls back to
        // the color when the bitmap is null.
        if (mIsShowMaskBitmap) {
            drawMaskBitmap(canvas);
        } else {
            drawMaskColor(canvas);
        }
    }

    /**
     * 绘制mask bitmap
     */
    public void drawMaskBitmap(Canvas canvas) {
        // The bitmap is stretched over the whole canvas. The frame rect is then drawn with CLEAR
        // mode so that area of the mask is erased rather than painted.
        if (mOriginMaskBitmap != null && mIsShowMaskBitmap) {
            Paint alphaPaint = new Paint();
            Point screenRes = new Point();
            screenRes.x = canvas.getWidth();
            screenRes.y = canvas.getHeight();

            canvas.drawBitmap(mOriginMaskBitmap, null, new Rect(0, 0, screenRes.x, screenRes.y), alphaPaint);
            alphaPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawRect(mFramingRect, alphaPaint);
        } else {
            drawMaskColor(canvas);
        }
    }

    /**
     * 绘制mask color
     */
    protected void drawMaskColor(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // A mask color of 0 skips the mask entirely.
        if (mMaskColor != 0) {
            //画遮罩外部区域
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mMaskColor);
            // Four bands surround the frame: top, left, right and bottom. The right and bottom
            // bands start one pixel past the frame, so the frame plus one extra column and row
            // stay uncovered.
            canvas.drawRect(0, 0, width, mFramingRect.top, mPaint);
            canvas.drawRect(0, mFramingRect.top, mFramingRect.left, mFramingRect.bottom + 1, mPaint);
            canvas.drawRect(mFramingRect.right + 1, mFramingRect.top, width, mFramingRect.bottom + 1, mPaint);
            canvas.drawRect(0, mFramingRect.bottom + 1, width, height, mPaint);
        }
    }

    /**
     * 绘制边框的方法
     *
     * @param canvas 画布
     */
    protected void drawBorderLine(Canvas canvas) {
        // The stroke is centered on the rect edges, so half of mBorderSize falls outside the
        // frame.
        if (mBorderSize > 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mBorderColor);
            mPaint.setStrokeWidth(mBorderSize);
            canvas.drawRect(mFramingRect, mPaint);
        }
    }

    /**
     * 绘制边角线的方法
     *
     * @param canvas 画布
     */
    protected void drawCornerLine(Canvas canvas) {
        // Each corner is two lines mCornerLength long. Each horizontal line starts mHalfCornerSize
        // beyond the vertical edge, and each vertical one beyond the horizontal edge, so the thick
        // strokes meet in a square outer corner. Example at density 3: the stroke is 9px and the
        // half is 4.5, so the top-left horizontal line runs from left-4.5 to left+55.5.
        if (mHalfCornerSize > 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mCornerColor);
            mPaint.setStrokeWidth(mCornerSize);
            //左上角
            canvas.drawLine(mFramingRect.left - mHalfCornerSize, mFramingRect.top,
                    mFramingRect.left - mHalfCornerSize + mCornerLength, mFramingRect.top, mPaint);
            canvas.drawLine(mFramingRect.left, mFramingRect.top - mHalfCornerSize,
                    mFramingRect.left, mFramingRect.top - mHalfCornerSize + mCornerLength, mPaint);
            //右上角
            canvas.drawLine(mFramingRect.right + mHalfCornerSize, mFramingRect.top,
                    mFramingRect.right + mHalfCornerSize - mCornerLength, mFramingRect.top, mPaint);
            canvas.drawLine(mFramingRect.right, mFramingRect.top - mHalfCornerSize,
                    mFramingRect.right, mFramingRect.top - mHalfCornerSize + mCornerLength, mPaint);
            //左下角
            canvas.drawLine(mFramingRect.left - mHalfCornerSize, mFramingRect.bottom,
                    mFramingRect.left - mHalfCornerSize + mCornerLength, mFramingRect.bottom, mPaint);
            canvas.drawLine(mFramingRect.left, mFramingRect.bottom + mHalfCornerSize,
                    mFramingRect.left, mFramingRect.bottom + mHalfCornerSize - mCornerLength, mPaint);
            //右下角
            canvas.drawLine(mFramingRect.right + mHalfCornerSize, mFramingRect.bottom,
                    mFramingRect.right + mHalfCornerSize - mCornerLength, mFramingRect.bottom, mPaint);
            canvas.drawLine(mFramingRect.right, mFramingRect.bottom + mHalfCornerSize,
                    mFramingRect.right, mFramingRect.bottom + mHalfCornerSize - mCornerLength, mPaint);
        }
    }

    protected void drawAlignmentLine(Canvas canvas) {
        if (!mIsShowAlignmentLine) {
            return;
        }
        // setColor also sets the paint alpha, so the per-side setAlpha calls must follow it.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mAlignmentColor);
        mPaint.setStrokeWidth(mAlignmentWidth);

        // All four lines are always drawn, and sides without their flag get alpha 0. Each line
        // spans only the gap between the corner lines. The paint's alpha is left at the last
        // side's value, which drawScanLine resets.
        if(isLeft){
            mPaint.setAlpha(255);
        }else{
            mPaint.setAlpha(0);
        }
        canvas.drawLine(mFramingRect.left, mFramingRect.top
                        + mCornerLength - mHalfCornerSize, mFramingRect.left, mFramingRect.bottom
                        - mCornerLength + mHalfCornerSize, mPaint);

        if(isTop){
            mPaint.setAlpha(255);
        }else{
            mPaint.setAlpha(0);
        }
        canvas.drawLine(mFramingRect.left + mCornerLength - mHalfCornerSize,
                mFramingRect.top, mFramingRect.right - mCornerLength + mHalfCornerSize,
                mFramingRect.top, mPaint);

        if(isRight){
            mPaint.setAlpha(255);
        }else{
            mPaint.setAlpha(0);
        }
        canvas.drawLine(mFramingRect.right, mFramingRect.top + mCornerLength - mHalfCornerSize,
                mFramingRect.right, mFramingRect.bottom - mCornerLength + mHalfCornerSize, mPaint);

        if(isBottom){
            mPaint.setAlpha(255);
        }else{
            mPaint.setAlpha(0);
        }
        canvas.drawLine(mFramingRect.left + mCornerLength - mHalfCornerSize,
                mFramingRect.bottom, mFramingRect.right - mCornerLength + mHalfCornerSize, mFramingRect.bottom, mPaint);
    }

    /**
     * 绘制扫描线的方法
     *
     * @param canvas 画布
     */
    private void drawScanLine(Canvas canvas) {
        if (!mIsShowScanLine) {
            return;
        }
        // This undoes the alpha that drawAlignmentLine may have left at 0. Without it, bitmap scan
        // lines drawn with mPaint could be invisible.
        mPaint.setAlpha(255);
        if (leftToRight) {
            if (null != mGridScanLineBitmap) {
                // The destination grows from the frame's left inset to mGridScanLineRight.
                RectF scanLineRectF = new RectF(mFramingRect.left + mHalfCornerSize + 0.5f, mFramingRect.top + mHalfCornerSize + mScanLineMargin,
                        mGridScanLineRight, mFramingRect.bottom - mHalfCornerSize - mScanLineMargin);
                // The rightmost slice of the bitmap, as wide as the destination, is taken so the
                // grid appears to slide in. Example: bitmap 400 wide and destination 250 give
                // source 150..400. A destination 500 wide clamps the source to 0..400 and moves
                // the destination left so the bitmap is not stretched.
                Rect scanLineRect = new Rect((int) (mGridScanLineBitmap.getWidth() - scanLineRectF.width()), 0,
                        mGridScanLineBitmap.getWidth(), mGridScanLineBitmap.getHeight());
                if (scanLineRect.left < 0) {
                    scanLineRect.left = 0;
                    scanLineRectF.left = scanLineRectF.right - scanLineRect.width();
                }
                canvas.drawBitmap(mGridScanLineBitmap, scanLineRect, scanLineRectF, mPaint);
            } else if (mScanLineBitmap != null) {
                //如果扫描线图片（mScanLineBitmap）存在，则按照图片绘制（显示）
                RectF scanLineRectF = new RectF(mScanLineLeft, mFramingRect.top + mHalfCornerSize + mScanLineMargin,
                        mScanLineLeft + mScanLineBitmap.getWidth(), mFramingRect.bottom - mHalfCornerSize - mScanLineMargin);
                // The bitmap keeps its own width but is stretched to the frame height between the
                // insets and mScanLineMargin.
                canvas.drawBitmap(mScanLineBitmap, null, scanLineRectF, mPaint);
            } else {
                //扫描线图片不存在，则按照颜色水平方向移动绘制（显示）
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mScanLineColor);
                canvas.drawRect(mScanLineLeft, mFramingRect.top + mHalfCornerSize + mScanLineMargin,
                        mScanLineLeft + mScanLineSize, mFramingRect.bottom - mHalfCornerSize - mScanLineMargin, mPaint);
            }
        } else {
            if (null != mGridScanLineBitmap) {
                RectF scanLineRectF = new RectF(mFramingRect.left + mHalfCornerSize + mScanLineMargin, mFramingRect.top + mHalfCornerSize + 0.5f,
                        mFramingRect.right - mHalfCornerSize - mScanLineMargin, mGridScanLineBottom);
                // This is the vertical version of the slice: the bottom part of the bitmap, as
                // tall as the revealed area, with the top clamped to 0 when the reveal is taller
                // than the bitmap.
                Rect scanLineRect = new Rect(0, (int) (mGridScanLineBitmap.getHeight() - scanLineRectF.height()),
                        mGridScanLineBitmap.getWidth(), mGridScanLineBitmap.getHeight());
                if (scanLineRect.top < 0) {
                    scanLineRect.top = 0;
                    scanLineRectF.top = scanLineRectF.bottom - scanLineRect.height();
                }
                canvas.drawBitmap(mGridScanLineBitmap, scanLineRect, scanLineRectF, mPaint);
            } else if (mScanLineBitmap != null) {
                //如果扫描线图片（mScanLineBitmap）存在，则按照图片绘制（显示）
                RectF scanLineRectF = new RectF(mFramingRect.left + mHalfCornerSize + mScanLineMargin, mScanLineTop,
                        mFramingRect.right - mHalfCornerSize - mScanLineMargin, mScanLineTop + mScanLineBitmap.getHeight());
                // The bitmap is stretched across the frame width between the insets and keeps its
                // own height.
                canvas.drawBitmap(mScanLineBitmap, null, scanLineRectF, mPaint);
            } else {
                //扫描线图片不存在，则按照颜色绘制（显示）
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mScanLineColor);
                canvas.drawRect(mFramingRect.left + mHalfCornerSize + mScanLineMargin, mScanLineTop,
                        mFramingRect.right - mHalfCornerSize - mScanLineMargin, mScanLineTop + mScanLineSize, mPaint);
            }
        }
    }

    /**
     * 绘制TIPS提示文字的方法
     *
     * @param canvas 画布
     */
    protected void drawTipText(Canvas canvas) {
        if (TextUtils.isEmpty(mTipText)) {
            return;
        }
        if (mTipTextSl == null) {
            // The layout width is the canvas width at the first build, and the centered text wraps
            // within it. It is only rebuilt after a setter clears the cache.
            mTipTextSl = new StaticLayout(mTipText, mTipPaint, canvas.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
        }
        canvas.save();
        //绘制提示文字时需要在画布平移的时候增加一段12px的距离，以免画到扫描框上
        int y = mFramingRect.top - 12 - mTipTextSl.getHeight();
        // When the text would start above the canvas top (y < 0), it is placed 12px below the
        // frame's top edge instead, inside the frame.
        canvas.translate(0, y < 0 ? mFramingRect.top + 12 : y);
        mTipTextSl.draw(canvas);
        canvas.restore();
    }

    public void drawTipMaskBitmapInRect(Canvas canvas) {
        // The bitmap is stretched to the frame, not scaled to keep its aspect. It is drawn after
        // the tip text and before the scan line, so the scan line passes over it.
        if (tipBitmapToRect != null && mFramingRect != null) {
            Paint alphaPaint = new Paint();
            // 在扫描框区域内绘制原始叠加图片

            int l = mFramingRect.left;
            int t = mFramingRect.top;
            int r = mFramingRect.right;
            int b = mFramingRect.bottom;

            canvas.drawBitmap(tipBitmapToRect, null, new Rect(l, t, r, b), alphaPaint);
        }
    }
    /**
     * 绘制拍照或选择图片大小
     * @param canvas 画布
     */
    public void drawPreOrPicSize(Canvas canvas) {
        if (TextUtils.isEmpty(preOrPicSize)) {
            return;
        }
        // The label paint is fixed at 21px, in raw pixels rather than sp, and white. The layout is
        // cached until setPreOrPicSize clears it.
        if (preOrPicSizeSl == null) {
            TextPaint textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(21.0f);
            textPaint.setColor(Color.WHITE);
            preOrPicSizeSl = new StaticLayout(preOrPicSize, textPaint, canvas.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        }
        canvas.save();
        //画布平移时与扫描框保持7px的距离，放不下时画在扫描框内侧
        int y = mFramingRect.bottom + 7;
        // When the label would run past the canvas bottom, it moves inside the frame, 7px above
        // its bottom edge.
        canvas.translate(0, y > canvas.getHeight() - preOrPicSizeSl.getHeight() ? mFramingRect.bottom - 7 - preOrPicSizeSl.getHeight() : y);
        preOrPicSizeSl.draw(canvas);
        canvas.restore();
    }
    //绘制解码图
    public void drawDecodeBitmap(Canvas canvas) {
        if (decodeBitmap != null) {
            float ratio = 0.25f;
            //按照解码图与绘制范围的比例进行缩放
            float scale = ratio  / ((float) Math.max(decodeBitmap.getWidth(), decodeBitmap.getHeight()) / Math.max(mFramingRect.width(), mFramingRect.height()));
            canvas.scale(scale, scale);
            // The coordinates are divided by the scale because the canvas is scaled, so the bitmap
            // lands mCornerSize pixels right of and below the frame's top-left corner on screen.
            canvas.drawBitmap(decodeBitmap, mFramingRect.left / scale + mCornerSize / scale, mFramingRect.top / scale + mCornerSize / scale, null);
            canvas.scale(1, 1);
        }
    }
    /**
     * The frame defaults to centered horizontally, slightly above the middle, 85% wide in portrait
     * and 65% in landscape, with height 63% of width. mHalfCornerSize is derived here from the
     * initial mCornerSize.
     */
    protected void initView() {
        rectCenterXPercent = 50;
        rectCenterYPercent = 45;
        rectPortraitWidthPercent = 85;
        rectPortraitHeightPercentByWidth = 63;
        rectLandscapeWidthPercent = 65;
        rectLandscapeHeightPercentByWidth = 63;
        mMaskColor = Color.parseColor("#88888888");

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mBorderSize = dp2px(context, 1);
        mBorderColor = Color.WHITE;

        mCornerColor = Color.YELLOW;
        mCornerLength = dp2px(context, 20);
        mCornerSize = dp2px(context, 3);
        mHalfCornerSize = 1.0f * mCornerSize / 2;

        //默认启用，设置禁用来达到隐藏的效果
        mIsShowAlignmentLine = true;
        mAlignmentColor = Color.GREEN;
        mAlignmentWidth = dp2px(context, 2);

        mTipPaint = new TextPaint();
        mTipPaint.setAntiAlias(true);
        //默认为空，设置后产生作用
        mTipText = null;
        mTipTextSize = sp2px(context, 16);
        mTipTextColor = Color.WHITE;
        mTipPaint.setTextSize(mTipTextSize);
        mTipPaint.setColor(mTipTextColor);
    }
    public int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest dp. For example, 100px at density 3 gives 33.33 + 0.5,
        // truncated to 33.
        return (int) (pxValue / scale + 0.5f);
    }
    public int dp2px(Context context, float dpValue) {
        // The cast truncates. For example, 1dp at density 2.75 gives 2px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
    public int sp2px(Context context, float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }
    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        // viewWidth and viewHeight must be updated before calRectByPercent, which reads them for
        // its landscape check. A square canvas counts as landscape.
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        viewWidth = width;
        viewHeight = height;
        int rectWidthPercent = viewHeight> viewWidth ? rectPortraitWidthPercent : rectLandscapeWidthPercent;
        int rectHeightPercentByWidth = viewHeight > viewWidth ? rectPortraitHeightPercentByWidth : rectLandscapeHeightPercentByWidth;
        // The Rect is replaced on every draw, so every draw method below sees the rect for the
        // current canvas size.
        mFramingRect = calRectByPercent(width, height, rectCenterXPercent, rectCenterYPercent, rectWidthPercent, rectHeightPercentByWidth);

        //下面的各项内容均在这里绘制，可以自己修改
        //绘制遮罩
        drawMask(canvas);
        //绘制边框
        drawBorderLine(canvas);
        //绘制边角线
        drawCornerLine(canvas);
        //绘制对齐线
        drawAlignmentLine(canvas);
        //绘制提示文字
        drawTipText(canvas);
        //绘制 tip bitmap
        drawTipMaskBitmapInRect(canvas);
        //绘制扫描线
        drawScanLine(canvas);
        //绘制扫描线的移动
        moveScanLine();
        //绘制预览或图片大小
        drawPreOrPicSize(canvas);
        //绘制解码图
        drawDecodeBitmap(canvas);
    }

    /**
     * Getter&Setter
     *
     */
    public void setTipBitmapToRect(Bitmap tipAssistBitmap) {
        // The field is only set here; the bitmap is drawn on the next redraw.
        this.tipBitmapToRect = tipAssistBitmap;
    }

    public Bitmap getTipBitmapToRect() {
        return tipBitmapToRect;
    }

    public boolean ismIsShowAlignmentLine() {
        return mIsShowAlignmentLine;
    }

    public void setmIsShowAlignmentLine(boolean mIsShowAlignmentLine) {
        this.mIsShowAlignmentLine = mIsShowAlignmentLine;
    }

    public void setmAlignmentColor(int mAlignmentColor) {
        this.mAlignmentColor = mAlignmentColor;
    }

    public int getmAlignmentColor() {
        return mAlignmentColor;
    }

    public void setmAlignmentWidth(int mAlignmentWidth) {
        this.mAlignmentWidth = mAlignmentWidth;
    }

    public int getmAlignmentWidth() {
        return mAlignmentWidth;
    }

    public int getmCornerColor() {
        return mCornerColor;
    }

    public void setmCornerColor(int mCornerColor) {
        this.mCornerColor = mCornerColor;
    }

    public int getmCornerLength() {
        return mCornerLength;
    }

    public void setmCornerLength(int mCornerLength) {
        this.mCornerLength = mCornerLength;
    }

    public int getmCornerSize() {
        return mCornerSize;
    }

    public void setmCornerSize(int mCornerSize) {
        this.mCornerSize = mCornerSize;
    }

    public int getmMaskColor() {
        return mMaskColor;
    }

    public void setmMaskColor(int mMaskColor) {
        this.mMaskColor = mMaskColor;
    }

    public boolean ismIsShowScanLine() {
        return mIsShowScanLine;
    }

    public void setmIsShowScanLine(boolean mIsShowScanLine) {
        this.mIsShowScanLine = mIsShowScanLine;
    }

    public int getmScanLineColor() {
        return mScanLineColor;
    }

    public void setmScanLineColor(int mScanLineColor) {
        this.mScanLineColor = mScanLineColor;
    }

    public int getmScanLineSize() {
        return mScanLineSize;
    }

    public void setmScanLineSize(int mScanLineSize) {
        this.mScanLineSize = mScanLineSize;
    }

    /**
     * Clearing the cached layout makes drawTipText rebuild it with the new text; null or empty
     * text hides the tip.
     */
    public void setTipText(String text) {
        this.mTipText = text;
        this.mTipTextSl = null;
    }

    public int getmTipTextColor() {
        return mTipTextColor;
    }

    /**
     * The paint is updated and the cached layout dropped, because a StaticLayout keeps the paint
     * state it was built with.
     */
    public void setmTipTextColor(int mTipTextColor) {
        this.mTipTextColor = mTipTextColor;
        this.mTipPaint.setColor(mTipTextColor);
        this.mTipTextSl = null;
    }

    public int getmTipTextSize() {
        return mTipTextSize;
    }

    /**
     * Size is in pixels, because TextPaint.setTextSize takes pixels, unlike the sp default set in
     * initView.
     */
    public void setmTipTextSize(int mTipTextSize) {
        this.mTipTextSize = mTipTextSize;
        this.mTipPaint.setTextSize(mTipTextSize);
        this.mTipTextSl = null;
    }
    /**
     * Dropping the cached layout makes drawPreOrPicSize rebuild it with the new string.
     */
    public void setPreOrPicSize(String preOrPicSize) {
        this.preOrPicSize = preOrPicSize;
        this.preOrPicSizeSl = null;
    }
    /**
     * postInvalidate shows the new bitmap without waiting for the scan line loop; null removes it
     * on the next draw.
     */
    public void setDecodeBitmap(Bitmap decodeBitmap) {
        this.decodeBitmap = decodeBitmap;
        this.postInvalidate();
    }
    /**
     * The center percents accept any value, but calRectByPercent returns an empty rect for values
     * of 0 or less.
     */
    public int getRectCenterXPercent() {
        return rectCenterXPercent;
    }

    public void setRectCenterXPercent(int rectCenterXPercent) {
        this.rectCenterXPercent = rectCenterXPercent;
    }

    public int getRectCenterYPercent() {
        return rectCenterYPercent;
    }

    public void setRectCenterYPercent(int rectCenterYPercent) {
        this.rectCenterYPercent = rectCenterYPercent;
    }

    public int getRectPortraitWidthPercent() {
        return rectPortraitWidthPercent;
    }

    public void setRectPortraitWidthPercent(int rectPortraitWidthPercent) {
        this.rectPortraitWidthPercent = rectPortraitWidthPercent;
    }

    public int getRectPortraitHeightPercentByWidth() {
        return rectPortraitHeightPercentByWidth;
    }

    public void setRectPortraitHeightPercentByWidth(int rectPortraitHeightPercentByWidth) {
        this.rectPortraitHeightPercentByWidth = rectPortraitHeightPercentByWidth;
    }

    public int getRectLandscapeWidthPercent() {
        return rectLandscapeWidthPercent;
    }

    public void setRectLandscapeWidthPercent(int rectLandscapeWidthPercent) {
        this.rectLandscapeWidthPercent = rectLandscapeWidthPercent;
    }

    public int getRectLandscapeHeightPercentByWidth() {
        return rectLandscapeHeightPercentByWidth;
    }

    public void setRectLandscapeHeightPercentByWidth(int rectLandscapeHeightPercentByWidth) {
        this.rectLandscapeHeightPercentByWidth = rectLandscapeHeightPercentByWidth;
    }

    /**
     * This is null before the first onDraw. It is a new instance after each draw, so a held
     * reference does not follow later size or percent changes.
     */
    public Rect getmFramingRect() {
        return mFramingRect;
    }

}
