/*
 * Draws a circular progress arc that starts at 12 o'clock and sweeps clockwise by progress × 360
 * degrees. When a background colour is set, a full track ring is drawn underneath it. Colours and
 * the starting progress come from styled attributes. onSizeChanged computes the radius and an
 * inner clip circle, and onDraw recomputes the arc bounds from the current stroke width on every
 * frame. Nothing is drawn until setDrawBackgroundCircleProgress(true) is called. setProgress
 * either jumps to a value or animates toward it over one second, and the animator and direct calls
 * both write the same progress field.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.zenvitor.xcuilibrary.R;

public class PlayProgressBar extends View {
    /**
     * 画笔
     */
    private Paint paint;

    /**
     * 绘画颜色
     */
    private int drawColor;

    /**
     * 背景颜色
     */
    private int backgroundColor;

    /**
     * Default for drawColor when the layout gives no play_progress_color attribute.
     */
    @ColorInt
    private int progressColor = Color.parseColor("#73AEF2");

    /**
     * 进度 0-1
     */
    private float progress = 0;
    /**
     * 进度动画相关
     */
    private ValueAnimator animator;
    /**
     * Last value written by the growth animation. The next animation starts from the current
     * progress instead.
     */
    private float lastProgress = 0;

    /**
     * Set in onSizeChanged. radius is half of the shorter side, so the circle fits a non-square
     * view.
     */
    private float viewWidth, viewHeight;
    private float radius;
    /**
     * Stroke width in dp, converted to pixels at each draw. It defaults to 1.3 dp.
     */
    private float progressWidth;
    /**
     * Allocated in onSizeChanged and filled in onDraw, so onDraw relies on a size pass having run
     * first.
     */
    private RectF arcBounds;
    /**
     * Guards all drawing in onDraw. It is false by default, so the view stays blank until it is
     * enabled.
     */
    private boolean drawBackgroundCircleProgress = false;

    /**
     * Circle 10 dp inside the outer radius. It is excluded from drawing when there is no
     * background colour.
     */
    private Path clipPath;
    /**
     * When true, increases in setProgress larger than 0.05 are animated rather than applied at
     * once.
     */
    private boolean needBufferAnim = true;

    public PlayProgressBar(Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public PlayProgressBar(Context context) {
        this(context, null);
    }

    public PlayProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化属性
     *
     * @param context context
     * @param attrs   attrs
     */
    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.PlayProgressBar);
        drawColor = a.getColor(
                R.styleable.PlayProgressBar_play_progress_color,
                progressColor);
        backgroundColor = a.getColor(
                R.styleable.PlayProgressBar_play_progress_background_color,
                Color.parseColor("#19474747"));
        // Initial progress, read in the 0–1 range that onDraw multiplies by 360.
        progress = a.getFloat(
                R.styleable.PlayProgressBar_play_progress_rate,
                0f);
        a.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeJoin(Paint.Join.ROUND);
        progressWidth = 1.3f;
        // The stroke width is set again in onDraw, so a later change to progressWidth takes effect
        // at the next draw.
        paint.setStrokeWidth(dpToPx(progressWidth));

        clipPath = new Path();
    }

    /**
     * The value is in dp and is converted in onDraw.
     */
    public void setProgressWidth(float progressWidth) {
        this.progressWidth = progressWidth;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewHeight = h;
        this.viewWidth = w;

        // Example: a 200×120 view gives radius 60, so the shorter side decides the circle's size.
        this.radius = Math.min(h, w) / 2.0f;

        arcBounds = new RectF();
        clipPath.reset();
        // The clip circle sits 10 dp inside the outer edge. Example: radius 60 px at density 2
        // gives a 40 px clip circle.
        clipPath.addCircle(viewWidth/2.0f, viewHeight/2.0f, radius-dpToPx(10), Path.Direction.CCW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画笔粗细
        paint.setStrokeWidth(dpToPx(progressWidth));
        // 绘制弧所在范围
        arcBounds.set(
                viewWidth/2.0f - radius + dpToPx(progressWidth)/2.0f,
                viewHeight/2.0f - radius + dpToPx(progressWidth)/2.0f,
                viewWidth/2.0f + radius - dpToPx(progressWidth)/2.0f,
                viewHeight/2.0f + radius - dpToPx(progressWidth)/2.0f);

        if (drawBackgroundCircleProgress) {
            drawProgressArc(canvas);
        }
    }

    private void drawFillCircle(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(viewWidth/2.0f, viewHeight/2.0f, radius, paint);
    }

    private void drawProgressArc(Canvas canvas) {
        // A non-zero background colour draws the full track ring. Colour 0 instead clips away the
        // inner circle before the arc is drawn.
        if(backgroundColor!=0){
            paint.setColor(backgroundColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(viewWidth/2.0f, viewHeight/2.0f, radius-dpToPx(progressWidth)/2.0f, paint);
        }else{
            // DIFFERENCE removes the area inside clipPath from drawing for the rest of this frame.
            canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
        }

        paint.setColor(drawColor);
        paint.setStyle(Paint.Style.STROKE);

        // The arc starts at -90 degrees (12 o'clock) and sweeps clockwise. Example: progress 0.25
        // gives a 90 degree arc ending at 3 o'clock.
        canvas.drawArc(arcBounds, -90, 360*progress, false, paint);
    }

    private float dpToPx(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                getResources().getDisplayMetrics());
    }

    public void setProgress(float coe) {
        // Only increases larger than 0.05 animate. Example: 0.30 to 0.40 animates, while 0.30 to
        // 0.33, or any decrease, is applied at once.
        if(needBufferAnim && coe - progress > 0.05) {
            // 进度条增长动画
            if(animator!=null){
                // Cancelling first stops an older animator from writing progress after the new one
                // starts.
                animator.cancel();
            }
            // Starts from the current progress, which may be a value left partway through an
            // earlier animation.
            animator = ValueAnimator.ofFloat(progress, coe);
            animator.setDuration(1000);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    lastProgress = (float) animation.getAnimatedValue();
                    progress = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animator.start();
        } else {
            // Cancelled here too, so a running animation cannot overwrite the value set directly.
            if(animator!=null){
                animator.cancel();
            }
            progress = coe;
            invalidate();
        }
    }

    public boolean isDrawBackgroundCircleProgress() {
        return drawBackgroundCircleProgress;
    }

    public void setDrawBackgroundCircleProgress(boolean drawBackgroundCircleProgress) {
        this.drawBackgroundCircleProgress = drawBackgroundCircleProgress;
        invalidate();
    }

    public void setDrawColor(int drawColor) {
        this.drawColor = drawColor;
    }

    public void setNeedBufferAnim(boolean needBufferAnim) {
        this.needBufferAnim = needBufferAnim;
    }
}
