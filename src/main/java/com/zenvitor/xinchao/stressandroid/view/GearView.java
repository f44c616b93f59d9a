/*
 * Draws a simple gear in the current colour and spins it with a view animation whose period
 * depends on a SanLevel. rotate picks the period but restarts the spin only if startRotateAnim has
 * already turned it on; otherwise the new period takes effect at the next startRotateAnim.
 * stopRotateAnim clears both the animation and the flag. startColorAnimation fades the drawing
 * colour from its current value to a target and redraws on every frame.
 */
package com.zenvitor.xinchao.stressandroid.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.zenvitor.xinchao.stressandroid.ui.activity.immediately.SanLevel;

/**
 * A gear that turns while the relief session measures. Its colour and speed show the level: the
 * higher the level, the slower it turns.
 */
public class GearView extends View {
    private static final int TEETH = 12;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.parseColor("#FF73AEF2");
    private long turnMillis = 4000L;
    private boolean rotating = false;
    private ValueAnimator colorAnimator;

    public GearView(Context context) {
        this(context, null);
    }

    public GearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the speed for the level; a running rotation restarts at that speed.
     */
    public void rotate(SanLevel level) {
        // NO_WATERDROP and CLASS_1 take 2s per turn, ONE_WATERDROP and CLASS_2 take 4s, and every
        // other level takes 8s.
        switch (level) {
            case NO_WATERDROP:
            case CLASS_1:
                turnMillis = 2000L;
                break;
            case ONE_WATERDROP:
            case CLASS_2:
                turnMillis = 4000L;
                break;
            default:
                turnMillis = 8000L;
                break;
        }
        if (rotating) {
            startRotateAnim();
        }
    }

    public void startRotateAnim() {
        rotating = true;
        // Turns about the view's own centre (0.5, 0.5 relative to itself); starting a new
        // animation replaces any that is running.
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(turnMillis);
        // Repeats without end, and the linear interpolator keeps the speed even throughout each
        // turn.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        startAnimation(animation);
    }

    public void stopRotateAnim() {
        rotating = false;
        clearAnimation();
    }

    public void startColorAnimation(int toColor, long duration) {
        // Cancel an unfinished fade so two animators never both write color; the new fade starts
        // from wherever the old one stopped.
        if (colorAnimator != null) {
            colorAnimator.cancel();
        }
        colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), color, toColor);
        colorAnimator.setDuration(duration);
        colorAnimator.addUpdateListener(a -> {
            color = (int) a.getAnimatedValue();
            invalidate();
        });
        colorAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius fits the smaller half-dimension, so a view with zero size draws nothing.
        float radius = Math.min(cx, cy);
        if (radius <= 0) {
            return;
        }
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // The gear's body is a disc at 75% of the radius.
        canvas.drawCircle(cx, cy, radius * 0.75f, paint);
        // The teeth are 12 lines from the centre to the full radius, 30° apart, each 20% of the
        // radius thick; drawLine uses this stroke width even though the style is FILL.
        paint.setStrokeWidth(radius * 0.2f);
        for (int i = 0; i < TEETH; i++) {
            double angle = 2 * Math.PI * i / TEETH;
            canvas.drawLine(cx, cy, cx + (float) Math.cos(angle) * radius, cy + (float) Math.sin(angle) * radius, paint);
        }
        // A white hub at 30% of the radius covers the inner ends of the teeth.
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * 0.3f, paint);
    }
}
