/*
 * Ring-shaped progress indicator that draws an arc from twelve o'clock whose sweep is progress
 * over max times 360 degrees. The arc runs clockwise normally and counter-clockwise when backCycle
 * is set. Progress arrives by three paths: setProgress(long, boolean) sets it at once;
 * setProgress(long) animates jumps of more than 5 and sets small or backward steps directly;
 * finishProgress and toZeroAnim run timed sweeps. shownProgress holds the value the next animated
 * step starts from. Each change notifies the listener, with onComplete once progress reaches max
 * and ProgressChange below it.
 */
package com.zenvitor.xcuilibrary.view;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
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
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.zenvitor.xcuilibrary.R;

public class CycleProgressBar extends View {
    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks fire on every change, including each animation frame, so onComplete can arrive
     * repeatedly while progress stays at or above max.
     */
    public interface ProgressListener {
        void ProgressChange(long progress);

        void onComplete(long progress);
    }

    /**
     * Sets progress and direction at once without touching shownProgress or any running animator.
     */
    public void setProgress(long progress, boolean backCycle) {
        this.backCycle = backCycle;
        this.progress = progress;
        postInvalidate();
        if (listener != null) {
            // Completion means progress at or above max; e.g. 100 of max 100 calls onComplete.
            if (max <= this.progress) {
                listener.onComplete(progress);
            } else {
                listener.ProgressChange(progress);
            }
        }
    }

    private int progressColor;
    private Paint paint;
    private Paint progressPaint;
    private Paint bgPaint;
    private int viewWidth;
    private int viewHeight;
    private int bgColor = 0;

    /**
     * Replaced on each size change with half the width minus the ring width, so the attribute
     * value only lasts until layout.
     */
    private int radius;
    private int circleWidth;
    private long progress;
    private long max;
    private RectF arcRect;
    private Path clipPath;
    ValueAnimator finishAnimator;
    ValueAnimator progressAnimator;
    private boolean backCycle;
    private ProgressListener listener = null;
    /**
     * Base for the next animated setProgress(long) step; the animators keep it in step with
     * progress.
     */
    private long shownProgress = 0; // 已经显示的进度

    public boolean isBackCycle() {
        return backCycle;
    }

    public void setIsBackCycle(boolean backCycle) {
        this.backCycle = backCycle;
    }

    public CycleProgressBar(Context context) {
        this(context, null);
    }

    public CycleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        // Must follow readAttributes, since the paints copy progressColor and bgColor only once.
        initPaints();
    }


    /**
     * When attrs is null, every value read here keeps its zero default, including max, so setMax
     * must be called before the arc has a meaningful fraction.
     */
    private void readAttributes(Context context, @Nullable AttributeSet attrs) {

        if (attrs != null) {
            TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.cycleProgress);
            try {

                progress = t.getInt(R.styleable.cycleProgress_circle_progress, 0);
                max = t.getInt(R.styleable.cycleProgress_circle_max, 100);
                circleWidth = t.getDimensionPixelSize(R.styleable.cycleProgress_circle_width, 10);
                radius = t.getDimensionPixelSize(R.styleable.cycleProgress_circle_radius, 50);
                progressColor = t.getColor(R.styleable.cycleProgress_progress_color, Color.BLUE);
                bgColor = t.getColor(R.styleable.cycleProgress_progress_bg_color, Color.WHITE);
            } finally {
                t.recycle();
            }
        }
        // Created outside the attrs check because onSizeChanged resets it unconditionally.
        clipPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // E.g. a width of 200 and a ring width of 10 give radius 90, and the clip circle below
        // then has radius 80.
        radius = viewWidth / 2 - circleWidth;
        clipPath.reset();
        clipPath.addCircle(viewWidth / 2f, viewHeight / 2f, radius - 10, Path.Direction.CCW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With a white background, the area inside radius minus 10 is clipped out so nothing is
        // drawn there, leaving a hollow ring; any other color gets a background ring painted under
        // the arc instead.
        if (bgColor == Color.WHITE) {
            canvas.clipPath(clipPath, Region.Op.DIFFERENCE);

        } else {
            bgPaint.setStrokeWidth(circleWidth + 4);
            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, radius - 3, bgPaint);
        }

        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(circleWidth + 4);
        // Insets the arc bounds 3 px inside the radius, matching the background circle drawn at
        // radius minus 3.
        arcRect.set((viewWidth / 2f - radius) + 3, (viewHeight / 2f - radius) + 3, viewWidth / 2f + radius - 3, viewHeight / 2f + radius - 3);
        if (backCycle) {
            // Starts at -90, which is the top, and a negative sweep runs counter-clockwise; e.g.
            // progress 25 of max 100 sweeps 90 degrees.
            canvas.drawArc(arcRect, -90, -(progress * 1f / max) * 360, false, progressPaint);
        } else {
            canvas.drawArc(arcRect, -90, (progress * 1f / max) * 360, false, progressPaint);
        }
    }

    private void initPaints() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);// 设置空心
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);// 设置空心
        progressPaint.setDither(true);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(bgColor);
        arcRect = new RectF();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Takes the size from each spec whatever its mode, so wrap_content fills the space the
        // parent offers.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    public void setProgress(long show) {
        // The step is measured from shownProgress, not from progress.
        long readyShowProgress = show - shownProgress;
        // E.g. with max 100, shownProgress 10 and show 40 animate the fraction from 0.1 to 0.4
        // over 1 s, while show 12 is set directly. Any decrease gives a negative step and also
        // takes the direct branch.
        if (readyShowProgress > 5) {
            if (progressAnimator != null) {
                progressAnimator.cancel();
            }
            progressAnimator = ValueAnimator.ofFloat(shownProgress * 1f / max, show * 1f / max);
            progressAnimator.setDuration(1000);
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Maps the animated fraction back to a count; the cast truncates.
                    shownProgress = (long) ((float) valueAnimator.getAnimatedValue() * max);
                    progress = (long) ((float) valueAnimator.getAnimatedValue() * max);
                    if (listener != null) {
                        if (max <= progress) {
                            listener.onComplete(progress);
                        } else {
                            listener.ProgressChange(progress);
                        }
                    }
                    postInvalidate();
                }
            });
            progressAnimator.start();
        } else {
            if (progressAnimator != null) {
                progressAnimator.cancel();
            }
            shownProgress = show;
            // A value at or below the current progress is drawn counter-clockwise, and a larger
            // one clockwise.
            backCycle = this.progress >= show;
            this.progress = show;
            postInvalidate();
            if (listener != null) {
                if (max <= progress) {
                    listener.onComplete(show);
                } else {
                    listener.ProgressChange(show);
                }
            }
        }
    }

    /**
     * Redraws because the sweep depends on max; the listener is not called.
     */
    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public long getMax() {
        return max;
    }

    /**
     * Clears only the drawn progress; shownProgress is kept, so the next setProgress(long)
     * measures its step from the old value.
     */
    public void reset() {
        progress = 0;
        invalidate();
    }

    public long getProgress() {
        return progress;
    }

    public void finishProgress(boolean backCycle) {
        // A call made while a sweep runs is ignored; toZeroAnim reuses this field, so its phase
        // also counts as running.
        if (finishAnimator != null && finishAnimator.isRunning()) {
            return;
        }
        int startValue, endValue;
        // With backCycle, progress sweeps up to max minus 10, and then, on end, toZeroAnim unwinds
        // from max; without it, progress runs down to 0. E.g. progress 30 of max 100 goes from 30
        // to 90, then from 100 to 0, each over 1.5 s.
        if (backCycle) {
            startValue = (int) getProgress();
            endValue = (int) getMax() - 10;
        } else {
            startValue = (int) getProgress();
            endValue = 0;
        }
        finishAnimator = ValueAnimator.ofPropertyValuesHolder
                (PropertyValuesHolder.ofInt("progress", startValue, endValue));
        finishAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Read by the holder's name; this local shadows the field.
                float progress = (int) valueAnimator.getAnimatedValue("progress");

                //设置进度
                setProgress((long) progress, false);
                // Keeps the animated-step base aligned, so a later setProgress(long) starts from
                // here.
                shownProgress = (long) progress;
            }
        });
        //设置动画时间
        finishAnimator.setDuration(1500);
        finishAnimator.setInterpolator(new LinearInterpolator());
        //设置作用对象
        finishAnimator.setTarget(this);
        finishAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Refers to the method argument, not to the field, which setProgress has set to
                // false on each frame.
                if (backCycle) {
                    toZeroAnim((int) getMax(), true);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        finishAnimator.start();
    }

    /**
     * Always ends at 0; the backCycle argument is passed on each frame, so true draws the
     * shrinking arc counter-clockwise.
     */
    public void toZeroAnim(int progress, boolean backCycle) {
        int startValue, endValue;
        startValue = progress;
        endValue = 0;
        // Overwrites finishAnimator, so the running check in finishProgress also covers this
        // phase.
        finishAnimator = ValueAnimator.ofPropertyValuesHolder
                (PropertyValuesHolder.ofInt("progress", startValue, endValue));
        finishAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float progress = (int) valueAnimator.getAnimatedValue("progress");
                //设置进度
                setProgress((long) progress, backCycle);
                shownProgress = (long) progress;
            }
        });
        //设置动画时间
        finishAnimator.setInterpolator(new LinearInterpolator());
        finishAnimator.setDuration(1500);
        //设置作用对象
        finishAnimator.setTarget(this);
        finishAnimator.start();
    }
}
