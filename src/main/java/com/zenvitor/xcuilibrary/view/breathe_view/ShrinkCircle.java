/*
 * Draws one white ring that starts at half the view's larger side and shrinks to half of a set
 * diameter while it fades in, driven by a view Animation. startAnim sets the duration and starts
 * ShrinkAnimation. On each frame applyTransformation stores the reversed time and invalidates, and
 * onDraw reads that value to size and fade the ring. The animating flag decides whether anything
 * is drawn, and clearCanvas clears it.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.Nullable;

public class ShrinkCircle extends View {

    private Paint paint;
    /**
     * Kept in a field so onDraw can read its current value; the same instance is reused for every
     * run.
     */
    private ShrinkAnimation animation;
    private int shrinkDuringTime;
    private int diameter;
    private int viewWidth;
    private int viewHeight;
    private int maxRadius;
    private int addHeight = 0;

    private boolean animating = false;

    public ShrinkCircle(Context context) {
        this(context, null);
    }

    public ShrinkCircle(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShrinkCircle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);
        animation = new ShrinkAnimation();
        animation.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        setWillNotDraw(false);
    }

    /**
     * 消减一圈需要的时间
     */
    public void setmShrinkDuringTime(int shrinkDuringTime) {
        this.shrinkDuringTime = shrinkDuringTime;
    }

    public void setmDiameter(int diameter) {
        this.diameter = diameter;
    }

    /**
     * The duration is read only here, so setmShrinkDuringTime must be called first. clearAnimation
     * stops a run in progress, so the ring restarts from the outer edge.
     */
    public void startAnim() {
        clearAnimation();
        animating = true;
        animation.setDuration(shrinkDuringTime);
        startAnimation(animation);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int max = Math.max(w, h);
        viewWidth = w;
        viewHeight = h;
        // The starting radius uses the larger side, so in a 200 x 100 view it is 100 and the ring
        // begins partly outside the shorter sides.
        maxRadius = max / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animating) {
            paint.setColor(Color.WHITE);
            // Alpha goes from 50 when the stored value is 1 to 255 when it is 0. Example: a 200 x
            // 100 view with diameter 30 and a stored value of 0.5 gives radius 15 + 85 x 0.5 =
            // 57.5 and alpha 152.
            paint.setAlpha((int) (255.0F - (animation.getInterpolatedTime() * 205)));
            // addHeight raises the centre by half its value, and the integer divisions drop any
            // half pixel.
            canvas.drawCircle(viewWidth / 2, (viewHeight - addHeight) / 2, (diameter / 2) + (maxRadius - diameter / 2) * animation.getInterpolatedTime(), paint);
        } else {
            canvas.drawColor(Color.TRANSPARENT);
        }
    }

    public void setAddHeight(int addHeight) {
        this.addHeight = addHeight;
    }

    public void clearCanvas() {
        animating = false;
        invalidate();
    }

    class ShrinkAnimation extends Animation {
        private float interpolated;

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // The time is reversed so the ring starts large and ends small. The last value, 0, is
            // kept after the run ends, and animating stays true, so the ring stays drawn at the
            // inner size until clearCanvas.
            interpolated = 1 - interpolatedTime;
            invalidate();
        }

        public float getInterpolatedTime() {
            return interpolated;
        }
    }
}
