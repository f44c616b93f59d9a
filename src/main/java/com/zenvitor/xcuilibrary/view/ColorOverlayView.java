/*
 * Pill-shaped overlay made of a filled rounded rectangle plus a one-dp border, whose whole-view
 * opacity is animated between 0 and 1. startUpAnim and startDownAnim each create an animator that
 * runs from the current rate toward 1 or 0. The shared update listener stores each value in
 * currentRate and invalidates, and onDraw applies currentRate as the view alpha before painting.
 * Because every animation starts from currentRate, reversing midway continues from the visible
 * opacity.
 */
package com.zenvitor.xcuilibrary.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 涟漪背景
 */

public class ColorOverlayView extends View {

    private Paint paint;
    private RectF rect;
    private RectF strokeRect;

    private ValueAnimator animator;
    private ValueAnimator.AnimatorUpdateListener updateListener;

    private int bgColor = Color.WHITE;
    private int borderColor = Color.WHITE;
    private float bgAlpha = 1.0f;
    /**
     * Overwritten in initPaint with 1 dp converted to pixels.
     */
    private int strokeWidth = 2;   //px

    /**
     * Opacity of the whole view, from 0 to 1, driven by the animators; it starts at 0.
     */
    private float currentRate = 0.0f;

    public ColorOverlayView(Context context) {
        this(context, null);
    }

    public ColorOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorOverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        rect = new RectF();
        strokeRect = new RectF();
        // The cast truncates; e.g. at density 2.75, 1 dp becomes 2 px.
        strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        // One listener is shared by every animator this view creates.
        updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentRate = (float) animation.getAnimatedValue();
                invalidate();
            }
        };
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, getWidth(), getHeight());
        // Insets the border rect by half the stroke so that the stroke, which is centered on the
        // path, stays inside the view; e.g. a 3 px stroke gives 1.5 px insets.
        strokeRect.set(strokeWidth / 2.0f, strokeWidth / 2.0f, getWidth() - strokeWidth / 2.0f, getHeight() - strokeWidth / 2.0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The view alpha follows the animated rate, so the fill and border fade together.
        setAlpha(currentRate);

        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL);
        // Scales bgAlpha from 0..1 to 0..255; it must come after setColor, which resets alpha from
        // bgColor.
        paint.setAlpha((int) (bgAlpha * 255));
        // A corner radius of half the height gives fully rounded ends.
        canvas.drawRoundRect(rect, getHeight() / 2.0f, getHeight() / 2.0f, paint);

        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The border is always drawn fully opaque, whatever bgAlpha is.
        paint.setAlpha(255);
        canvas.drawRoundRect(strokeRect, getHeight() / 2.0f, getHeight() / 2.0f, paint);
    }

    public float getCurrentRate() {
        return currentRate;
    }

    public void setCurrentRate(float currentRate) {
        // Takes effect on the next draw; a running animator overwrites it on its next frame.
        this.currentRate = currentRate;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public float getBgAlpha() {
        return bgAlpha;
    }

    public void setBgAlpha(float bgAlpha) {
        this.bgAlpha = bgAlpha;
    }

    public void startUpAnim() {
        // Cancelling stops the old animator from writing currentRate alongside the new one.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // Runs for 500 ms from wherever the rate is now up to 1.
        animator = ValueAnimator.ofFloat(currentRate, 1);
        animator.setDuration(500);
        animator.addUpdateListener(updateListener);
        animator.start();
    }

    public void startDownAnim() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(currentRate, 0);
        animator.setDuration(500);
        animator.addUpdateListener(updateListener);
        animator.start();
    }
}
