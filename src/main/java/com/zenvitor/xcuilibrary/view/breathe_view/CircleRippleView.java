/*
 * Starts a three-second, linear, endlessly repeating animator on attach and cancels it on detach;
 * each frame stores its progress and redraws. Every draw paints the filled circle, then three
 * stroke rings spaced a third of a cycle apart, each growing from the filled circle's edge to half
 * the smaller side while fading out. A re-attach builds a fresh animator.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * A filled circle in the background colour, with stroke rings that spread out from it and fade
 * while the view is attached. Without the stroke rings only the filled circle is drawn.
 */
public class CircleRippleView extends View {

    private static final int RING_COUNT = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBackgroundColor = Color.parseColor("#73AEF2");
    private boolean drawStrokeCircles = true;
    private float rippleProgress = 0f;
    private ValueAnimator rippleAnimator;

    public CircleRippleView(Context context) {
        this(context, null);
    }

    public CircleRippleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Width of the ripple rings, in pixels.
        paint.setStrokeWidth(2f);
    }

    public void setmBackgroundColor(int color) {
        mBackgroundColor = color;
        invalidate();
    }

    public void setDrawStrokeCircles(boolean drawStrokeCircles) {
        this.drawStrokeCircles = drawStrokeCircles;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        rippleAnimator = ValueAnimator.ofFloat(0f, 1f);
        rippleAnimator.setDuration(3000);
        rippleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rippleAnimator.setInterpolator(new LinearInterpolator());
        rippleAnimator.addUpdateListener(animation -> {
            rippleProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        rippleAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (rippleAnimator != null) {
            // Stops the per-frame redraws once the view leaves the window.
            rippleAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the smaller side, so the rings never pass the view's edge.
        float maxRadius = Math.min(cx, cy);
        // The filled circle takes the inner 60 %, the rings spread over the rest.
        float innerRadius = drawStrokeCircles ? maxRadius * 0.6f : maxRadius;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mBackgroundColor);
        canvas.drawCircle(cx, cy, innerRadius, paint);
        if (!drawStrokeCircles) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < RING_COUNT; i++) {
            // Phases spread the rings: at progress 0.5 the three fractions are 0.5, about 0.83 and
            // about 0.17; the modulo wraps a ring back to the inside.
            float fraction = (rippleProgress + i * 1f / RING_COUNT) % 1f;
            paint.setColor(mBackgroundColor);
            // Set after setColor, which would reset the alpha; a ring is opaque as it starts and
            // invisible as it ends.
            paint.setAlpha((int) (255 * (1 - fraction)));
            canvas.drawCircle(cx, cy, innerRadius + (maxRadius - innerRadius) * fraction, paint);
        }
    }
}
