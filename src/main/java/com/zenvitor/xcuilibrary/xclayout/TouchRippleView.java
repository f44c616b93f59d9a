/*
 * Draws a filled circle centred on a chosen point. Its radius is progress times the distance to
 * the farthest corner, so at progress 1 it covers the whole view. startAnim runs a 300 ms
 * RippleAnimation. On each frame the animation sets progress, rising from 0 to 1 in MODE_EXPAND or
 * falling from 1 to 0 in MODE_SHRINK, and calls invalidate so onDraw repaints. Every size change
 * resets the centre to the middle of the view, overwriting any point set earlier through
 * setTouchXY.
 */
package com.zenvitor.xcuilibrary.xclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.Nullable;

/**
 * @@description: 以触摸点为中心, 由大到小被清除的水波纹
 */
public class TouchRippleView extends View {
    public static final int MODE_SHRINK = 0;
    public static final int MODE_EXPAND = 1;
    private int color = Color.WHITE;
    private float touchX = 0;
    private float touchY = 0;
    /**
     * Fraction of the full radius, from 0 to 1, written only by RippleAnimation; it starts at 0,
     * so nothing shows before the first expand.
     */
    private float progress = 0;
    private double radius = 0;
    private RippleAnimation animation;
    private Paint paint;
    private int height;
    private int width;
    /**
     * Last requested mode, read by RippleAnimation on every frame to pick the direction of
     * progress.
     */
    private int mode = MODE_SHRINK;


    public TouchRippleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TouchRippleView(Context context) {
        this(context, null);
    }

    public TouchRippleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        animation = new RippleAnimation();
        animation.setDuration(300);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.height = h;
        this.width = w;
        touchX = w / 2F;
        touchY = h / 2F;
    }

    public void setTouchXY(float x, float y) {
        this.touchX = x;
        this.touchY = y;
    }

    public void startAnim(int mode) {
        // A repeated request for the current mode is ignored. Because mode starts at MODE_SHRINK,
        // the first call that shows anything is startAnim(MODE_EXPAND).
        if(this.mode == mode) return;
        this.mode = mode;
        this.startAnimation(animation);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        radius = getRadius();
        canvas.drawCircle(touchX, touchY, (float) (radius * progress), paint);
    }


    public void setDrawColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    /**
     * Returns the largest of the four distances from the touch point to the corners; e.g. in a
     * 100×100 view touched at (20, 30) these are 36.1, 106.3, 72.8 and 85.4, so the radius is
     * 106.3.
     */
    public double getRadius() {
        double max = Math.max(Math.sqrt(touchX * touchX + touchY * touchY),
                Math.sqrt((width - touchX) * (width - touchX)
                        + (height - touchY) * (height - touchY)));
        max = Math.max(max, Math.sqrt((touchX * touchX + (height - touchY) * (height - touchY))));
        max = Math.max(max, Math.sqrt((width - touchX) * (width - touchX)
                + touchY * touchY));
        return max;
    }

    class RippleAnimation extends Animation {
        RippleAnimation() {

        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Any other mode value leaves progress unchanged but still triggers a redraw.
            switch (mode) {
                case MODE_SHRINK:
                    progress = 1 - interpolatedTime;
                    break;

                case MODE_EXPAND:
                    progress = interpolatedTime;
                    break;

                default:
                    break;
            }
            invalidate();
        }

    }
}
