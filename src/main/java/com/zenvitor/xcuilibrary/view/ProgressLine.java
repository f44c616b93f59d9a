/*
 * Draws a horizontal bar: a rounded background rectangle spanning the view, with a rounded
 * foreground rectangle drawn over it from the left edge. onSizeChanged records the size and fixes
 * the background rectangle. onDraw rebuilds the foreground from the stored progress on every
 * frame. The stored value is the uncovered fraction, so the drawn bar is width × (1 − progress).
 * The two-argument setProgress converts a filled fraction into that form, either at once or
 * through a 500 ms animation.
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
 * 进度直线条
 */
public class ProgressLine extends View {
    /**
     * Both rectangles are allocated once in initPaint and reused on each draw.
     */
    private RectF backgroundRect;
    private RectF progressRect;

    private float viewWidth;
    private float viewHeight;

    /**
     * Fraction of the width left uncovered, nominally 0 to 1: 0 draws a full bar and 1 draws none.
     */
    private float progress = 0f;
    private int backgroundColor = Color.parseColor("#22FFFFFF");
    private int progressColor = Color.WHITE;

    private Paint paint;
    private ValueAnimator valueAnimator;

    public ProgressLine(Context context) {
        this(context, null);
    }

    public ProgressLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        backgroundRect = new RectF();
        progressRect = new RectF();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;

        backgroundRect.set(0, 0, viewWidth, viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(backgroundColor);
        // The corner radius is half the height run through the dp conversion, so on a density-2
        // screen a 10 px tall bar gets a 10 px radius.
        canvas.drawRoundRect(backgroundRect, dpToPx(viewHeight * 1f / 2), dpToPx(viewHeight * 1f / 2), paint);
        // The filled width is the complement of the stored value: a width of 200 with progress
        // 0.25 gives a 150 px bar.
        progressRect.set(0, 0, viewWidth * (1f - progress), viewHeight);
        paint.setColor(progressColor);
        canvas.drawRoundRect(progressRect, dpToPx(viewHeight * 1f / 2), dpToPx(viewHeight * 1f / 2), paint);
    }

    private float dpToPx(float var) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, var, getResources().getDisplayMetrics());
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Stores the value as given, in the uncovered form that onDraw reads, then requests a redraw.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Takes the filled fraction, so 0.75 is stored as 0.25 and drawn as 75% of the width. With
     * animation, any running animator is cancelled first. A new one then runs from the current
     * stored value to the converted target, redrawing on each frame.
     */
    public void setProgress(float progress, boolean withAnim) {
        if (!withAnim) {
            setProgress(1f - progress);
        } else {
            if (valueAnimator != null && valueAnimator.isRunning()) {
                valueAnimator.cancel();
            }
            valueAnimator = ValueAnimator.ofFloat(this.progress, 1f - progress);
            valueAnimator.setDuration(500L);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ProgressLine.this.progress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            valueAnimator.start();
        }
    }

    public ValueAnimator getValueAnimator() {
        return valueAnimator;
    }

    /**
     * Takes effect on the next draw; no redraw is requested here.
     */
    public void setBackGroundColor(int bgColor) {
        backgroundColor = bgColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }
}
