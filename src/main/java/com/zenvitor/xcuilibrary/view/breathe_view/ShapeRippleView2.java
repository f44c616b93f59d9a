/*
 * Draws a fixed circle and a fading ring that grows outward from it, with radii in 24ths of the
 * view's shorter side. The circle sits at 7/24 of that side, and the ring grows to 12/24, the half
 * size. Both are centred in the top-left square. An inner Animation repeats forever over 1.8
 * seconds, stores its linear time in animationProgress and invalidates, and onDraw reads that
 * field. The animation starts at construction. stopAnim clears it and draws a static ring 4 px
 * inside the fixed circle, and startAnim resumes it.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import androidx.annotation.Nullable;

public class ShapeRippleView2 extends View {

    /**
     * 画笔
     */
    private Paint paint;
    /**
     * 动画
     */
    private RippleAnimation2 animation;
    /**
     * 控件尺寸
     */
    private int viewSize;
    /**
     * 动画时间百分比
     */
    private float animationProgress;
    /**
     * 绘制颜色，默认白色
     */
    private int drawColor = 0xffffffff;
    /**
     * 已停止动画标志
     */
    private boolean stopped = false;

    public ShapeRippleView2(Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public ShapeRippleView2(Context context) {
        this(context, null);
    }

    public ShapeRippleView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化属性
     *
     * @param context context
     * @param attrs   attrs
     */
    private void initView(Context context, @Nullable AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2f);
        paint.setStyle(Paint.Style.STROKE);

        animation = new RippleAnimation2();
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1800);
        // RESTART with INFINITE repeats the 0-to-1 run without end, so the ring snaps back to the
        // fixed circle at the start of each cycle.
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Animation.INFINITE);
        // Started at construction, so the ripple runs without a startAnim call.
        startAnimation(animation);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shorter side is used so the drawing fits a non-square view.
        viewSize = h < w ? h : w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(drawColor);
        paint.setAlpha(0xff);
        // Fixed circle at 7/24 of the size. Example: 70 px for a 240 px view.
        canvas.drawCircle(viewSize/2.f, viewSize/2.f, viewSize*7/24f, paint);
        // Alpha fades from 255 to 0 across a cycle. Example: progress 0.5 gives 127.
        paint.setAlpha((int) ((1 - animationProgress) * 255));
        if(!stopped) {
            // The ring grows by 5/24 of the size per cycle. Example: for 240 px it goes from 70 to
            // 120 px, the half size, and at progress 0.5 it is 95 px.
            canvas.drawCircle(viewSize / 2.f, viewSize / 2.f, viewSize * 7 / 24f + viewSize * 5 * animationProgress / 24f, paint);
        } else {
            // When stopped, a static ring is drawn 4 px inside the fixed circle, with the alpha
            // left from the last frame.
            canvas.drawCircle(viewSize/2.f, viewSize/2.f, viewSize*7/24f-4f, paint);
        }
    }

    public void startAnim() {
        stopped = false;
        startAnimation(animation);
    }

    public void stopAnim() {
        // clearAnimation ends applyTransformation calls, so animationProgress keeps its last
        // value.
        clearAnimation();
        stopped = true;
        invalidate();
    }

    public int getDrawColor() {
        return drawColor;
    }

    public void setDrawColor(int drawColor) {
        this.drawColor = drawColor;
    }

    /**
     * 波纹动画
     */
    class RippleAnimation2 extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // With the LinearInterpolator, interpolatedTime rises evenly from 0 to 1 in each
            // cycle.
            animationProgress = interpolatedTime;
            invalidate();
        }
    }

}
